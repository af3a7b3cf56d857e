/*
 * Binds each section row of a merchant detail screen to one of three layouts, chosen by
 * goodlistType: a two-column grid of case works, a vertical list of goods, or a list of coupons.
 * Each row holds one inner RecyclerView, and every bind gives it a new child adapter and layout
 * manager and swaps in the matching decoration. Expand and collapse state is stored on the
 * MerchantHeadBean itself in openCount and isOpenOne, so convert can read it back and restore it
 * on a later bind. Taps in the child lists navigate through the tapped view's NavController with
 * string bundles, except coupon taps, which go to the assigned listener.
 */
package com.sydefen.wedding.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.Lists
import com.sydefen.core.entitiy.ListsBean
import com.sydefen.core.entitiy.MerchantCouponListBean
import com.sydefen.core.entitiy.MerchantHeadBean
import com.sydefen.core.util.DensityUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.sydefen.wedding.view.RecyclerViewDivider

/**
 * data may be null. merdetaileId and mer_goods_category are only kept to be forwarded in the
 * bundles for the "see more" screens.
 */
class HsBussinessBottomAdapter  (
        data: MutableList<MerchantHeadBean>?,
        merdetaileId: String,
        mer_goods_category: String
):BaseQuickAdapter<MerchantHeadBean,BaseViewHolder>(R.layout.hs_item_bussiness_right,data){

    /**
     * Sent under the "bussinessId" key to the more-cases and more-packages screens.
     */
    private val bussinessId: String = merdetaileId
    /**
     * Public and mutable. The case adapter gets the value current at bind time, while the "see
     * more" click reads it when the tap happens.
     */
    var merGoodsCategory: String = mer_goods_category

    /**
     * Receives the coupon id as a string, the coupon bean, the discount adapter that holds it and
     * the position in that adapter, so the receiver can update that coupon row itself.
     */
    interface CouponClickListener {
        fun onCouponClick(
            position: String?,
            merchantCouponListBean: MerchantCouponListBean?,
            mHsBussinessDiscountAdapter: HsBussinessDiscountAdapter,
            position1: Int
        )
    }

    override fun convert(helper: BaseViewHolder, item: MerchantHeadBean) {

        // The first row shows no section title or divider line. Every other row shows typeTitle,
        // although a type 3 row later replaces that text with item.title.
        if (helper.adapterPosition==0){
            helper.setGone(R.id.tvTitle,true)
            helper.setGone(R.id.ViewLine,true)
        }else{
            helper.setGone(R.id.tvTitle,false)
            helper.setGone(R.id.ViewLine,false)
            helper.setText(R.id.tvTitle,item.typeTitle)
        }

        val rv = helper.getView<RecyclerView>(R.id.rvDetailsListRecyclerView)
        // Turned off so that scrolling is driven by the outer list rather than this inner list.
        rv.isNestedScrollingEnabled = false

        // Holders are recycled across the three types, so each branch sets the visibility of every
        // shared view explicitly. A goodlistType other than 1, 2 or 3 runs no branch, and the
        // views keep whatever state the holder's previous bind left.
        if (item.goodlistType==1){
            helper.setGone(R.id.viewTop,false)
            helper.setGone(R.id.viewbootom,false)
            helper.setGone(R.id.viewRVTop,false)
            helper.setGone(R.id.viewMore,false)
            helper.setGone(R.id.rvLeft,false)
            helper.setGone(R.id.rvRight,false)
            helper.setBackgroundResource(R.id.rlItemContent,R.drawable.hs_bg_white_radius)

            val mAdapter = HsCaseListShowQuickAdapter(item.caseWorksList as MutableList<Lists>,item.openCount, merGoodsCategory)
            rv.adapter = mAdapter
            rv.layoutManager = GridLayoutManager(
                    context,
                    2
            )
            // The inner RecyclerView is reused when this row is rebound, so a decoration is added
            // only when no offset decoration is present. Otherwise every rebind would stack another 1.5dp offset
            // set.
            if (rv.itemDecorationCount > 0) {
                // Only the first decoration is checked. A recycled holder that last showed a goods
                // list has a RecyclerViewDivider there, which is replaced by the 1.5dp offsets on
                // all four sides.
                val firstDecoration = rv.getItemDecorationAt(0)
                if (firstDecoration !is ItemOffsetDecoration) {
                    rv.removeItemDecoration(firstDecoration)
                    val decoration =
                            ItemOffsetDecoration(
                                    DensityUtils.dp2px(
                                            context,
                                            1.5f
                                    ), DensityUtils.dp2px(context, 1.5f),
                                    DensityUtils.dp2px(
                                            context,
                                            1.5f
                                    ), DensityUtils.dp2px(context, 1.5f)
                            )
                    rv.addItemDecoration(decoration)
                }
            } else {
                val decoration =
                        ItemOffsetDecoration(
                                DensityUtils.dp2px(
                                        context,
                                        1.5f
                                ), DensityUtils.dp2px(context, 1.5f),
                                DensityUtils.dp2px(
                                        context,
                                        1.5f
                                ), DensityUtils.dp2px(context, 1.5f)
                        )
                rv.addItemDecoration(decoration)
            }
            // The schedule button opens the schedule query screen. The logo and the case name both
            // fall through to the else branch and open the case details screen.
            mAdapter.addChildClickViewIds(R.id.iv_logo, R.id.tvCaseName, R.id.tv_bussiness_query_schedule)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                try {
                    when(view.id){
                        R.id.tv_bussiness_query_schedule->{
                            val caseItem = adapter.getItem(position) as Lists
                            val navController = view.findNavController()
                            val bundle = Bundle()
                            bundle.putString("merchant_id",caseItem.merchant_id.toString())
                            bundle.putString("case_title_name",caseItem.casus_title.toString())
                            bundle.putString("case_id",caseItem.id.toString())
                            navController.navigate(R.id.hsQueryScheduleFragmentId, bundle)
                        }
                        else->{
                            val caseItem = adapter.getItem(position) as Lists
                            val navController = view.findNavController()
                            val bundle = Bundle()
                            bundle.putString("goods_id",caseItem.id.toString())
                            bundle.putString("merchant_id",caseItem.merchant_id.toString())
                            navController.navigate(R.id.hsCaseDetailsFragment, bundle)
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            // With more than 8 cases, the grid shows 4 and the footer leads to a separate screen.
            // With 4 or fewer, there is no footer. From 5 to 8, the footer toggles in place. For
            // example, with caseCount 6, isOpenOne true and openCount 8, the limit is 8 and all 6
            // cases show.
            if (item.caseCount>8){
                helper.setGone(R.id.llMore, false)
                mAdapter.limit = 4
                helper.setText(R.id.tvMoreTip, context.getString(R.string.hs_business_see_more))
                GlideUtils.loadNormalImg(context,helper.getView<ImageView>(R.id.ivMoreClick),R.mipmap.hs_bussiness_check_more)

            }else if (item.caseCount<=4){
                helper.setGone(R.id.llMore,true)
                mAdapter.limit = 4
            }else{
                helper.setGone(R.id.llMore, false)
                // openCount and isOpenOne are read from the item, so an expansion made before the
                // row scrolled away comes back on rebind.
                mAdapter.limit = if (item.isOpenOne) item.openCount else 4
                helper.setText(R.id.tvMoreTip, context.getString(if (item.isOpenOne) R.string.hs_business_open_up else R.string.hs_business_expand))
                GlideUtils.loadNormalImg(context,helper.getView<ImageView>(R.id.ivMoreClick),if (item.isOpenOne) R.mipmap.hs_bussiness_check_up_expand else R.mipmap.hs_bussiness_check_up_open)

            }
            // A new listener replaces the old one on every bind. It captures this bind's item,
            // mAdapter and helper, and checks caseCount when the tap happens.
            helper.getView<LinearLayout>(R.id.llMore).setOnClickListener {
                if (item.caseCount>8){
                    val navController = it.findNavController()
                    val bundle = Bundle()
                    bundle.putString("bussinessId",bussinessId)
                    bundle.putString("merGoodsCategory",merGoodsCategory)
                    navController.navigate(R.id.hsMoreCasesFragment, bundle)
                }else{
                    if (item.caseCount>4){
                        if (!item.isOpenOne){
                            // The state is written into the item first so that a later convert
                            // reproduces it. The limit is then applied straight to the child
                            // adapter, without rebinding the outer row.
                            item.openCount=8
                            item.isOpenOne=true
                            mAdapter.limit  = item.openCount
                            helper.setText(R.id.tvMoreTip, context.getString(R.string.hs_business_open_up))
                            GlideUtils.loadNormalImg(context,helper.getView<ImageView>(R.id.ivMoreClick),R.mipmap.hs_bussiness_check_up_expand)
                        }else{
                            item.openCount=4
                            item.isOpenOne=false
                            mAdapter.limit  = item.openCount
                            helper.setText(R.id.tvMoreTip, context.getString(R.string.hs_business_expand))
                            GlideUtils.loadNormalImg(context,helper.getView<ImageView>(R.id.ivMoreClick),R.mipmap.hs_bussiness_check_up_open)
                        }
                    }
                }
            }

        }else if (item.goodlistType==2){
            helper.setGone(R.id.viewTop,false)
            helper.setGone(R.id.viewbootom,false)
            helper.setGone(R.id.viewRVTop,false)
            helper.setGone(R.id.viewMore,false)
            helper.setGone(R.id.rvLeft,false)
            helper.setGone(R.id.rvRight,false)
            helper.setBackgroundResource(R.id.rlItemContent,R.drawable.hs_bg_white_radius)


            val mAdapter = HsGoodsListShowQuickAdapter(item.goodWorksList as MutableList<ListsBean>?,item.openCount)
            rv.adapter = mAdapter
            rv.layoutManager = LinearLayoutManager(context)
            // This mirrors the case branch: a leftover ItemOffsetDecoration in first place is
            // swapped for a divider, and an existing divider is left alone so that dividers do not
            // pile up.
            if (rv.itemDecorationCount > 0) {
                val firstDecoration = rv.getItemDecorationAt(0)
                if (firstDecoration !is RecyclerViewDivider) {
                    rv.removeItemDecoration(firstDecoration)
                    rv.addItemDecoration(RecyclerViewDivider(context))
                }
            } else {
                rv.addItemDecoration(RecyclerViewDivider(context))
            }
            // For example, with caseCount 5 and the section collapsed, 3 items show and the footer
            // offers to expand. One tap sets openCount to 6, which shows all 5.
            if (item.caseCount>6){
                helper.setGone(R.id.llMore, false)
                mAdapter.setMaxItemCount(3)
                helper.setText(R.id.tvMoreTip, context.getString(R.string.hs_business_see_more))
                GlideUtils.loadNormalImg(context,helper.getView<ImageView>(R.id.ivMoreClick),R.mipmap.hs_bussiness_check_more)
            }else if (item.caseCount<=3){
                helper.setGone(R.id.llMore,true)
                mAdapter.setMaxItemCount(3)
            }else{
                helper.setText(R.id.tvMoreTip, context.getString(R.string.hs_business_see_more))
                helper.setGone(R.id.llMore, false)
                mAdapter.setMaxItemCount(if (item.isOpenOne) item.openCount else 3)
                helper.setText(R.id.tvMoreTip, context.getString(if (item.isOpenOne) R.string.hs_business_open_up else R.string.hs_business_expand))
                GlideUtils.loadNormalImg(context,helper.getView<ImageView>(R.id.ivMoreClick),if (item.isOpenOne) R.mipmap.hs_bussiness_check_up_expand else R.mipmap.hs_bussiness_check_up_open)
            }

            helper.getView<LinearLayout>(R.id.llMore).setOnClickListener {
                if (item.caseCount>6){
                    val navController = it.findNavController()
                    val bundle = Bundle()
                    bundle.putString("bussinessId",bussinessId)
                    bundle.putString("merGoodsCategory",merGoodsCategory)
                    // goodlistTypeKey tells the more-packages screen which goods section to load.
                    // It is converted with toString, so a null key is sent as "null".
                    bundle.putString("mergoodkey",item.goodlistTypeKey.toString())
                    navController.navigate(R.id.hsMorePackagesFragment, bundle)
                }else{
                    if (item.caseCount>3){
                        if (!item.isOpenOne){
                            item.openCount=6
                            item.isOpenOne=true
                            mAdapter.setMaxItemCount(item.openCount)
                            helper.setText(R.id.tvMoreTip, context.getString(R.string.hs_business_open_up))
                            GlideUtils.loadNormalImg(context,helper.getView<ImageView>(R.id.ivMoreClick),R.mipmap.hs_bussiness_check_up_expand)
                        }else{
                            item.openCount=3
                            item.isOpenOne=false
                            mAdapter.setMaxItemCount(item.openCount)
                            helper.setText(R.id.tvMoreTip, context.getString(R.string.hs_business_expand))
                            GlideUtils.loadNormalImg(context,helper.getView<ImageView>(R.id.ivMoreClick),R.mipmap.hs_bussiness_check_up_open)
                        }
                    }
                }
            }

            // A tap anywhere on a goods row opens product details. The goods id is sent under the
            // "order_id" key.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                try {
                    val goodsItem = adapter.getItem(position) as ListsBean
                    val navController = view.findNavController()
                    val bundle = Bundle()
                    bundle.putString("order_id",goodsItem.id.toString())
                    navController.navigate(R.id.hsProductDetailsFragment, bundle)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }else if (item.goodlistType==3){
            // Coupon rows sit on a transparent background, with the decorative views, the side
            // views and the footer hidden, because coupons have no expand or "see more" behaviour.
            helper.setBackgroundColor(R.id.rlItemContent,context.resources.getColor(R.color.transparent))

            helper.setGone(R.id.viewTop,true)
            helper.setGone(R.id.viewbootom,true)
            helper.setGone(R.id.viewRVTop,true)
            helper.setGone(R.id.viewMore,true)
            helper.setText(R.id.tvTitle,item.title)
            helper.setGone(R.id.llMore,true)
            helper.setGone(R.id.rvLeft,true)
            helper.setGone(R.id.rvRight,true)

            // The adapter is built straight from item.discountList, so whatever that list holds is
            // what the coupon rows show.
            val discountAdapter = HsBussinessDiscountAdapter(item.discountList)
            rv.adapter = discountAdapter
            rv.layoutManager = LinearLayoutManager(context)
            // Only the "go and get it" button is registered, so taps elsewhere on a coupon row do
            // nothing.
            discountAdapter.addChildClickViewIds(R.id.tvGoAndGetIt)

            discountAdapter.setOnItemChildClickListener { adapter, view, position ->
                try {
                    val merchantCouponListBean = adapter.getItem(position) as MerchantCouponListBean
                    // The id is turned into a string before it is passed on. If no listener has
                    // been set, the tap is dropped without any effect.
                    listener?.onCouponClick(merchantCouponListBean.id.toString()+"",merchantCouponListBean,discountAdapter, position)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }
        try {
            // The whole content block is hidden only when all three lists are null or empty,
            // whatever goodlistType is. If the check throws, the block stays visible.
            if (item.goodWorksList.isNullOrEmpty() && item.discountList.isNullOrEmpty() && item.caseWorksList.isNullOrEmpty()){
                helper.setGone(R.id.rlItemContent,true)
            }else{
                helper.setGone(R.id.rlItemContent,false)
            }
        }catch (e:Exception){
            helper.setGone(R.id.rlItemContent,false)
        }

    }
    /**
     * Set by the host screen, which usually does so before rows are bound. It is read at tap time,
     * so setting it later still takes effect for coupon rows that are already bound.
     */
    var listener: CouponClickListener? = null
}
