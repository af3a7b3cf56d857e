/*
 * Builds an outer list of invitation categories, each with a title, a count shown after "全部 ", and
 * a horizontal strip of cards from HsInviationSingleShowAdapter. A tap on a card reports the
 * card's id and template_type to the PairCallback, with each null value turned into an empty
 * string.
 */
package com.sydefen.wedding.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.callback.PairCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.Detail
import com.sydefen.core.entitiy.Imglist
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.getStringNotNull

class HsInvitationBottomAdapter(hsmListener: PairCallback,list: MutableList<Imglist>) : BaseQuickAdapter<Imglist, BaseViewHolder>(R.layout.hs_item_invitation_bootom,list){
    private var listener:PairCallback? = null
    init {
        listener = hsmListener
    }
    override fun convert(holder: BaseViewHolder, item: Imglist) {
        holder.setText(R.id.tvHotTitle, getStringNotNull(item.title, ""))
        holder.setText(R.id.tvAllCount, "全部 " + getStringNotNull(item.count, ""))
        val rvInvitationView = holder.getView<RecyclerView>(R.id.rvInvitationView)
        // A new layout manager and adapter are set on each bind, replacing whatever the recycled
        // view held before.
        rvInvitationView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        val bottomMAdapter = HsInviationSingleShowAdapter()
        rvInvitationView.adapter = bottomMAdapter
        bottomMAdapter.setList(item.detail)
        bottomMAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // A failed cast or lookup is caught and printed, so the callback is skipped and
                // the list does not crash.
                val mdetail=adapter.getItem(position) as Detail
                listener?.onPairResult(getStringNotNull(mdetail.id,""),getStringNotNull(mdetail.template_type,""))
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
