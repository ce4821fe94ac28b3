/*
 * Launches external map apps for driving directions to a point. openBaiduMap shifts the given
 * coordinates, scans installed packages for the Baidu Map app and, only if it is present, starts
 * its direction intent. openAmapNavi hands the target point to the AMap SDK and, when that throws,
 * opens the AMap download page instead. Both return true only when their launch call returns
 * without a caught exception.
 */
package com.bribetro.smm.yunjike.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class LocationUtils {

    /**
     * pi
     */
    static final double x_pi = Math.PI;

    public static boolean openBaiduMap(Context context, double lat, double lon, String loca) {
        boolean open = false;
        double x = lon;
        double y = lat;
        // Polar form of the point with small offsets: the radius gains a sine term scaled by
        // 0.00002 and the angle a cosine term scaled by 0.000003, so the point moves only slightly
        // before the fixed shifts below.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        // Back to Cartesian form, then fixed shifts of 0.0065 in longitude and 0.006 in latitude;
        // for lon 0, lat 0 the radius is 0, so the result is exactly 0.0065, 0.006.
        double lngs = z * Math.cos(theta) + 0.0065;
        double lats = z * Math.sin(theta) + 0.006;

        LatLng latLng = new LatLng(lats, lngs);
        double lat1 = latLng.latitude;
        double lon1 = latLng.longitude;


        // Every installed package name is collected so the Baidu Map package can be found by exact
        // name.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        // 已安装应用的包名
        List<String> appPackageName = new ArrayList<>();
        // On a null list the name list stays empty, no intent is built, and the method returns
        // false.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                appPackageName.add(packName);
            }
        }
        // 百度地图
        if (appPackageName.contains("com.baidu.BaiduMap")) {
            // 百度地图
            Intent intent = null;
            try {
                // loca is escaped, so a name containing "|", "&" or "#" does not change how the
                // URI is split.
                intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + lat1 + "," + lon1 + "|name:" + Uri.encode(loca) + //终点
                        "&mode=driving&" +          //导航路线方式
                        "region=" +
                        "&src=#Intent;" +
                        "scheme=bdapp;package=com.baidu.BaiduMap;end");
                // Needed because the context passed in may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Set only after startActivity returns; a URISyntaxException is swallowed and
                // leaves open false.
                open = true;
            } catch (URISyntaxException e) {
            }
        }
        return open;
    }

    public static boolean openAmapNavi(Context context, double latitude, double longitude) {

        // Starts true and is cleared only when the SDK throws AMapException.
        boolean open = true;

        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint(new LatLng(latitude, longitude));
        // Requests a driving route that avoids congestion.
        naviPara.setNaviStyle(NaviPara.DRIVING_AVOID_CONGESTION);

        try {
            // The application context is passed, so the kind of context the caller supplies does
            // not matter here.
            AMapUtils.openAMapNavi(naviPara, context.getApplicationContext());
        } catch (AMapException e) {
            open = false;
            //如果没安装会进入异常，调起下载页面
            AMapUtils.getLatestAMapApp(context.getApplicationContext());

        }
        return open;
    }
}
