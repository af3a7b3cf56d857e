/*
 * Lets the user find a place by name with Baidu's point-of-interest search, pick one from a result
 * list, see it marked on the map, and send the chosen PoiInfo back to the previous screen over
 * LiveEventBus. The flow is this: typing or tapping search calls searchPoi, the asynchronous
 * result listener fills the adapter and shows the list, and tapping a row stores selectedPoi and
 * moves the marker. Saving posts selectedPoi and pops the back stack. initViews has to run
 * initToolbar before initListeners, and the map view is driven by the fragment's own pause, resume
 * and destroy callbacks.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.invitationinfo

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ZoomControls
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.base.HsBaseFragment
import com.sydefen.core.util.Logger
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsPoiRecyclerViewAdapter
import com.sydefen.wedding.databinding.HsFragmentInvitationInfoMapBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.map.HsMapViewModel
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.GsonUtil
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.hideSoft
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * The binding is created from the hs_fragment_invitation_info_map layout, and Hilt supplies the
 * generated base class.
 */
@AndroidEntryPoint
class HsInvitationInfoMapfragment : Hilt_HsInvitationInfoMapfragment<HsFragmentInvitationInfoMapBinding>(R.layout.hs_fragment_invitation_info_map) {

    companion object {
        /**
         * The zoom level used each time showMarkerAt centres the map on a point.
         */
        private const val DEFAULT_ZOOM = 18.0f
    }
    /**
     * This is created once by initRecyclerView during initToolbar, and it must exist before
     * initListeners runs so that the row click listener gets attached to it.
     */
    private var poiAdapter: HsPoiRecyclerViewAdapter? = null
    private var baiduMap: BaiduMap? = null
    private var poiSearch: PoiSearch? = null
    /**
     * The same watcher is removed and added again around programmatic text changes, so it has to
     * stay a single shared instance.
     */
    private lateinit var addressWatcher: TextWatcher
    /**
     * This is the last row the user tapped. It stays null until a row is picked, and in that case
     * saving posts null.
     */
    private var selectedPoi: PoiInfo? = null


    private val viewModel: HsMapViewModel by viewModels()
    /**
     * This holds the locationinfoadress argument, which is used only to pre-fill the search field.
     */
    private var address = ""


    /**
     * The icon is built when the fragment is constructed and recycled in onDestroy.
     */
    private val endMarkerIcon: BitmapDescriptor? = BitmapDescriptorFactory.fromResource(R.mipmap.hs_icon_end_loction)


    /**
     * The map is cleared first so that at most one marker is visible. The list is then hidden and
     * the camera is centred on the point at DEFAULT_ZOOM.
     */
    private fun showMarkerAt(lng: LatLng) {
        baiduMap?.clear()
        setPoiListVisible(false)
        val options: MarkerOptions = MarkerOptions().position(lng).icon(endMarkerIcon)
        baiduMap?.addOverlay(options)
        val builder = MapStatus.Builder()
        builder.target(lng).zoom(DEFAULT_ZOOM)
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }



