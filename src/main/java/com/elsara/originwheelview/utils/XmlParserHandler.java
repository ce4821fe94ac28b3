/*
 * SAX handler that collects provinces and their cities from an XML document into provinceList.
 * startElement creates a fresh model when a province, city or district tag opens, naming it from
 * the tag's first attribute. endElement adds the current city to the current province when a city
 * tag closes, and appends the province when its tag closes. The current-model fields carry state
 * between these callbacks, so city tags must sit inside province tags.
 */
package com.elsara.originwheelview.utils;

import com.elsara.originwheelview.NotProguard;
import com.elsara.originwheelview.model.CityModel;
import com.elsara.originwheelview.model.DistrictModel;
import com.elsara.originwheelview.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML Parser Handler
 */
@NotProguard
public class XmlParserHandler extends DefaultHandler {

    /**
     * 存储所有的解析对象
     */
    private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();

    public XmlParserHandler() {
    }

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startDocument() {
    }

    /**
     * Current element under construction; replaced at each matching start tag and read at the
     * matching end tag.
     */
    ProvinceModel provinceModel = new ProvinceModel();
    CityModel cityModel = new CityModel();
    DistrictModel districtModel = new DistrictModel();

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) {
        if (qName.equals("province")) {
            provinceModel = new ProvinceModel();
            // Takes attribute index 0 whatever its name, so the name must be the first attribute
            // on the tag.
            provinceModel.setProvincesName(attributes.getValue(0));
            provinceModel.setCityList(new ArrayList<CityModel>());
        } else if (qName.equals("city")) {
            cityModel = new CityModel();
            cityModel.setCitysName(attributes.getValue(0));
        } else if (qName.equals("district")) {
            districtModel = new DistrictModel();
            districtModel.setName(attributes.getValue(0));
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (qName.equals("city")) {
            // Relies on an enclosing province tag having opened first, which gave provinceModel a
            // fresh city list.
            provinceModel.getCityList().add(cityModel);

        } else if (qName.equals("province")) {
            provinceList.add(provinceModel);
        }
    }

    /**
     * Text between tags is ignored; every value comes from attributes.
     */
    @Override
    public void characters(char[] ch, int start, int length) {
    }

}
