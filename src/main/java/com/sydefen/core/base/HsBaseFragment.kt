/*
 * Binds a data-binding layout to the fragment's view, sets up an immersive status bar with an
 * optional toolbar, and manages a shared loading dialog. onViewCreated binds the view, clears the
 * cached toolbar, and then calls initTitleBar and initViews in that order. Because of that order,
 * subclasses can use binding inside initViews. The ImmersionBar and the toolbar are created lazily
 * and cached. The dialog is reference-counted across show and dismiss calls and released in
 * onDestroy.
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
import com.sydefen.core.dialog.LoadingDialog
import com.sydefen.core.util.hideKeyboard
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R

abstract class HsBaseFragment<T : ViewDataBinding>(
        @LayoutRes contentId: Int) : BaseLazyFragment(contentId) {

    private var immersionBar: ImmersionBar? = null
    protected lateinit var binding: T
    private var toolbar: Toolbar? = null
    /**
     * Counts showLoadingDialog calls not yet matched by dismissLoadingDialog; the dialog hides
     * only when this count returns to zero.
     */
    private var loadingCount = 0
    private var loadingDialog: LoadingDialog? = null

    val isLoggedIn: Boolean?
        get() {
            // Yields null when UserSession.getInstance() returns null, otherwise the stored
            // "isLogin" flag, defaulting to false.
            return UserSession.getInstance()?.getBoolean("isLogin", false)
        }

    protected open val isStatusBarDarkFont: Boolean
        get() = true

    protected open fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont)
    }

    open fun hasBinding(): Boolean {
        // Lets onDestroy skip unbinding when onViewCreated never ran.
        return ::binding.isInitialized
    }


    protected open val getImmersionBar: ImmersionBar
        get() {
            if (immersionBar == null) {
                immersionBar = createImmersionBar()
            }
            return immersionBar as ImmersionBar
        }

    /**
     * Searches the view tree depth-first for the first Toolbar.
     */
    open fun findToolbar(viewGroup: ViewGroup): Toolbar? {
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            if (child is Toolbar) {
                return child
            }
            if (child is ViewGroup) {
                val found = findToolbar(child)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }


    open fun getToolbar(): Toolbar? {
        if (toolbar == null) {
            // Assumes the binding root is a ViewGroup; the result stays cached until onViewCreated
            // resets it for a new view.
            toolbar = findToolbar(binding.root as ViewGroup)
        }
        return toolbar
    }

    open fun showLoadingDialog() {
        // With two overlapping requests the count goes 0 to 1 to 2; the first dismiss leaves 1 and
        // keeps the dialog visible, and the second reaches 0 and hides it.
        loadingCount++
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(activity)
                    .setMessage(getString(R.string.hs_order_loadding))
                    .setCancelable(false)
                    .build()
        }
        loadingDialog!!.show()
    }

    open fun dismissLoadingDialog() {
        // Extra dismiss calls at zero leave the count at zero instead of making it negative.
        if (loadingCount > 0) loadingCount--
        if (loadingCount == 0) loadingDialog?.dismiss()

    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            it.hideKeyboard()
        }
        loadingDialog?.let {
            it.dismiss()
            // Clearing the reference makes a later showLoadingDialog build a new dialog.
            loadingDialog = null
        }
        if (hasBinding()) {
            binding.unbind()
        }
    }


    override fun onResume() {
        super.onResume()
        if (isImmersionEnabled) {
            // Re-applies the status bar settings each time the fragment resumes.
            getImmersionBar.init()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // Drops any toolbar cached from a previous view so getToolbar searches the newly bound
        // tree.
        toolbar = null
        binding.lifecycleOwner = viewLifecycleOwner
        initTitleBar()
        initViews()
    }

    /**
     * 是否开启沉浸式
     */
    open val isImmersionEnabled: Boolean
        get() = true

    open fun initTitleBar() {
        if (isImmersionEnabled) {
            getImmersionBar.init()
            getToolbar()?.let {
                ImmersionBar.setTitleBar(this, it)
            }
        }
    }

    fun setTitleBarView(toobarView: View) {
        if (isImmersionEnabled) {
            getImmersionBar.init()
            ImmersionBar.setTitleBar(this, toobarView)
        }
    }

    /**
     * Runs after binding and title bar setup, so binding is already initialized here.
     */
    abstract fun initViews()
}
