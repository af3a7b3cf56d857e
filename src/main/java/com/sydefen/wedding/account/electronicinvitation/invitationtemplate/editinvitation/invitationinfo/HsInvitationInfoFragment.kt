/*
 * Edits a wedding invitation's names, date, time and location on a form that also shows a Baidu
 * map. initViews reads the navigation arguments, binds the map, and installs listeners and
 * observers. It then asks HsMapViewModel to load either the user's invitation or the details for
 * model_Id, and the finished event fills the form and places a marker. A place picked on the map
 * page comes back over LiveEventBus into pickedPoi, which rewrites the address views and the
 * loaded Invitation's address and coordinates. Submit checks all six fields, then copies or edits
 * through the view model, and the view model's invitationId and invitationFrom results decide
 * where navigation goes next.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.invitationinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ZoomControls
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.Invitation
import com.sydefen.core.entitiy.RefreshResponse
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.util.Logger
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsFragmentInvitationInfoBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.map.location.BaseLocationListener
import com.sydefen.wedding.map.HsMapViewModel
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.GsonUtil
import com.sydefen.wedding.utils.getDateStr
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.getStringToCalendar
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * The binding and layout come from the Hilt_ base. initViews, onLocationGranted,
 * requestLocationPermission and isBindingReady are hooks of that base.
 */
@AndroidEntryPoint
class HsInvitationInfoFragment() : Hilt_HsInvitationInfoFragment<HsFragmentInvitationInfoBinding>(R.layout.hs_fragment_invitation_info) {

    // 地图视图相关属性
    private var baiduMap: BaiduMap? = null
    /**
     * Holds the loaded Invitation and its result events. The view observers, the click handlers
     * and onLocationGranted all read or change invitation.value in place.
     */
    private val viewModel: HsMapViewModel by viewModels()

    // 地图标记点（使用终点图标）
    private val endIcon: BitmapDescriptor? = BitmapDescriptorFactory.fromResource(R.mipmap.hs_icon_end_loction)

    // 请帖数据
    private var invitation: Invitation? = null
    /**
     * Taken from the invitationId argument. It is sent with toCopy and also gates the navigation
     * to the template editor.
     */
    private var invitationId: String = ""
    /**
     * An empty value selects the copy path (getUserInvitationInfo, toCopy). A non-empty value
     * selects the edit path (getInvitationDetails, editUserInvitation) keyed by model_Id.
     */
    private var invitationFrom: String = ""
    /**
     * Passed back unchanged in the refresh event posted for EDITEVENT. It defaults to "0" when the
     * argument is absent.
     */
    private var urlIndex: String = "0"

    /**
     * The place picked on the map page, kept for the view this page comes back with.
     */
    private val pickedPoi = MutableLiveData<PoiInfo>()

    /**
     * The map page's pick, observed once by the fragment, not its view: the map page posts while
     * it stands in this page's place and this page's view is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get<PoiInfo>(EventKeys.getSelectPoiKey()).observe(this) { pickedPoi.value = it }
    }

    // 绘制标记点并将地图移动到该位置
    private fun drawLocationMarker(lng: LatLng) {
        // Clearing first removes every existing overlay, so the map never holds more than one
        // marker.
        baiduMap?.clear()
        val option = MarkerOptions()
            .position(lng)
            .icon(endIcon)
        baiduMap?.addOverlay(option)
        val statusBuilder = MapStatus.Builder()
        statusBuilder.target(lng)
        // Zoom level 18 is fixed, so each redraw also recenters and rezooms the map on the point,
        // overriding any zoom the user made.
        statusBuilder.zoom(18f)
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(statusBuilder.build()))
    }

    /**
     * The order matters. initViews2 must bind baiduMap before setupListeners runs, or the map
     * click listener is never registered because baiduMap would still be null.
     */
    override fun initViews() {
        invitationFrom = getArguments()?.getString("invitationfrom").getStringNotNull("")
        urlIndex = getArguments()?.getString("url_index").getStringNotNull("0")
        initViews2()
        setupListeners()
        observeViewModel()
        // The text watchers are already registered at this point, so blanking the address here
        // also runs the tvLoactionAdress watcher. That watcher hides tvShowLocation and shows
        // onlyShowLocation until an address arrives.
        binding.tvLoactionAdress.text = ""
        binding.tvShowLocation.setText("")
        binding.onlyShowLocation.text = ""
        // An empty invitationFrom loads the user's own invitation from the passed detail.
        // Otherwise details are fetched by model_Id, with "" used when that argument is missing.
        if (invitationFrom.isEmpty()) {
            viewModel.getUserInvitationInfo(invitation)
        } else {
            viewModel.getInvitationDetails(getArguments()?.getString("model_Id").getStringNotNull(""))
        }
    }

