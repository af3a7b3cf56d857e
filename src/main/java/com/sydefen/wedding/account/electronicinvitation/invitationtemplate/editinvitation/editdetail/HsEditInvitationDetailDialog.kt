/*
 * A bottom popup that lists the invitation's cover pages in a four-column grid, lets the user pick
 * one, and lets them reorder pages by long-press drag. onCreate finds the views, calls
 * setupAdapter to build the adapter and the ItemTouchHelper, then loads the constructor list and
 * selects a page. Taps, drops and the three buttons all report back through the
 * InvitationEditListener; the finish buttons send a comma-joined id string, and the add button
 * sends the list with its selection and then closes the popup. The scaleEnabled and restoreScale
 * flags are shared between the long-click listener and the drag callbacks to zoom the dragged page
 * in and out.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.shop.callback.CheckedChangeListener
import app.shop.callback.CoverImageListener
import app.shop.callback.CoverItemClickListener
import app.shop.callback.InvitationEditListener
import com.sydefen.core.entitiy.GetCoverImgResponse
import com.sydefen.core.util.Logger
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsEditInvitationDetailMAdapter
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.view.decoration.FullyGridLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import java.util.Collections

class HsEditInvitationDetailDialog(
    mContext: Context,
    /**
     * page 封面页数据
     */
    var mData: MutableList<GetCoverImgResponse>,
    /**
     * 监听对象
     */
    var editInvitationListener: InvitationEditListener,
    /**
     * 默认刷新第一个
     */
    var selectDialogPostion: Int
) : BottomPopupView(mContext) {
    /**
     * Set from editInvitationListener in onCreate. Every callback goes through this field, so
     * nothing is reported before onCreate runs.
     */
    private var listener: InvitationEditListener? = null
    /**
     * RecyclerView适配器
     */
    private var adapter: HsEditInvitationDetailMAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The long-click sets both flags to true. The first onChildDraw frame scales the item up and
     * clears both. getAnimationDuration sets restoreScale again, so a later frame scales the item
     * back to 1.0.
     */
    private var scaleEnabled = true
    private var restoreScale = true
    private var dragFinished = false
    /**
     * 初始化默认值
     */
    private var initialData: MutableList<GetCoverImgResponse>? = null
    /**
     * The requested selection. onCreate replaces it with 0 when it lies past the end of the list.
     */
    private var  initialPosition = 0
    /**
     * Created in setupAdapter. The long-click listener can start a drag only once it exists.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * 拖动状态监听
     */
    private var dragStateListener: CheckedChangeListener? = null

    /**
     * These are plain assignments, so initialData refers to the same list object as mData.
     */
    init {
        initialData = mData
        initialPosition = selectDialogPostion
    }
    override fun getImplLayoutId(): Int {
        return R.layout.hs_edit_invitation_detail_dialog
    }

    /**
     * 弹窗展示就会调用的内容
     */
    override fun  onCreate() {
        super.onCreate()
        // 监听类赋值
        listener = editInvitationListener
        // 初始化视图
        val tvAddPager = findViewById<TextView>(R.id.tvAddPager)
        val flFinish = findViewById<FrameLayout>(R.id.flFinish)
        val flClick = findViewById<FrameLayout>(R.id.flClick)
        recyclerView = findViewById(R.id.rvInvitationRecyclerView)
        // This must run before the setData call below. Otherwise adapter is still null, and the
        // safe calls would silently skip loading and selecting.
        setupAdapter()
        clickNoRepeatAll(tvAddPager,flFinish,flClick){
            when(it.id){
                R.id.flFinish,R.id.flClick -> {
                    adapter?.let {
                        // With an empty list, nothing is reported to the listener.
                        if (it.getData().size > 0) {
                            val builder = StringBuilder()
                            //遍历list集合
                            for (item in it.getData()) {
                                // Ids that isEmpty rejects are left out; for example, ids a,
                                // empty, b build "a,b,".
                                if(!isEmpty(item.id)){
                                    builder.append(item.id).append(",")
                                }
                            }
                            // Drops the trailing comma: "a,b," becomes "a,b". When no id was
                            // appended, the builder is empty and the result is "".
                            val coverListIds: String? = if (!isEmpty(builder.toString()) && builder.toString().length > 1) {
                                builder.toString().substring(0, builder.toString().length - 1)
                            } else {
                                ""
                            }
                            // Sends the id string together with the adapter and this popup
                            // instance.
                            listener?.let {event ->
                                event.onCoverDialogShow(coverListIds, adapter,this@HsEditInvitationDetailDialog)
                            }
                        }
                    }
                }
                 R.id.tvAddPager -> { // 增加封面
                     adapter?.let {
                         // Passes the whole list together with the selected item (null when the list is empty) and its index.
                         listener?.onCoverListChanged(it.getData(),it.getData().getOrNull(it.getSelectedPosition()),it.getSelectedPosition())
                         // The listener receives the list and the selection before the popup
                         // starts closing.
                         dismiss()
                     }
                }
            }
        }
        adapter?.setData(initialData)
        // 默认展示
        initialData?.let {
            // Clamps the start selection. With 3 pages, initialPosition 2 selects page 2, while
            // initialPosition 5 fails the 2 >= 5 test and selects page 0.
            if (it.size - 1 >= initialPosition) {
                adapter?.setSelectedPosition(initialPosition)
            } else {
                adapter?.setSelectedPosition(0)
            }
        } ?: let {
            adapter?.setSelectedPosition(0)
        }
    }
    /**
     * 初始化适配器
     */
    private fun setupAdapter() {
        // Vertical grid with four pages per row.
        recyclerView?.layoutManager = FullyGridLayoutManager(
            context,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        adapter = HsEditInvitationDetailMAdapter(context)
        recyclerView?.adapter = adapter
        /**
         *  RecyclerView 条目点击事件
         */
        adapter?.setClickListener(object : CoverImageListener {
            // Builds the same comma-joined id string as the finish buttons, then removes the
            // tapped item's id before calling onCoverEdit. For example, ids "a,b,c" with bean b
            // give "a,c". When the string is "", splitting yields one empty entry and the result
            // is still "".
            override fun onCoverItemsShown(
                view: View,
                selectList: MutableList<GetCoverImgResponse>,
                bean: GetCoverImgResponse,
                position: Int
            ) {
                if (adapter != null) {
                    if (adapter!!.getData().size > 0) {
                        val builder = StringBuilder()
                        //遍历list集合
                        for (item in adapter!!.getData()) {
                            if(!isEmpty(item.id)){
                                builder.append(item.id).append(",")
                            }
                        }
                        val coverListIds: String? = if (!isEmpty(builder.toString()) && builder.toString().length > 1) {
                            builder.toString().substring(0, builder.toString().length - 1)
                        } else {
                            ""
                        }
                        // coverListIds即为最终的字符串,去除最后多余的逗号
                        val finalCurrentIds = coverListIds!!.split(",").filter { id -> id != bean.id }.joinToString(",")
                        if (listener != null) {
                            listener!!.onCoverEdit(finalCurrentIds, bean,position,adapter)
                        }
                    }
                }
            }
            // Highlights the tapped page in the adapter, then reports it with the flag true.
            override fun onCoverItemClick(view: View, bean: GetCoverImgResponse, position: Int) {
                //条目信息
                adapter?.setSelectedPosition(position)
                if (null != listener) {
                    listener!!.onCoverSelected(bean, position, bean.id, true)
                }
            }
        })
        // 长按事件
        adapter?.setLongClickListener(object : CoverItemClickListener {
            // Resets both scale flags so that the next drag zooms the item again. Items at the
            // first and the last layout position never start a drag; with 5 pages, only positions
            // 1 to 3 can be picked up.
            override fun onCoverChildClick(
                viewHolder: RecyclerView.ViewHolder,
                e: GetCoverImgResponse,
                position: Int,
                actionPosition: View
            ) {
                scaleEnabled = true
                restoreScale = true
                if (adapter != null) {
                    if (viewHolder.layoutPosition != 0 && viewHolder.layoutPosition != adapter!!.getData().size -1) {
                        // 第一个和最后一个不展示相关的
                            if (itemTouchHelper != null) {
                                itemTouchHelper!!.startDrag(viewHolder)
                            }
                    }
                }
            }
        })
        // 长按拖动排序事件
        dragStateListener = object :CheckedChangeListener{
            override fun onItemChecked(bChecked: Boolean) {
            }

            override fun onAllChecked(bChecked: Boolean) {
            }
        }
        // Drives manual drag reordering. Items of view type 1 are excluded from moving, dimming,
        // scaling and drop handling.
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            // Drags start only from the long-click listener above, whose position check keeps the
            // first and the last page in place.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // 不同Type之间不允许拖动：
                try {
                    // 需要数组下标
                    adapter ?: let {
                        // Without an adapter, the move is reported as handled but no data changes.
                        return true
                    }
                    val fromPos: Int = viewHolder.adapterPosition
                    val toPos: Int = target.adapterPosition
                    // swipe swap position
                    if (target.itemViewType != 1 ) {
                        if (fromPos < toPos) {
                            for (i in fromPos until toPos) {
                                Collections.swap(adapter!!.getData(), i, i + 1)
                            }
                        } else {
                            for (i in fromPos downTo toPos + 1) {
                                Collections.swap(adapter!!.getData(), i, i - 1)
                            }
                        }
                        adapter?.notifyItemMoved(fromPos, toPos)
                    }
                } catch (e:Exception){
                    e.printStackTrace()
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}

            // Runs when a drag ends. It undoes the 0.7 alpha from getMovementFlags, selects the
            // item at its new layout position, and reports that item to the listener with the flag
            // true.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 1.0f
                    super.clearView(recyclerView, viewHolder)
                    adapter?.setSelectedPosition(viewHolder.layoutPosition)

                    //positon
                    if (adapter != null) {
                        if (listener != null) {
                            listener!!.onCoverSelected(
                                adapter!!.getData()[viewHolder.layoutPosition],
                                viewHolder.layoutPosition,
                                adapter!!.getData()[viewHolder.layoutPosition].id, true)
                        }
                    }
                    finishDrag()
                }
            }

            // Tells dragStateListener that nothing is checked. In this class that listener's
            // methods are empty.
            private fun finishDrag() {
                dragStateListener?.let {
                    it.onItemChecked(false)
                    it.onAllChecked(false)
                }
                dragFinished = false
            }

            // Called when a drag starts, so the picked item is dimmed to 0.7 alpha. Drag is
            // allowed in all four directions, and the 0 swipe flags turn swiping off.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 0.7f
                }
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            // For view type 1, even super.onChildDraw is skipped, so such items are not drawn as
            // moving.
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                X: Float,
                Y: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                //activty dragging item
                if (viewHolder.itemViewType != 1) {
                    if (dragStateListener == null) return
                    if (scaleEnabled) {
                        val animator =
                            viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f)
                        animator.duration = 100
                        scaleEnabled = false
                        restoreScale = false
                    }
                    // A hidden item clears the all-checked state.
                    if (android.view.View.INVISIBLE == viewHolder.itemView.visibility) {
                        dragStateListener?.onAllChecked(false)
                    }
                    if (restoreScale) {
                        val animator =
                            viewHolder.itemView.animate().scaleX(1.0f).scaleY(1.0f)
                        animator.duration = 100
                        restoreScale = false
                    }
                    dragStateListener?.onItemChecked(false)
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        X,
                        Y,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }

            // ItemTouchHelper asks for this when the drop or return animation begins. Setting
            // restoreScale here makes the following onChildDraw frame scale the item back to 1.0.
            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
            ): Long {
                restoreScale = true
                dragFinished = true
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // A null holder counts as type 1. ItemTouchHelper passes null when a drag ends, so
                // super.onSelectedChanged is skipped in that case.
                if ((viewHolder?.itemViewType ?:1) != 1) {
                    // Marks the all-checked state when a drag begins.
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        if (dragStateListener != null) {
                            dragStateListener?.onAllChecked(true)
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState)
                }
            }
        })
        // Without this attachment, startDrag from the long-click listener has no effect on the
        // grid.
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    override fun beforeDismiss() {
        // Logs before the library's dismiss steps run.
        Logger.log("我想看看是不是隐藏了")
        super.beforeDismiss()
    }

    override fun onDismiss() {
        Logger.log("我想看看是不是隐藏了")
        super.onDismiss()
    }

}
