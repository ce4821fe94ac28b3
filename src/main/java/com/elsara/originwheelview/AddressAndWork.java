/*
 * Shows a province, city and district wheel picker and forwards the chosen names and indices to a
 * caller's listener. It can also download text into a cache file. The constructor gets the file
 * path from Global.getCache and, when asked, posts an empty form to the given URL, but only if no
 * file exists at that path yet. save writes a successful response body to that file. The two
 * setAddress overloads build the same picker preset. They differ in whether the district column
 * can be hidden, whether text sizes come from the caller, and how many selected values they pass
 * on.
 */
package com.elsara.originwheelview;

import android.app.Activity;
import android.graphics.Color;

import com.elsara.net.HttpUtils;
import com.elsara.net.TextCallBack;
import com.elsara.originwheelview.widget.wheel.CityPicker;
import com.elsara.utils.Global;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

@NotProguard
public class AddressAndWork {
    private String province;
    private String city;
    private String district;

    // 选择地址（省、市）
    public void setAddress(Activity act,boolean hide, final cardSelectListener listener) {


        // The picker opens at a fixed preset province, city and district, and all three columns
        // wrap around cyclically. hide decides whether only the province and city columns are
        // shown.
        CityPicker cityPicker = new CityPicker.Builder(act)
                .defaultTextSize()
                .title("")
                .titleBackgroundColor("#3fE9E9E9")
                .titleTextColor("#000000")
                .defaultBackgroundPop()
                .confirmTextColor("#000000")
                .cancelTextColor("#000000")
                .province("江苏省")
                .city("徐州市")
                .district("泉山区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic()
                .cityCyclic()
                .districtCyclic()
                .visibleItemsCount()
                .itemPadding()
                .defaultStyle()
                .onlyShowProvinceAndCity(hide)
                .build();
        cityPicker.show();
        //监听函数，解析数据
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            // Only the first two names are forwarded, whatever the value of hide, so the picker
            // must report at least two values or the indexing throws.
            @Override
            public final void onSelectedNames(String... citySelected) {
                //返回结果
                listener.onSelectedNames(citySelected[0], citySelected[1]);
            }

            @Override
            public final void onSelectedIndices(Integer... indices) {
                // As with the names, only the first two indices reach the listener.
                listener.onSelectedIndices(indices[0], indices[1]);
            }
        });
    }

    // 选择地址（省、市、区）
    public void setAddress(Activity act, int textSize, int titleTextSize, final cardSelectListener listener) {
        // This overload always shows the district column and takes its text sizes from the caller.
        CityPicker cityPicker = new CityPicker.Builder(act)
                .defaultTextSize()
                .title("")
                .titleBackgroundColor("#3fE9E9E9")
                .textSize(textSize)
                .titleTextSize(titleTextSize)
                .titleTextColor("#000000")
                .defaultBackgroundPop()
                .confirmTextColor("#000000")
                .cancelTextColor("#000000")
                .province("江苏省")
                .city("徐州市")
                .district("泉山区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic()
                .cityCyclic()
                .districtCyclic()
                .visibleItemsCount()
                .itemPadding()
                .defaultStyle()
                .build();
        cityPicker.show();
        //监听函数，解析数据
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            // All three names are forwarded, so the picker must report at least three values here.
            @Override
            public final void onSelectedNames(String... citySelected) {
                //返回结果
                listener.onSelectedNames(citySelected[0], citySelected[1], citySelected[2]);
            }

            @Override
            public final void onSelectedIndices(Integer... indices) {
                listener.onSelectedIndices(indices[0], indices[1], indices[2]);
            }
        });
    }

    /**
     * Receives two values from the first setAddress overload and three from the second, in column
     * order.
     */
    public interface cardSelectListener {
        void onSelectedNames(String... names);

        void onSelectedIndices(Integer... indices);
    }

    public AddressAndWork(Activity activity, boolean isGetPCD, String PCDUrl) {
        // The path is resolved even when isGetPCD is false, although only the download uses it.
        String pcd_path = Global.getCache(activity);
        if (isGetPCD) {
            getPCD(activity, pcd_path, PCDUrl);
        }
    }

    private void getPCD(Activity activity, String pcd_path, String PCDUrl) {
        // Any existing file at the path stops the request, whatever it contains. Only a missing
        // file leads to a fetch.
        if (!new File(pcd_path).exists()) {
            // An empty JSONObject gives a form body with no fields.
            HttpUtils.postForm(PCDUrl, new JSONObject(), new TextCallBack() {
                @Override
                protected final void onSuccess(String text) {
                    // This runs on the thread of the callback's Handler, so the file write happens
                    // there too.
                    save(text, pcd_path);
                }

                @Override
                protected final void onError(ResponseException error) {
                    error.toString();
                }
            });
        }
    }

    /**
     * Writes the text using the platform default charset and replaces any earlier content. The
     * finally block closes the stream even after a failed write.
     */
    final void save(String content, String pcdPath) {
        FileOutputStream writer = null;
        try {
            writer = new FileOutputStream(pcdPath);
            writer.write(content.getBytes());
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A part-written file is removed, so a later construction fetches the data again.
            new File(pcdPath).delete();
        } finally {
            close(writer);
        }
    }

    /**
     * A failure while closing is logged and not rethrown, so save itself never throws an
     * IOException.
     */
    private void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
