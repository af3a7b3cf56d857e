/*
 * Base for fragments with a data-binding layout that style the status bar through ImmersionBar and
 * can run a refresh hook on resume. Once the view exists, onViewCreated binds it, applies the
 * status bar with the first Toolbar found as the title bar, then calls onBindingReady. onResume
 * re-applies the bar and calls onRefreshData once markRefreshPending has set the flag.
 */
package com.sydefen.core.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar

abstract class HsSwitchPageRefreshBaseFragment<T : ViewDataBinding>(
    @LayoutRes layoutRes: Int,
) : BaseLazyFragment(layoutRes) {
    protected lateinit var binding: T
    private var immersionBar: ImmersionBar? = null
    private var toolbar: Toolbar? = null
    private var needsRefresh = false

    protected open fun isStatusBarDarkFont(): Boolean = true

    open fun isImmersionEnabled(): Boolean = true

    protected open fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
    }

    /**
     * Built once per fragment instance and reused when the view is recreated.
     */
    protected open fun getImmersionBar(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createImmersionBar()
        }
        return immersionBar!!
    }

    open fun getToolbar(): Toolbar? {
        if (toolbar == null) {
            // Needs binding already set and a ViewGroup root, otherwise the lateinit access or the
            // cast throws.
            toolbar = findToolbar(binding.root as ViewGroup)
        }
        return toolbar
    }

    open fun hasBinding(): Boolean = this::binding.isInitialized

    open fun setupStatusBar() {
        if (isImmersionEnabled()) {
            getImmersionBar().init()
            if (getToolbar() != null) {
                ImmersionBar.setTitleBar(this, getToolbar())
            }
        }
    }

    open fun onRefreshData() = Unit

    override fun markRefreshPending() {
        needsRefresh = true
    }

    abstract fun onBindingReady()

    override fun onResume() {
        super.onResume()
        if (isImmersionEnabled()) {
            getImmersionBar().init()
        }
        if (needsRefresh) {
            onRefreshData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupStatusBar, which reads binding.root; the toolbar cache is then
        // cleared so a recreated view is searched again.
        binding = DataBindingUtil.bind(view)!!
        toolbar = null
        // Lets LiveData bound in the layout follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        setupStatusBar()
        onBindingReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment can be destroyed without its view ever being created, which leaves binding
        // unset.
        if (hasBinding()) {
            binding.unbind()
        }
    }

    /**
     * Depth-first in child order, and the root itself is not checked: for children [LinearLayout
     * holding Toolbar A, Toolbar B], A is returned.
     */
    open fun findToolbar(group: ViewGroup): Toolbar? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is Toolbar) {
                return child
            }
            if (child is ViewGroup) {
                val result = findToolbar(child)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }
}