    private fun initListeners() {
        // Toolbar返回
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        baiduMap = binding.baiduMapView.map
        baiduMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(lng: LatLng?) {
                // Tapping empty map closes the keyboard and the result list without changing the
                // selection.
                hideSoft(binding.etSerchAdress)
                setPoiListVisible(false)
            }
            override fun onMapPoiClick(poi: MapPoi?) {
            }

        })

        try {
            // The map view's second child is hidden only when it is an ImageView or a
            // ZoomControls. Any exception here is printed and setup continues.
            val child: View? = binding.baiduMapView.getChildAt(1)
            if (child != null && (child is ImageView || child is ZoomControls)) {
                child.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.baiduMapView.showScaleControl(false)
        binding.baiduMapView.showZoomControls(false)



        // 初始化POI搜索
        poiSearch = PoiSearch.newInstance()
        // Results come back asynchronously, so by the time they arrive the field's text may
        // already have changed.
        poiSearch?.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                // 获取POI检索结果
                if (null == result || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    // A null result or no match hides the list and leaves the adapter's old rows
                    // as they are.
                    setPoiListVisible(false)
                    return
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    Logger.log("我搜索到所有的结果" + GsonUtil.GsonString(result.allPoi))
                    // The field is checked again because the user may have cleared it while the
                    // search was running. In that case the rows are loaded but the list stays
                    // hidden.
                    if (isEmpty(binding.etSerchAdress.text.toString().trim())) {
                        setPoiListVisible(false)
                    } else {
                        setPoiListVisible(true)
                    }

                    // This only covers the case where the adapter does not exist yet. An adapter
                    // created here gets no row click listener, because that listener is attached
                    // only once at the end of initListeners.
                    if (poiAdapter == null) {
                        initRecyclerView()
                    }
                    poiAdapter?.setList(result.allPoi)
                }
                // When the keyword matches other cities, the suggestions are only logged and
                // nothing is shown.
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                    Logger.log("我搜索到其他城市所有的结果" +
                            GsonUtil.GsonString(result.suggestCityList))

                }
            }
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
                // Nothing to do here

            }
            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
                // Nothing to do here
            }
            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
                // Nothing to do here
            }

        })
        // Both views share one handler, which is dispatched by view id.
        clickNoRepeatAll(binding.tvSerachPoi, binding.tvSaveAdress){
            when(it.id){
                R.id.tvSerachPoi ->{
                    hideSoft(binding.etSerchAdress)
                    // A blank or whitespace-only query shows a toast instead of searching.
                    if (isEmpty(binding.etSerchAdress.text.toString().trim())) {
                        setPoiListVisible(false)
                        ToastUtils.show("请输入要搜索的定位地址")
                    } else {
                        searchPoi()
                    }
                }
                R.id.tvSaveAdress ->{
                    hideSoft(binding.etSerchAdress)
                    // This posts whatever selectedPoi holds, including null if no row was picked,
                    // and then leaves the screen.
                    LiveEventBus.get(EventKeys.ChannelKeys.getLocationSelectedKey(), PoiInfo::class.java).post(selectedPoi)
                    findNavController().popBackStack()
                }
                else ->{
                }
            }
        }

        addressWatcher = object : TextWatcher {
            // Every edit that leaves non-blank text starts a new search, so typing "abc" fires
            // three searches. Clearing the field only hides the list.
            override fun afterTextChanged(s: Editable?) {
                if (isEmpty(binding.etSerchAdress.text.toString().trim())) {
                    setPoiListVisible(false)
                } else {
                    searchPoi()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not implemented
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not implemented
            }

        }
        binding.etSerchAdress.addTextChangedListener(addressWatcher)

        // 地址选择
        poiAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val poiInfo = adapter.getItem(position) as PoiInfo
                    selectedPoi = poiInfo
                    showMarkerAt(poiInfo.location)
                    // Detach the watcher so setting the selected name does not trigger a new search
                    binding.etSerchAdress.removeTextChangedListener(addressWatcher)
                    binding.etSerchAdress.setText(poiInfo.name.getStringNotNull(""))
                    // This moves the cursor to the end of the newly set name.
                    binding.etSerchAdress.setSelection(binding.etSerchAdress.text.toString().length)
                    // The watcher is attached again, so later typing searches once more.
                    binding.etSerchAdress.addTextChangedListener(addressWatcher)
                } catch (e: Exception) {
                    // Any failure, such as the row not being a PoiInfo, is only printed.
                    e.printStackTrace()
                }
            }
        })
    }

    private fun initPlaceholder() {

    }



    /**
     * This replaces poiAdapter with a new, empty adapter that has no click listener.
     */
    private fun initRecyclerView() {
        binding.rvPoiRecyclerView.layoutManager = LinearLayoutManager(activity)
        poiAdapter = HsPoiRecyclerViewAdapter()
        binding.rvPoiRecyclerView.adapter = poiAdapter
    }

    /**
     * initToolbar sets the field's text before initListeners attaches the watcher, so the
     * pre-filled address does not start a search.
     */
    override fun initViews() {
        initToolbar()
        initListeners()
        initPlaceholder()
        if (!isEmpty(getArguments()?.getString("app_lat").getStringNotNull("")) && !isEmpty(getArguments()?.getString("app_lon").getStringNotNull(""))) {
            try {
                showMarkerAt(LatLng(getArguments()?.getString("app_lat").getStringNotNull("").toDouble(), getArguments()?.getString("app_lon").getStringNotNull("").toDouble()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun initToolbar() {
        binding.toolbarTitle.text =  "定位地址"
        address =  getArguments()?.getString("locationinfoadress").getStringNotNull("")
        binding.etSerchAdress.setText(address)
        initRecyclerView()
    }


    /**
     * The query is the trimmed field text, starting from page 0. The city is fixed, and
     * cityLimit(false) lets results come from outside it.
     */
    private fun searchPoi() {
        // Perform POI search
        poiSearch?.searchInCity(
            PoiCitySearchOption()
                .pageNum(0)
                .keyword(binding.etSerchAdress.text.toString().trim())
                .city("上海市")
                .cityLimit(false)
                .scope(1))
    }

    /**
     * GONE is used instead of INVISIBLE so the hidden list takes up no layout space.
     */
    private fun setPoiListVisible(visible: Boolean) {
        if (visible) {
            binding.rvPoiRecyclerView.visibility = View.VISIBLE
        } else {
            binding.rvPoiRecyclerView.visibility = View.GONE
        }

    }

    /**
     * The icon and the search instance are released without conditions. The map is cleared and
     * destroyed only while the binding is still available.
     */
    override fun onDestroy() {
        super.onDestroy()
        endMarkerIcon?.recycle()
        poiSearch?.destroy()
        if (hasBinding()) {
            baiduMap?.clear()
            binding.baiduMapView.onDestroy()
        }
    }

    /**
     * Forwards the pause to the map view, as its lifecycle requires.
     */
    override fun onPause() {
        super.onPause()
        binding.baiduMapView.onPause()
    }

    /**
     * Forwards the resume to the map view so it starts rendering again.
     */
    override fun onResume() {
        super.onResume()
        binding.baiduMapView.onResume()
    }

}
