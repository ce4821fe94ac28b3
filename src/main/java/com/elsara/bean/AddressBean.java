/*
 * Holds the province list parsed from JSON, each province with its name, id and city list, and
 * each city with name and id. Only getters are declared, so parsing fills the fields by
 * reflection, and their names must match the JSON keys.
 */
package com.elsara.bean;

import java.util.List;

/**
 * Gson form of the province answer: data is the list of provinces, each with its cities.
 */
public class AddressBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String provincesName;
        private int provincesId;
        private List<CityListBean> cityList;

        public String getProvincesName() {
            return provincesName;
        }

        public int getProvincesId() {
            return provincesId;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {
            private String citysName;
            private int citysId;

            public String getCitysName() {
                return citysName;
            }

            public int getCitysId() {
                return citysId;
            }
        }
    }
}
