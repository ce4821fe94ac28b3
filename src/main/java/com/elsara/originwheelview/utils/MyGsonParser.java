/*
 * Builds province and city lists from a cached JSON address file during construction. The
 * constructor passes the cache path to readData, which reads the file's first line and hands it to
 * parseJson. parseJson copies each DataBean and its CityListBean entries into ProvinceModel and
 * CityModel objects. The single provinceList is the shared state, and getDataList returns that
 * same list. A read failure is printed and leaves the list empty.
 */
package com.elsara.originwheelview.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.elsara.bean.AddressBean;
import com.elsara.originwheelview.NotProguard;
import com.elsara.originwheelview.model.CityModel;
import com.elsara.originwheelview.model.ProvinceModel;
import com.elsara.utils.Global;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@NotProguard
public class MyGsonParser {

    /**
     * 所有省
     */
    private final List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();

    /**
     * All parsing happens here, so the list is filled once the constructor returns and nothing
     * re-reads the file later.
     */
    public MyGsonParser(Context context) {
        // Read file content
        readData(Global.getCache(context));
    }

    /**
     * 返回所有省
     *
     * @return 省列表
     */
    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    /**
     * 读取缓存文件的第一行并解析
     *
     * @param path 缓存文件路径
     */
    private void readData(String path) {

        BufferedReader bufferedReader = null;
        try {
            FileReader fileReader = new FileReader(path);
            bufferedReader = new BufferedReader(fileReader);
            // Only the first line is read, so the whole JSON document must sit on a single line;
            // for an empty file readLine gives null.
            parseJson(bufferedReader.readLine());
        } catch (IOException e) {
            // Only IOException is caught here; parse errors from parseJson leave the constructor.
            e.printStackTrace();
        } finally {
            // Also runs when FileReader throws; bufferedReader is then still null and close skips
            // it.
            close(bufferedReader);
        }

    }

    private void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void parseJson(String jsonString) {
            Gson gson = new Gson();
            //格式化省、市json格式字符串
            AddressBean addressBean = gson.fromJson(jsonString, AddressBean.class);
            // An empty cache file reads as null and leaves the list empty.
            if (addressBean == null) {
                return;
            }
            List<AddressBean.DataBean> data = addressBean.getData();
            //省列表
            for (int i = 0; i < data.size(); i++) {
                ProvinceModel province = new ProvinceModel();
                AddressBean.DataBean bean = data.get(i);
                String provincesName = bean.getProvincesName();
                int provincesId = bean.getProvincesId();
                province.setProvincesName(provincesName);
                province.setProvincesId(provincesId);
                List<AddressBean.DataBean.CityListBean> cityList = bean.getCityList();
                // Added before its cities are filled; it is the same object, so the cities added
                // below still show up in provinceList.
                provinceList.add(province);
                //市列表
                province.setCityList(new ArrayList<CityModel>());
                // Requires each province in the JSON to carry a city list; without one getCityList
                // returns null and the size call throws.
                for (int j = 0; j < cityList.size(); j++) {
                    CityModel city = new CityModel();
                    AddressBean.DataBean.CityListBean cityListBean = cityList.get(j);
                    String citysName = cityListBean.getCitysName();
                    int citysId = cityListBean.getCitysId();
                    city.setCitysName(citysName);
                    city.setCitysId(citysId);
                    province.getCityList().add(city);
                }
            }
    }
}