    private fun initViews2() {
        binding.toolbarTitle.text = "请帖信息"
        arguments?.let {
            // The cast runs only when detailinfo is present, so without it invitation stays null.
            if (it.getSerializable("detailinfo") != null) {
                invitation = it.getSerializable("detailinfo") as Invitation
            }
            invitationId = it.getString("invitationId").getStringNotNull("")
        }
        baiduMap = binding.baiduMapView.getMap()
        try {
            // Only the map view's second child is hidden, and only when it is an ImageView or
            // ZoomControls. Any exception from this lookup is printed and then ignored.
            val child = binding.baiduMapView.getChildAt(1)
            if (child != null && (child is ImageView || child is ZoomControls)) {
                child.setVisibility(View.INVISIBLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.baiduMapView.showScaleControl(false)
        binding.baiduMapView.showZoomControls(false)
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Runs on each finished event. A loaded Invitation fills every field, while a null one
        // blanks them all.
        viewModel.finished.observe(viewLifecycleOwner) {
            if (viewModel.invitation.value != null) {
                binding.etGroomName.setText("${viewModel.invitation.value?.groom.getStringNotNull("")}")
                binding.etBrideName.setText("${viewModel.invitation.value?.bride.getStringNotNull("")}")
                binding.tvWeddingDate.text = "${viewModel.invitation.value?.marriage_date.getStringNotNull("")}"
                binding.tvWeddingTime.text = "${viewModel.invitation.value?.marriage_time.getStringNotNull("")}"
                binding.tvLoactionAdress.text = "${viewModel.invitation.value?.address.getStringNotNull("")}"
                binding.tvShowLocation.setText("${viewModel.invitation.value?.display_addr.getStringNotNull("")}")
                // onlyShowLocation mirrors the display address, but only one of the two views is
                // visible at a time, as the tvLoactionAdress watcher decides.
                binding.onlyShowLocation.text = "${viewModel.invitation.value?.display_addr.getStringNotNull("")}"

                // Both coordinates must be non-empty before anything is drawn. For example, lat
                // "31.23" and lon "121.47" become LatLng(31.23, 121.47). A string that cannot be
                // parsed as a Double is caught and logged, and no marker is drawn.
                if (!viewModel.invitation.value?.lat.getStringNotNull("").isEmpty() && !viewModel.invitation.value?.lon.getStringNotNull("").isEmpty()) {
                    try {
                        Logger.d("我走了这了还是${viewModel.invitation.value?.lat}纬度${viewModel.invitation.value?.lon}")
                        drawLocationMarker(
                            LatLng(
                                viewModel.invitation.value?.lat.getStringNotNull("").toDouble(),
                                viewModel.invitation.value?.lon.getStringNotNull("").toDouble()
                            )
                        )
                    } catch (e: Exception) {
                        Logger.d("我走了这了异常${e.message}")
                        e.printStackTrace()
                    }
                }
                // Runs on every successful load. onLocationGranted below skips locating when the
                // loaded detail already has both coordinates.
                requestLocationPermission()

            }else{
                binding.etGroomName.setText("")
                binding.etBrideName.setText("")
                binding.tvWeddingDate.text =""
                binding.tvWeddingTime.text = ""
                binding.tvLoactionAdress.text = ""
                binding.tvShowLocation.setText("")
                binding.onlyShowLocation.text = ""
            }
        }

        // Shown once the view's saved state is back, after initViews has cleared the address views.
        pickedPoi.observe(viewLifecycleOwner) { poiInfo ->
                if (poiInfo == null) {
                    Logger.d("地址没有选择")
                } else {
                    // Each PoiInfo part that is null becomes "" before the parts are joined. For
                    // example, city "A", area "B" and name "C" give "ABC", and that string is
                    // written to all three address views.
                    drawLocationMarker(poiInfo.location)
                    Logger.d("当前的位置测试${poiInfo.location}")
                    //在这里获取到搜索结果的poiinfo
                    binding.tvLoactionAdress.text = "${poiInfo.city.getStringNotNull("")}" +
                            "${poiInfo.area.getStringNotNull("")}" +
                            "${poiInfo.name.getStringNotNull("")}"
                    binding.tvShowLocation.setText("${poiInfo.city.getStringNotNull("")}" +
                            "${poiInfo.area.getStringNotNull("")}" +
                            "${poiInfo.name.getStringNotNull("")}")
                    binding.onlyShowLocation.text = "${poiInfo.city.getStringNotNull("")}" +
                            "${poiInfo.area.getStringNotNull("")}" +
                            "${poiInfo.name.getStringNotNull("")}"
                    // Moves the cursor of the editable display address to the end of the new text.
                    binding.tvShowLocation.setSelection(binding.tvShowLocation.text.toString().length)
                    // When no detail is loaded, only the views change. The picked address and
                    // coordinates are then not kept on any Invitation.
                    if (viewModel.invitation.value!=null ){
                        viewModel.invitation.value!!.address =  "${poiInfo.city.getStringNotNull("")}" +
                                "${poiInfo.area.getStringNotNull("")}" +
                                "${poiInfo.name.getStringNotNull("")}"
                        viewModel.invitation.value!!.display_addr =  "${poiInfo.city.getStringNotNull("")}" +
                                "${poiInfo.area.getStringNotNull("")}" +
                                "${poiInfo.name.getStringNotNull("")}"
                        viewModel.invitation.value!!.lat = poiInfo.location.latitude.toString()
                        viewModel.invitation.value!!.lon = poiInfo.location.longitude.toString()
                    }
                }
            }

        // This page is always popped first. The template editor then replaces it only when both
        // the returned id and this page's invitationId are non-empty.
        viewModel.invitationId.observe(viewLifecycleOwner) { result ->

            findNavController().popBackStack()

            if(result.isEmpty()||invitationId.isEmpty()) return@observe

            findNavController().navigate(
                R.id.hsEditInvitationDetailTemplateFragment,
                Bundle().apply {
                    putString(
                        "url",
                        AppUrls.getCardHost()+"pages/InvitationEdit_App/InvitationEdit_App.html?invitation_id=$result&id=${HsLoginUtilsKt.getHsAppUserId()}&url_index="
                    )
                    putString("invitation_id",invitationId)
                    putString("invitationmodelid",result)
                    putString("establish_success", "establish")
                    putString("OWNER_USERID", HsLoginUtilsKt.getHsAppUserId())
                }
            )

        }

        // Unknown results return without navigating. Both handled results post a refresh on the
        // web refresh key before leaving the page.
        viewModel.invitationFrom.observe(viewLifecycleOwner) { result ->
            when (result) {
                "EDITEVENT" -> {
                    if (getArguments()?.getInt("webviewscrolly",0) ==null){
                        Logger.d("这个是空的?????")
                        LiveEventBus.get<RefreshResponse>(EventKeys.getRefreshWebKey())
                            .post(
                                RefreshResponse(
                                    "reloadUrlurlIndex",
                                    urlIndex
                                )
                            )
                    }else{
                        // Here the refresh also carries the webviewscrolly argument, with 0 used
                        // when the key is absent.
                        Logger.d("这个是不空的?????${getArguments()?.getInt("webviewscrolly",0) }")
                        LiveEventBus.get<RefreshResponse?>(EventKeys.getRefreshWebKey())
                            .post(
                                getArguments()?.let {
                                    RefreshResponse(
                                        "reloadUrlurlIndex",
                                        urlIndex,
                                        it.getInt("webviewscrolly", 0)
                                    )
                                }
                            )
                    }

                }
                "EDIT" -> {
                    LiveEventBus.get<RefreshResponse>(EventKeys.getRefreshWebKey())
                        .post(
                            RefreshResponse(
                                "reloadUrl",
                                ""
                            )
                        )
                    findNavController().popBackStack()
                }
                else -> return@observe
            }

                // Reached only after EDITEVENT or EDIT has been handled.
                findNavController().popBackStack()

        }
    }

    private fun setupListeners() {
        // 顶部栏返回按钮监听

        binding.toolbar.setNavigationOnClickListener() {
            findNavController().popBackStack()
        }
        // Every view listed here shares the one handler below, which switches on the id of the
        // clicked view.
        clickNoRepeatAll(
            binding.tvWeddingDate,
            binding.tvWeddingTime,
            binding.tvWeddingTimeRight,
            binding.tvWeddingDateRight,
            binding.tvLoactionAdress,
            binding.ivLoactionAdress,
            binding.baiduMapView,
            binding.tvSubmitInfo,
            binding.onlyShowLocation

        ) {

            when (it.id) {
                R.id.baiduMapView,
                R.id.ivLoactionAdress,
                R.id.tvLoactionAdress->{
                    // Taps do nothing until a detail is loaded. The map page receives the current
                    // address text and the coordinates, with "" used when either coordinate is
                    // null.
                    if (viewModel.invitation.value != null) {
                        findNavController().navigate(
                            R.id.hsInvitationInfoMapfragment,
                            Bundle().apply {

                                putString("locationinfoadress", binding.tvLoactionAdress.text.toString().getStringNotNull(""))
                                putString(
                                    "app_lat",
                                    viewModel.invitation.value!!.lat.getStringNotNull("")
                                )
                                putString(
                                    "app_lon",
                                    viewModel.invitation.value!!.lon.getStringNotNull("")
                                )
                            }
                        )
                    }
                }
                R.id.onlyShowLocation->{
                    // onlyShowLocation is visible only while the location address is empty, so
                    // tapping it just asks the user to pick a location first.
                    ToastUtils.show("请先填写定位地址")
                }
                R.id.tvWeddingDate,
                R.id.tvWeddingDateRight-> {
                    //日期
                    showDatePickerDialog()
                }
                R.id.tvWeddingTime,
                R.id.tvWeddingTimeRight->{
                    //时间
                    showTimePickerDialog(binding.tvWeddingTime.text.toString())

                }

                R.id.tvSubmitInfo -> {
                    // The checks run in form order and only the first empty field is reported. For
                    // example, with the groom's name filled and the bride's name empty, the toast
                    // asks for the bride's name.
                    val message = if (binding.etGroomName.text.toString().isEmpty()) "请输入新郎姓名"
                    else if (binding.etBrideName.text.toString().isEmpty()) "请输入新娘姓名"
                    else if (binding.tvWeddingDate.text.toString().isEmpty()) "请输入婚礼日期"
                    else if (binding.tvWeddingTime.text.toString().isEmpty()) "请输入婚礼时间"
                    else if (binding.tvLoactionAdress.text.toString().isEmpty()) "请输入定位地址"
                    else if (binding.tvShowLocation.text.toString().isEmpty()) "请输入展示地址"
                    else{
                        // If no detail is loaded, the tap ends silently with no toast. On the edit
                        // path, nothing is sent when model_Id is empty.
                        if (viewModel.invitation.value != null) {

                            if (invitationFrom.isEmpty()) {
                                viewModel.toCopy(
                                    invitationId,
                                    binding.etGroomName.text.toString(),
                                    binding.etBrideName.text.toString(),
                                    binding.tvWeddingDate.text.toString(),
                                    binding.tvWeddingTime.text.toString(),
                                    binding.tvLoactionAdress.text.toString(),
                                    binding.tvShowLocation.text.toString(),
                                    viewModel.invitation.value!!
                                )
                            } else {
                                if (!arguments?.getString("model_Id")
                                        .getStringNotNull("").isEmpty()
                                ) {

                                    viewModel.editUserInvitation(
                                        arguments?.getString("model_Id").getStringNotNull(""),
                                        binding.etGroomName.text.toString(),
                                        binding.etBrideName.text.toString(),
                                        binding.tvWeddingDate.text.toString(),
                                        binding.tvWeddingTime.text.toString(),
                                        binding.tvLoactionAdress.text.toString(),
                                        binding.tvShowLocation.text.toString(),
                                        viewModel.invitation.value!!,
                                        invitationFrom
                                    )
                                }
                            }

                        }

                        // This return skips the toast. The toast is shown only when one of the
                        // checks above has chosen a message.
                        return@clickNoRepeatAll
                    }


                    ToastUtils.show(message)
                }

            }


        }
        // 地图点击事件监听
        baiduMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(p0: LatLng?) {
                // Like the other map taps, a map tap does nothing while no detail is loaded.
                if (viewModel.invitation.value == null) return
                findNavController().navigate(
                    R.id.hsInvitationInfoMapfragment,
                    Bundle().apply {

                        putString("locationinfoadress", binding.tvLoactionAdress.text.toString().getStringNotNull(""))
                        putString(
                            "app_lat",
                            viewModel.invitation.value!!.lat.getStringNotNull("")
                        )
                        putString(
                            "app_lon",
                            viewModel.invitation.value!!.lon.getStringNotNull("")
                        )
                    }
                )
            }

            // Taps on map POIs are ignored.
            override fun onMapPoiClick(p0: MapPoi?) {}
        })

        binding.etGroomName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // tvSubmitInfo looks selected only while all six fields are non-empty. The same
                // expression is repeated in each field's watcher, but the submit tap still runs
                // its own checks.
                binding.tvSubmitInfo.isSelected  = !(binding.etGroomName.text.toString().isEmpty() || binding.etBrideName.text.toString().isEmpty()||
                        binding.tvShowLocation.text.toString().isEmpty() || binding.tvWeddingDate.text.toString().isEmpty()||
                        binding.tvWeddingTime.text.toString().isEmpty() || binding.tvLoactionAdress.text.toString().isEmpty())

            }

        })

        binding.etBrideName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                binding.tvSubmitInfo.isSelected  = !(binding.etGroomName.text.toString().isEmpty() || binding.etBrideName.text.toString().isEmpty()||
                        binding.tvShowLocation.text.toString().isEmpty() || binding.tvWeddingDate.text.toString().isEmpty()||
                        binding.tvWeddingTime.text.toString().isEmpty() || binding.tvLoactionAdress.text.toString().isEmpty())
            }

        })

        binding.tvLoactionAdress.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // When the location address is empty, only onlyShowLocation is shown. Once it has
                // text, only the editable tvShowLocation is shown.
                if (binding.tvLoactionAdress.text.toString().isEmpty()){
                    binding.tvShowLocation.visibility = View.GONE
                    binding.onlyShowLocation.visibility = View.VISIBLE
                }else{
                    binding.tvShowLocation.visibility = View.VISIBLE
                    binding.onlyShowLocation.visibility = View.GONE
                }
                binding.tvSubmitInfo.isSelected  = !(binding.etGroomName.text.toString().isEmpty() || binding.etBrideName.text.toString().isEmpty()||
                        binding.tvShowLocation.text.toString().isEmpty() || binding.tvWeddingDate.text.toString().isEmpty()||
                        binding.tvWeddingTime.text.toString().isEmpty() || binding.tvLoactionAdress.text.toString().isEmpty())
            }

        })

        binding.tvShowLocation.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                binding.tvSubmitInfo.isSelected  = !(binding.etGroomName.text.toString().isEmpty() || binding.etBrideName.text.toString().isEmpty()||
                        binding.tvShowLocation.text.toString().isEmpty() || binding.tvWeddingDate.text.toString().isEmpty()||
                        binding.tvWeddingTime.text.toString().isEmpty() || binding.tvLoactionAdress.text.toString().isEmpty())
            }

        })

        binding.tvWeddingDate.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                binding.tvSubmitInfo.isSelected  = !(binding.etGroomName.text.toString().isEmpty() || binding.etBrideName.text.toString().isEmpty()||
                        binding.tvShowLocation.text.toString().isEmpty() || binding.tvWeddingDate.text.toString().isEmpty()||
                        binding.tvWeddingTime.text.toString().isEmpty() || binding.tvLoactionAdress.text.toString().isEmpty())
            }

        })
        binding.tvWeddingTime.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                binding.tvSubmitInfo.isSelected  = !(binding.etGroomName.text.toString().isEmpty() || binding.etBrideName.text.toString().isEmpty()||
                        binding.tvShowLocation.text.toString().isEmpty() || binding.tvWeddingDate.text.toString().isEmpty()||
                        binding.tvWeddingTime.text.toString().isEmpty() || binding.tvLoactionAdress.text.toString().isEmpty())
            }

        })
    }

    override fun onLocationGranted() {
        // Stored coordinates take precedence, so the device location is used only when lat or lon
        // is empty.
        if (!isEmpty(viewModel.invitation.value?.lat) && !isEmpty(viewModel.invitation.value?.lon)) return
        object : BaseLocationListener(activity) {
            override fun onLocationReceived(bdLocation: BDLocation) {
                Logger.d("我现在的定位是什么呢" + GsonUtil.GsonString(bdLocation))

                // The fix is written to the Singleton and to the loaded Invitation, and the marker
                // is redrawn there. If no detail is loaded, the safe calls leave the Invitation
                // untouched, but the Singleton values and the marker are still set.
                Singleton.getInstance().setMer_lat(bdLocation.latitude.toString())
                Singleton.getInstance().setMer_lon(bdLocation.longitude.toString())
                viewModel.invitation.value?.lat = bdLocation.latitude.toString()
                viewModel.invitation.value?.lon = bdLocation.longitude.toString()

               drawLocationMarker(LatLng(bdLocation.latitude, bdLocation.longitude))

            }
        }.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // endIcon is created once with the fragment and recycled when the fragment is destroyed.
        endIcon?.recycle()
        // Each time this fragment is destroyed, "playMadeMusic" is posted on the music key with a
        // delay of 600 ms.
        LiveEventBus.get<String>(EventKeys.getMusicKey()).postDelay("playMadeMusic",600)

    }

    override fun onDestroyView() {
        // This runs before super, while the binding is still usable. The map's overlays are
        // cleared and the MapView is destroyed together with the view.
        if (isBindingReady()){
            baiduMap?.clear()
            binding.baiduMapView.onDestroy()
        }
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        // The Baidu MapView has to be told about pause and resume by its host, so these calls
        // forward the fragment's lifecycle to it.
        binding.baiduMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.baiduMapView.onResume()
    }
    /**
     * 显示日期选择对话框
     */
    private fun showDatePickerDialog() {
        val selectedDate = Calendar.getInstance()
        // 可选日期范围：今天至2100年12月31日
        val startDate = Calendar.getInstance()
        // Despite its name, startDate is the upper bound, 31 December 2100; the range passed below
        // runs from now (selectedDate) to that day.
        startDate.set(2100, Calendar.DECEMBER, 31)
        // Only year, month and day columns are shown. A picked day is written as yyyy-MM-dd, for
        // example 2030-05-01, and that change runs the date watcher.
        val pvTime = (TimePickerBuilder(context) { date, v ->
            binding.tvWeddingDate.text = date.getDateStr("yyyy-MM-dd")
        }.setType(booleanArrayOf( true, true, true, false, false, false))
            .isDialog(true)
            .setItemVisibleCount(5)

            .setLineSpacingMultiplier(2f)
            .setRangDate(selectedDate, startDate)
            .setCancelColor(UIString.getColor(R.color.hs_color_FFFC3455))
            .setSubmitColor(UIString.getColor(R.color.hs_color_FFFC3455))
            .isAlphaGradient(true)
            .build())
        val mDialog = pvTime.dialog
        if (mDialog != null) {
            // The picker's container is stretched to full width with no side margins and pinned to
            // the bottom. The dialog window slides in and dims what lies behind it to 0.3.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
        pvTime.show()
    }

    private fun showTimePickerDialog(time:String) {

        // Only hour and minute columns are shown, with all labels blank. A picked time is written
        // as HH时mm分, for example 09时30分.
        val pvTime = TimePickerBuilder(context) { date, v ->
            binding.tvWeddingTime.text = date.getDateStr("HH时mm分")
        }.setType(booleanArrayOf(  false, false, false, true, true, false))
            .isDialog(true)
            .setItemVisibleCount(5)

            .setLineSpacingMultiplier(2f)
            .isCenterLabel(true)
            .setLabel("","","", "", "", "")
            .setDate(time.getStringNotNull("18时00分").getStringToCalendar("HH时mm分"))
            .setCancelColor(UIString.getColor(R.color.hs_color_FFFC3455))
            .setSubmitColor(UIString.getColor(R.color.hs_color_FFFC3455))
            .isAlphaGradient(true)
            .build()
        val mDialog = pvTime.dialog
        if (mDialog != null) {
            // The layout and window setup here is the same as in showDatePickerDialog.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
        pvTime.show()
    }

    companion object


}
