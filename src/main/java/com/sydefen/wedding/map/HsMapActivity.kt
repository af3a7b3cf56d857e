/*
 * Shows one location on a Baidu map screen. onCreate inflates the layout, sets up the immersive
 * status bar and reads the address and coordinate strings from the launching Intent's extras. It
 * then fills the address labels and, when both coordinates parse, places a marker and centres the
 * map on it. The navigation icon hands the stored address, lat and lon strings to navigationMap.
 * The MapView follows onPause, onResume and onDestroy, and the shared marker bitmap bdEnd is
 * recycled on destroy.
 */
package com.sydefen.wedding.map

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MediatorLiveData
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.ActivityHsMapBinding
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.navigationMap
import dagger.hilt.android.AndroidEntryPoint

/**
 * 百度地图
 */
@AndroidEntryPoint
class HsMapActivity : Hilt_HsMapActivity() {
    private lateinit var binding: ActivityHsMapBinding

    companion object

    // 初始化全局 bitmap 信息，不用时及时 recycle
    private val bdEnd: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.mipmap.hs_icon_end)
    private val cityLiveData = MediatorLiveData<String>()
    private var baiduMap: BaiduMap? = null
    /**
     * These hold the raw extras after onCreate so the navigation click can pass them on; they stay
     * empty when no extras arrive.
     */
    private var address: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var toolbar: Toolbar? = null
    private var immersionBar: ImmersionBar? = null

    /**
     * Clears existing overlays first, so each call leaves one marker at latLng with the camera
     * centred on it at zoom 18.
     */
    private fun showLocation(latLng: LatLng) {
        baiduMap?.clear()
        val option: OverlayOptions = MarkerOptions()
            .position(latLng)
            .icon(bdEnd)
        baiduMap?.addOverlay(option)
        val builder: MapStatus.Builder = MapStatus.Builder()
            .run {
                this.target(latLng)
                this.zoom(18F)
            }
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    protected open fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(statusBarDarkFont())
    }

    /**
     * Builds the ImmersionBar on the first call and returns the cached one afterwards, so
     * createImmersionBar settings apply only at creation.
     */
    protected open fun getImmersionBar(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createImmersionBar()
        }
        return immersionBar as ImmersionBar
    }

    /**
     * Needs binding set, as in onCreate after inflate; a found Toolbar is cached, while a null
     * result is searched again on the next call.
     */
    open fun getToolbar(): Toolbar? {
        if (toolbar == null) {
            val rootView: View = binding.getRoot()
            toolbar = findToolbar(rootView as ViewGroup)
        }
        return toolbar
    }

    open fun setupStatusBar() {
        if (isImmersionEnabled()) {
            // init runs before the Toolbar is registered with setTitleBar; nothing happens when
            // isImmersionEnabled returns false.
            getImmersionBar().init()
            val toolbar: Toolbar? = getToolbar()
            if (toolbar != null) {
                ImmersionBar.setTitleBar(this, toolbar)
            }
        }
    }

    open fun isImmersionEnabled(): Boolean {
        return true
    }

    /**
     * Depth-first in child order, checking each child before descending into it, so the first
     * Toolbar reached is returned; null when the subtree has none.
     */
    open fun findToolbar(group: ViewGroup): Toolbar? {
        for (i in 0 until group.getChildCount()) {
            val child: View = group.getChildAt(i)
            if (child is Toolbar) {
                return child
            } else if (child is ViewGroup) {
                val toolbar: Toolbar? = findToolbar(child)
                if (toolbar != null) {
                    return toolbar
                }
            }
        }
        return null
    }

    protected open fun statusBarDarkFont(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHsMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must follow setContentView, because getToolbar reads the root of binding.
        setupStatusBar()
        baiduMap = binding.mapView.map
        // 获取传值
        val intent: Intent = getIntent()
        val map: Bundle? = intent.extras
        if (map != null) {
            // toString on a missing extra gives the text "null" rather than an empty string.
            cityLiveData.value = map.getString("key_city").toString()
            address = getStringNotNull(map.getString("key_address"), "")
            lat = getStringNotNull(map.getString("Key_lat"), "")
            lon = getStringNotNull(map.getString("Key_lon"), "")
            binding.tvAddress.setText(address)
            binding.tvSubTitle.setText(
                getStringNotNull(
                    map.getString("detailaddress"),
                    ""
                )
            )

            try {
                // Both strings must be non-empty and parse as doubles. For example, "31.23" and
                // "121.47" give LatLng(31.23, 121.47), while "abc" throws NumberFormatException,
                // which is printed and leaves the map without a marker.
                if (!isEmpty(lat) && !isEmpty(lon)) {
                    showLocation(LatLng(lat.toDouble(), lon.toDouble()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.navIcon.setOnClickListener {
            // The strings are passed as read, so lat or lon is empty when the extras lacked it.
            navigationMap(
                supportFragmentManager,
                this,
                address,
                lat,
                lon,
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bdEnd.recycle()
        // This covers an onCreate that stopped before inflate and left binding unset.
        if (::binding.isInitialized) {
            binding.mapView.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }
}
