/*
 * Switches the scroll flags on an AppBarLayout's first child to let it scroll or hold it fixed,
 * and forwards expand or collapse requests to the layout.
 */
package com.sydefen.wedding.utils

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * 使Appbarlayout不能滑顶
 * mAppBarLayout.setExpanded(true)滑顶
 */
object AppBarLayoutCoordinatorUtils {

    fun canScrollT(mAppBarLayout: AppBarLayout, canScroll: Boolean){
        // 设置AppBarLayout的第一个子View的滚动标志
        val firstChild: View = mAppBarLayout.getChildAt(0)
        // Throws if the layout has no children or the first child's params are not
        // AppBarLayout.LayoutParams.
        val childLp: AppBarLayout.LayoutParams = firstChild.layoutParams as AppBarLayout.LayoutParams

        // True clears every flag, so the child stays fixed; false sets only SCROLL_FLAG_SCROLL,
        // dropping any other flags. Assigning the params back afterwards applies the change.
        if (canScroll) {
            // 如果要禁止滚动，将滚动标志位设置为0
            childLp.scrollFlags = 0
        } else {
            // 否则默认滚动行为
            childLp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }

        // 应用修改后的LayoutParams
        firstChild.layoutParams = childLp
    }

    fun scrollToTop(mAppBarLayout: AppBarLayout, isExpanded: Boolean) {
        // True expands and false collapses, with the layout's default animation.
        mAppBarLayout.setExpanded(isExpanded)
    }
}
