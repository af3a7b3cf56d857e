/*
 * Opens driving routes in the Baidu, Gaode or Tencent map apps by building each app's URI scheme
 * and firing a VIEW intent. It checks whether those apps are installed by scanning the installed
 * package list. The outer class holds the package names as mutable static fields and forwards its
 * static methods to Companion, which does the work. Each navigation method has two forms: one
 * reads the destination from a Baidu GeoCodeResult, the other takes latitude and longitude
 * strings. A failed launch is caught and printed, and the caller gets no result either way.
 */
package com.sydefen.wedding.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.search.geocode.GeoCodeResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 唤起第三方导航【腾讯、高德、百度地图】【国内】
 */
public final class HsMapNavigationUtil {

    /**
     * Built through the public marker constructor, since the no-argument one is private.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These package names are shared by the install checks and the setPackage calls. The Companion
     * setters replace them process-wide for every later call.
     */
    private static String GAODE_MAP = "com.autonavi.minimap";
    private static String BAIDU_MAP = "com.baidu.BaiduMap";
    private static String TENXUN_MAP = "com.tencent.map";
    private static String GOOGLE_MAP = "com.google.android.apps.maps";

    /**
     * The static forwarders cover the Baidu, Gaode and Tencent methods; isInstallGoogleMap is
     * reachable only through Companion.
     */
    public static final boolean isInstallBaiduMap(Context context) {
        return Companion.isInstallBaiduMap(context);
    }

    public static final boolean isInstallMiniMap(Context context) {
        return Companion.isInstallMiniMap(context);
    }

    public static final boolean isInstallTencentMap(Context context) {
        return Companion.isInstallTencentMap(context);
    }

    public static final void toBaiduMap(Context context, GeoCodeResult result, String toAddress) {
        Companion.toBaiduMap(context, result, toAddress);
    }

    public static final void toBaiduMap(Context context, String toAddress, String toLat, String toLon) {
        Companion.toBaiduMap(context, toAddress, toLat, toLon);
    }

    public static final void toMiniMap(Context context, GeoCodeResult result, String toAddress) {
        Companion.toMiniMap(context, result, toAddress);
    }

    public static final void toMiniMap(Context context, String toAddress, String toLat, String toLon) {
        Companion.toMiniMap(context, toAddress, toLat, toLon);
    }

    public static final void toTencentMap(Context context, GeoCodeResult result, String toAddress) {
        Companion.toTencentMap(context, result, toAddress);
    }

    public static final void toTencentMap(Context context, String toAddress, String toLat, String toLon) {
        Companion.toTencentMap(context, toAddress, toLat, toLon);
    }


    public static final class Companion {
        private Companion() {

        }

