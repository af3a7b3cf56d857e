/*
 * Base fragment that binds its layout with data binding, runs an ImmersionBar status bar and
 * toolbar setup, and offers a location-permission flow. onViewCreated binds the view, clears the
 * cached toolbar and runs setupToolbar before the subclass's initViews, so binding is ready in
 * initViews. requestLocationPermission asks XXPermissions for fine and coarse location. If both
 * are granted it calls onLocationGranted. On denial it clears the Singleton coordinates and shows
 * a settings dialog or a toast. markRefreshPending sets a flag that makes onResume call
 * onResumeRefresh.
 */
package com.sydefen.wedding.base

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.sydefen.core.base.BaseLazyFragment
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.event.PreferenceKeys
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

abstract class HsPermissionSwitchPageRefreshBaseFragment<T : ViewDataBinding>(@LayoutRes layoutid: Int) : BaseLazyFragment(layoutid) {

    /**
     * Set in onViewCreated; reading it earlier throws, which is why onDestroy checks
     * isBindingReady first.
     */
    protected lateinit var binding: T

    /**
     * Built on the first getImmersionBar call, then reused for the fragment's life.
     */
    private var immersionBar: ImmersionBar? = null

    private var needsRefresh = false

    /**
     * Cache for getToolbar; cleared on each onViewCreated so a new view's hierarchy is searched,
     * not the old one.
     */
    private var toolbar: Toolbar? = null

    open fun usesImmersionBar(): Boolean = true

    open fun onResumeRefresh() {}

    override fun markRefreshPending() {
        needsRefresh = true
    }

    /**
     * Gives null when UserSession.getInstance() is null, and false when the "isLogin" key is
     * missing.
     */
    fun isLoggedIn(): Boolean? {
        return UserSession.getInstance()?.getBoolean("isLogin", false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the layout has no data-binding wrapper.
        binding = DataBindingUtil.bind(view)!!
        toolbar = null
        binding.lifecycleOwner = viewLifecycleOwner
        setupToolbar()
        initViews()
    }

    abstract fun initViews()

    open fun requestLocationPermission() {
        // Returns silently when the fragment is detached or its activity is closing.
        if (activity == null || requireActivity().isFinishing) return

        // When both permissions are already held, no request is made and the grant hook runs at
        // once.
        if (hasLocationPermission()) {
            onLocationGranted()
            return
        }

        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {

                // never is true when the denial is permanent; then only the settings dialog can
                // lead the user to grant.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // Both branches below also end in clearLocation, so a subclass's override of
                    // it runs on every denial.
                    Singleton.getInstance().mer_lat = ""
                    Singleton.getInstance().mer_lon = ""

                    if (never) {
                        NiceDialog.init()
                            .setLayoutId(R.layout.hs_exit_dialog)
                            .setConvertListener(object : ViewConvertListener() {
                                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                                    val content = holder?.getView<TextView>(R.id.edtBudgetAmount)
                                    content?.text = getString(R.string.hs_permission_never_fail)
                                    holder?.setOnClickListener(R.id.tvOk, object : View.OnClickListener {
                                        override fun onClick(p0: View?) {
                                            dialog?.dismiss()
                                            // Opens the system settings page for the denied
                                            // permissions.
                                            XXPermissions.startPermissionActivity(activity, permissions)
                                        }

                                    })
                                    holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener {
                                        override fun onClick(p0: View?) {
                                            dialog?.dismiss()
                                            // Cancelling records the time of rejection, as the
                                            // toast branch does.
                                            UserSession.putLong(PreferenceKeys.userRejectedGeoLocationTime, System.currentTimeMillis())
                                        }
                                    })
                                }
                            })
                            .setWidth(250)
                            .setOutCancel(false)
                            .show(childFragmentManager)
                    }else{
                        ToastUtils.show(getString(R.string.hs_permission_fail))
                        UserSession.putLong(PreferenceKeys.userRejectedGeoLocationTime, System.currentTimeMillis())
                    }
                    clearLocation()
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant, such as coarse without fine, calls no hook.
                    if (allGranted) {
                        onLocationGranted()
                    }
                }
            })
    }

    open fun onLocationGranted() {}

    open fun clearLocation() {
        Singleton.getInstance().mer_lat = ""
        Singleton.getInstance().mer_lon = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isBindingReady()) binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        // init runs again on every resume so the bar settings are reapplied after returning from
        // other screens.
        if (usesImmersionBar()) getImmersionBar().init()

        // Nothing in this class resets needsRefresh, so once it is set every later resume calls
        // onResumeRefresh.
        if (needsRefresh) onResumeRefresh()
    }

    protected open fun getImmersionBar(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createImmersionBar()
        }

        return immersionBar!!
    }

    open protected fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont())
    }

    open protected fun isStatusBarDarkFont(): Boolean = true
    // Lazily find toolbar once per view
    open fun getToolbar(): Toolbar? {
        // The tree is searched only while the cache is null; a layout with no Toolbar is searched
        // again on each call.
        if (toolbar == null) {
            val container = binding.root as ViewGroup
            toolbar = findToolbar(container)
        }
        return toolbar
    }

    /**
     * Depth-first in child order: for a root holding [FrameLayout containing Toolbar A, Toolbar
     * B], A is returned because the FrameLayout is searched before B.
     */
    open fun findToolbar(node: ViewGroup): Toolbar? {
        for (i in 0 until node.childCount) {
            val child = node.getChildAt(i)
            when (child) {
                is Toolbar -> return child
                is ViewGroup -> {
                    val found = findToolbar(child)
                    if (found != null) return found
                }
            }
        }
        return null
    }

    open fun isBindingReady(): Boolean {
        return ::binding.isInitialized
    }

    open fun hasLocationPermission(): Boolean {
        // Both permissions must be held; holding only coarse gives false.
        return XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
                XXPermissions.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    open fun setupToolbar() {
        if (usesImmersionBar()) {
            getImmersionBar().init()
            // setTitleBar is skipped when the layout contains no Toolbar.
            getToolbar()?.let { ImmersionBar.setTitleBar(this, it) }
        }
    }

}
