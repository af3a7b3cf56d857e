/*
 * Extension helpers for list widgets: one turns a BaseQuickAdapter animation off or picks one by
 * index, and the other scales ViewPager2's drag threshold through reflection on private fields.
 */
package com.sydefen.wedding.recyclerext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 为RecyclerView添加Adapter动画
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(index: Int) {
    // Index 0 turns animation off; index n selects AnimationType entry n-1, so 1 picks the first
    // enum value. An index past the enum size throws.
    if (index == 0) {
        animationEnable = false
        return
    }
    animationEnable = true
    setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[index - 1])
}

/**
 * 放大Viewpager2的滑动距离
 */
fun ViewPager2.touchSlopField(factor: Int) {
    // Reads ViewPager2's inner RecyclerView and multiplies its mTouchSlop; factor 2 doubles the
    // distance needed before a drag starts. Any exception is only printed.
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * factor)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
