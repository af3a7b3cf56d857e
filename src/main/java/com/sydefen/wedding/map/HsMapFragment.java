/*
 * Shows a Baidu map that geocodes an address taken from the fragment arguments, marks the found
 * point and lets the user open a map-app chooser for it. initViews copies the arguments into
 * fields and the view model, creates the GeoCoder and registers its result listener before it
 * sends the geocode request, so the reply has a listener to reach. The listener stores the
 * GeoCodeResult in the view model, and the navigation button later reads it back together with the
 * address field. The map view follows the fragment's onResume, onPause and onDestroy, and
 * onDestroy also releases the marker icon and the GeoCoder.
 */
package com.sydefen.wedding.map;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.ToastHelper;
import com.sydefen.wedding.databinding.HsMapFragmentBinding;
import com.sydefen.wedding.utils.HsDialogUtilKt;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class HsMapFragment extends Hilt_HsMapFragment<HsMapFragmentBinding> {
    /**
     * Loaded once per fragment and reused for every marker the listener adds; onDestroy recycles
     * it and nothing reloads it.
     */
    private final BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.hs_icon_end);
    private BaiduMap baiduMap;
    /**
     * Both start as empty strings, so the button's isEmpty check and the geocode option never see
     * null, even before initViews has filled them.
     */
    private String address = "";
    private String searchAddress = "";
    private GeoCoder geoCoder;

    private final Lazy viewModelLazy;

    public HsMapFragment() {
        super(R.layout.hs_map_fragment);

        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment through FragmentProvider and ViewModelStoreProvider,
        // so the view model lives as long as the fragment's store; with a null factory producer
        // the fragment's default factory creates it on the first viewModel() call.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsMapViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);

    }

    private final void bindListeners(){
        // The back arrow pops this destination from the navigation back stack.
        getBinding().toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(HsMapFragment.this).popBackStack());
        // Open the map-app chooser for the geocoded destination
        getBinding().navigationButton.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if(activity != null){
                // A null result means no geocode has succeeded yet, or the last reply failed. An
                // empty address also blocks the chooser, because navigationMap receives the
                // address together with the result.
                if(viewModel().getGeoCodeResult() == null || TextEmptyUtilsKt.isEmpty(address)){
                    ToastHelper.showToast("抱歉，未能找到结果");
                }else{
                    GeoCodeResult geoCodeResult = viewModel().getGeoCodeResult();
                    if(geoCodeResult != null){
                        HsDialogUtilKt.navigationMap(getChildFragmentManager(), activity, address, geoCodeResult);
                    }
                }

            }
        });
    }


    private final HsMapViewModel viewModel() {
        return (HsMapViewModel) this.viewModelLazy.getValue();
    }

    /**
     * 移动地图到指定点
     *
     * @param baiduMap map
     * @param bdLocation bdLocation
     * @param animate animate
     */
    public final void moveTo(BaiduMap baiduMap, LatLng bdLocation, boolean animate) {
        if (animate) {
            // Centres on the point at zoom level 18 with an animation.
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(bdLocation).zoom(18F).build()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what this fragment created itself. geoCoder is null-checked because it stays
        // null if initViews never ran.
        markerIcon.recycle();
        if (geoCoder != null){
            geoCoder.destroy();
        }
        // The map view is reached through the binding, so it is only touched while one exists;
        // clear() removes the marker overlay before the view is destroyed.
        if (hasBinding()) {
            if (baiduMap != null)
                baiduMap.clear();
            getBinding().mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView gets the fragment's pause and resume so that it follows the fragment's
        // lifecycle.
        getBinding().mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().mapView.onResume();
    }

    @Override
    public void initViews() {
        getBinding().setViewModel(viewModel());
        Bundle arguments = getArguments();
        // A missing bundle or key falls back to "" through getStringNotNull. The key
        // "serachadress" must match the one the caller writes into the bundle.
        address = TextEmptyUtilsKt.getStringNotNull(arguments != null ? arguments.getString("address") : null, "");
        searchAddress = TextEmptyUtilsKt.getStringNotNull(arguments != null ? arguments.getString("serachadress") : null, "");

        // postValue queues these updates for the main thread instead of setting them now; nothing
        // later in this method reads these two values back.
        viewModel().getGroomName().postValue(address);
        viewModel().getBrideName().postValue(TextEmptyUtilsKt.getStringNotNull(arguments != null ? arguments.getString("detailaddress") : null, ""));
        // Unlike the other arguments, the city is not defaulted and may be null. Set at once: the
        // geocode request below reads it back.
        viewModel().getMessage().setValue(arguments != null ? arguments.getString("city") : null);

        // Kept in a field so that the geocode listener and onDestroy act on the same map.
        baiduMap = getBinding().mapView.getMap();
        geoCoder = GeoCoder.newInstance();
        if (geoCoder != null){
            // Mark the geocoded search address on the map and move the camera to it
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    // A null result, or any error code other than NO_ERROR, stops here with a
                    // toast and leaves the earlier view-model result and marker as they were.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        ToastHelper.showToast("抱歉，未能找到结果");
                        return;
                    }
                    // Stored before drawing; the navigation button reads this value when it is
                    // tapped.
                    viewModel().setGeoCodeResult(result);
                    if (baiduMap != null){
                        // Clearing first removes any earlier marker, so only the newest result's
                        // marker stays on the map.
                        baiduMap.clear();
                    }
                    if (baiduMap != null){
                        baiduMap.addOverlay(new MarkerOptions().position(result.getLocation()).icon(markerIcon));
                    }
                    if (baiduMap != null) {
                        // Jumps the centre to the point without animation; moveTo then animates to
                        // zoom 18 on the same point.
                        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
                    }
                    moveTo(baiduMap, result.getLocation(), true);
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                }
            });
        }

        if (geoCoder != null){
            // city is null when the arguments held no "city" key; the option then gets "" as its
            // city. Example: arguments with only address and serachadress give city("") and
            // address(searchAddress).
            Object city = viewModel().getMessage().getValue();
            geoCoder.geocode(new GeoCodeOption().city(city != null ? String.valueOf(city) : "").address(searchAddress));

        }

        // The click listeners are bound last, after the fields and view model they read have been
        // set.
        bindListeners();
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }

    public static final HsMapFragment.Companion companion = new HsMapFragment.Companion();
}