        /**
         * The marker argument is ignored; the outer class passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        public final boolean isInstallBaiduMap(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return isInstall(context, getBAIDU_MAP());
        }

        public final boolean isInstallMiniMap(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return isInstall(context, getGAODE_MAP());
        }

        public final boolean isInstallGoogleMap(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return isInstall(context, getGOOGLE_MAP());
        }


        public final boolean isInstallTencentMap(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return isInstall(context, getTENXUN_MAP());
        }


        /**
         * Coordinates come from result.getLocation(). If that is null, the exception is raised
         * inside the try and only printed.
         */
        public final void toBaiduMap(Context context, GeoCodeResult result, String toAddress) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(toAddress, "toAddress");
            try {
                String url = "baidumap://map/direction?destination=" + toAddress + "|latlng:" + result.getLocation().latitude + "," +
                        result.getLocation().longitude + "&coord_type=bd09ll&mode=driving&src=com.example.navapp";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // Binding the intent to the Baidu package makes startActivity throw
                // ActivityNotFoundException when that app is missing. The catch below prints it
                // and swallows it.
                intent.setPackage(getBAIDU_MAP());
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Same URI as the GeoCodeResult form, but lat and lon are inserted as the given strings,
         * so they must already be bd09ll coordinates.
         */
        public final void toBaiduMap(Context context, String toAddress,String toLat,String toLon) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(toAddress, "toAddress");
            Intrinsics.checkNotNullParameter(toLat, "toLat");
            Intrinsics.checkNotNullParameter(toLon, "toLon");
            try {
                String url = "baidumap://map/direction?destination=" + toAddress + "|latlng:" + toLat + "," +
                        toLon + "&coord_type=bd09ll&mode=driving&src=com.example.navapp";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.setPackage(getBAIDU_MAP());
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public final void toMiniMap(Context context, GeoCodeResult result, String toAddress) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(toAddress, "toAddress");
            try {
                // Gaode takes latitude and longitude as separate dlat and dlon parameters and the
                // name as dname, e.g. dlat=39.9&dlon=116.4&dname=Hall; dev and t are always passed
                // as 0.
                String url = "amapuri://route/plan/?sourceApplication=示例应用&dlat=" + result.getLocation().latitude + "&dlon=" +
                        result.getLocation().longitude + "&dname=" + toAddress + "&dev=0&t=0";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // Bound to the current GAODE_MAP value, so changing it through setGAODE_MAP
                // redirects this launch too.
                intent.setPackage(getGAODE_MAP());
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * String-coordinate form of the Gaode route; the strings go into dlat and dlon unchanged.
         */
        public final void toMiniMap(Context context, String toAddress,String toLat,String toLon) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(toAddress, "toAddress");
            Intrinsics.checkNotNullParameter(toLat, "toLat");
            Intrinsics.checkNotNullParameter(toLon, "toLon");
            try {
                String url = "amapuri://route/plan/?sourceApplication=示例应用&dlat=" + toLat + "&dlon=" +
                        toLon + "&dname=" + toAddress + "&dev=0&t=0";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.setPackage(getGAODE_MAP());
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public final void toTencentMap(Context context, GeoCodeResult result, String toAddress) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(toAddress, "toAddress");
            try {
                // Tencent's tocoord takes latitude,longitude in one parameter, e.g.
                // tocoord=39.9,116.4, with the address in to.
                String url = "qqmap://map/routeplan?type=drive&to=" + toAddress + "&tocoord=" +
                        result.getLocation().latitude + "," + result.getLocation().longitude + "&policy=2&referer=示例应用";
                // Unlike the Baidu and Gaode launches, this intent sets no action and no package.
                // The system resolves it from the qqmap URI alone, and TENXUN_MAP plays no part
                // here.
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * String-coordinate form of the Tencent route, with the same intent setup as the
         * GeoCodeResult form.
         */
        public final void toTencentMap(Context context, String toAddress,String toLat,String toLon) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(toAddress, "toAddress");
            Intrinsics.checkNotNullParameter(toLat, "toLat");
            Intrinsics.checkNotNullParameter(toLon, "toLon");
            try {
                String url = "qqmap://map/routeplan?type=drive&to=" + toAddress + "&tocoord=" +
                        toLat + "," + toLon + "&policy=2&referer=示例应用";
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Collects every installed package name and tests for exact membership. The platform may
         * limit getInstalledPackages to packages visible to this app, which can make an installed
         * map look missing.
         */
        private  boolean isInstall(Context context, String packageName) {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
            // Flag 0 asks for basic PackageInfo only, and packageName is the only field read.
            List packageList = packageManager.getInstalledPackages(0);
            Intrinsics.checkNotNullExpressionValue(packageList, "packageManager.getInstalledPackages(0)");
            List packName = new ArrayList();
            if (packageList != null) {
                Iterator iterator = packageList.iterator();

                while(iterator.hasNext()) {
                    PackageInfo packageInfo = (PackageInfo)iterator.next();
                    String pkgName = packageInfo.packageName;
                    // Throws if any reported package has a null name.
                    Intrinsics.checkNotNullExpressionValue(pkgName, "packName");
                    packName.add(pkgName);
                }
            }
            // Full, case-sensitive match, so a prefix such as com.baidu does not count.
            return packName.contains(packageName);
        }

        public final String getGAODE_MAP() {
            return HsMapNavigationUtil.GAODE_MAP;
        }

        /**
         * The setters reject null. The new name applies to later install checks and, for Baidu and
         * Gaode, to the package the intent is bound to.
         */
        public final void setGAODE_MAP(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            HsMapNavigationUtil.GAODE_MAP = value;
        }

        public final String getBAIDU_MAP() {
            return HsMapNavigationUtil.BAIDU_MAP;
        }

        public final void setBAIDU_MAP(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            HsMapNavigationUtil.BAIDU_MAP = value;
        }

        public final String getTENXUN_MAP() {
            return HsMapNavigationUtil.TENXUN_MAP;
        }

        /**
         * TENXUN_MAP only feeds isInstallTencentMap, since the Tencent launches set no package.
         */
        public final void setTENXUN_MAP(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            HsMapNavigationUtil.TENXUN_MAP = value;
        }

        public final String getGOOGLE_MAP() {
            return HsMapNavigationUtil.GOOGLE_MAP;
        }

        public final void setGOOGLE_MAP(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            HsMapNavigationUtil.GOOGLE_MAP = value;
        }
    }


}
