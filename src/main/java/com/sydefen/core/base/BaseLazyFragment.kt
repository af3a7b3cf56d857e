package com.sydefen.core.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment that loads its data on the first resume, that is when it first becomes visible (pager
 * pages are resumed only when shown).
 */
abstract class BaseLazyFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {
    private var loaded = false

    /**
     * Called once, on the first resume. Unless overridden it marks a refresh pending, which is how
     * the switch-page bases and their pages load their first data.
     */
    open fun lazyLoad() = markRefreshPending()

    /**
     * Asks the fragment to refresh its data on its next resume.
     */
    open fun markRefreshPending() = Unit

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }
}
