/*
 * Builds an outer list of named template groups, each holding a three-column grid of page covers.
 * Each bind gives the grid a new layout manager and an adapter filled with the group's page list.
 * A tap on a cover sends that page's id, as a string, to the ActionListener supplied at
 * construction.
 */
package com.sydefen.wedding.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.callback.ActionListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.GetAddInvitationPage
import com.sydefen.core.entitiy.GetAddInvitationPageyImglist
import com.sydefen.core.util.DensityUtils
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.view.decoration.DefaultDecoration
import com.sydefen.wedding.view.decoration.DividerOrientation

class HsInvitationAddPagerBottomAdapter(hsmListener: ActionListener,list: MutableList<GetAddInvitationPageyImglist>) : BaseQuickAdapter<GetAddInvitationPageyImglist, BaseViewHolder>(R.layout.hs_item_invitation_add_pager_bootom,list){
    /**
     * Set once in init from the constructor argument and kept nullable, so the click handler calls
     * it with ?.
     */
    private var listener:ActionListener? = null
    init {
        listener = hsmListener
    }
    override fun convert(holder: BaseViewHolder, item: GetAddInvitationPageyImglist) {
        holder.setText(R.id.tvHotTitle, getStringNotNull(item.name, ""))
        val rvInvitationView = holder.getView<RecyclerView>(R.id.rvInvitationView)
        rvInvitationView.layoutManager = GridLayoutManager(
            context,
            3,
            GridLayoutManager.VERTICAL,false,
        )
        // only added while the list holds no decoration yet
        if (rvInvitationView.itemDecorationCount == 0) {
            rvInvitationView.addItemDecoration(
                DefaultDecoration(context).apply {
                    setColor(UIString.getColor(R.color.hs_color_F6F6F6))
                    setDivider(DensityUtils.dp2px(context, 13f))
                    includeVisible = false
                    orientation = DividerOrientation.GRID
                }
            )
        }
        val mAdapter = HsInviationSingleAddpagerShowAdapter()
        rvInvitationView.adapter = mAdapter
        mAdapter.setList(item.page)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // Any failure, such as an item that is not a GetAddInvitationPage, is caught and
                // printed, and no id is sent. A null id is sent as an empty string.
                val id= (adapter.getItem(position) as GetAddInvitationPage).id
                listener?.onStringAction(getStringNotNull(id,""))
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
