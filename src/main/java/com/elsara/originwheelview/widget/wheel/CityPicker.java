/*
 * Builds a bottom dialog entirely in code: a title bar with cancel, title and confirm sits above
 * three equal-width wheels for province, city and district. The Builder collects styling and the
 * preselected names, and build hands it to the private constructor. That constructor loads the
 * provinces with MyGsonParser, fills the province wheel and refills the city wheel whenever the
 * province changes. Confirm sends the current texts and positions to the listener from
 * setOnCityItemClickListener, which must be set before confirm is tapped, and then dismisses.
 * Cancel only dismisses.
 */
package com.elsara.originwheelview.widget.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsara.originwheelview.model.CityModel;
import com.elsara.originwheelview.model.ProvinceModel;
import com.elsara.originwheelview.utils.MyGsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city (/ district) picker shown as a bottom dialog. The provinces come from the cached
 * answer that MyGsonParser reads; confirm reports the picked names and wheel positions.
 */
public class CityPicker {
    private final Dialog dialog;
    private final List<ProvinceModel> provinces;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView districtWheel;
    /**
     * When true, the district wheel is hidden and confirm reports two values instead of three.
     */
    private final boolean onlyProvinceAndCity;
    private OnCityItemClickListener listener;

    private CityPicker(Builder b) {
        Context context = b.context;
        onlyProvinceAndCity = b.onlyShowProvinceAndCity;
        // The wheels index this list directly, so province wheel position i is provinces.get(i).
        provinces = new MyGsonParser(context).getDataList();

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // colour option must be in a form like "#FFFFFF".
        bar.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        TextView cancel = text(context, "取消", b.cancelTextColor, b.titleTextSize);
        TextView confirm = text(context, "确定", b.confirmTextColor, b.titleTextSize);
        TextView title = text(context, b.title, b.titleTextColor, b.titleTextSize);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        // Width 0 with weight 1 lets the title take all the space left between the two buttons,
        // which keep their natural width.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = wheel(b, b.provinceCyclic, wheels);
        cityWheel = wheel(b, b.cityCyclic, wheels);
        // The models carry no districts, so this wheel stays empty and reports "".
        districtWheel = wheel(b, b.districtCyclic, wheels);
        // GONE removes the wheel from layout, so the two remaining weight-1 wheels split the width
        // in half.
        districtWheel.setVisibility(onlyProvinceAndCity ? View.GONE : View.VISIBLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);

        List<String> names = new ArrayList<String>();
        for (ProvinceModel province : provinces) {
            names.add(province.getProvincesName());
        }
        provinceWheel.setItems(names);
        // indexOf returns -1 for an unknown or null name, which Math.max turns into the first
        // province.
        provinceWheel.setCurrentItem(Math.max(0, names.indexOf(b.province)));
        // The city list depends on the province wheel's position, so it is filled only after the
        // province is chosen.
        showCities(b.city);
        // Registered after the initial fill, so the preselection above triggers no extra refill.
        // Later changes pass null, which leaves the city wheel on its first entry.
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showCities(null);
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        // The dim amount stays 0, meaning no dimming, unless defaultBackgroundPop set it to 0.5.
        window.setDimAmount(b.dimAmount);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlyProvinceAndCity) {
                    // getCurrentItem gives the row position, which is also the index into
                    // provinces and into that province's city list.
                    listener.onSelectedNames(provinceWheel.getCurrentText(), cityWheel.getCurrentText());
                    listener.onSelectedIndices(provinceWheel.getCurrentItem(), cityWheel.getCurrentItem());
                } else {
                    listener.onSelectedNames(provinceWheel.getCurrentText(), cityWheel.getCurrentText(),
                            districtWheel.getCurrentText());
                    // With no districts loaded, the district index is always 0.
                    listener.onSelectedIndices(provinceWheel.getCurrentItem(), cityWheel.getCurrentItem(),
                            districtWheel.getCurrentItem());
                }
                dialog.dismiss();
            }
        });
    }

    private void showCities(String city) {
        List<String> names = new ArrayList<String>();
        // With no provinces loaded, the city wheel gets an empty list, and getCurrentText then
        // returns an empty string.
        if (!provinces.isEmpty()) {
            for (CityModel model : provinces.get(provinceWheel.getCurrentItem()).getCityList()) {
                names.add(model.getCitysName());
            }
        }
        cityWheel.setItems(names);
        // setItems has already reset the wheel to row 0 without notifying anyone. This line moves
        // to the named city if it is present and otherwise stays on the first.
        cityWheel.setCurrentItem(Math.max(0, names.indexOf(city)));
    }

    private static TextView text(Context context, String text, String color, int sp) {
        TextView view = new TextView(context);
        // 12dp on every side, e.g. 24 px at a density of 2.
        int pad = (int) px(context, TypedValue.COMPLEX_UNIT_DIP, 12);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        // TextView.setTextSize(float) reads the value as sp, so no conversion is needed here,
        // unlike for the wheel text.
        view.setTextSize(sp);
        return view;
    }

    private static WheelView wheel(Builder b, boolean cyclic, LinearLayout parent) {
        WheelView wheel = new WheelView(b.context);
        // WheelView draws with a Paint, which takes pixels, so the sp size is converted first. For
        // example, 18sp at a scaled density of 2 gives 36 px.
        wheel.setTextSize(px(b.context, TypedValue.COMPLEX_UNIT_SP, b.textSize));
        wheel.setTextColor(b.textColor);
        wheel.setVisibleItems(b.visibleItems);
        wheel.setItemPadding((int) px(b.context, TypedValue.COMPLEX_UNIT_DIP, b.itemPadding));
        wheel.setLineColor(b.lineColor);
        wheel.setCyclic(cyclic);
        // Each wheel gets weight 1 and width 0, so the visible wheels share the row equally.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static float px(Context context, int unit, int value) {
        // Converts a value in the given unit to pixels using the screen's display metrics, e.g.
        // 10dp at density 2 becomes 20 px.
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public void show() {
        dialog.show();
        // Sets full width and content height on the window once the dialog is shown.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Names and indices come in wheel order: province, city and, unless only those two are
     * shown, district.
     */
    public interface OnCityItemClickListener {
        void onSelectedNames(String... names);

        void onSelectedIndices(Integer... indices);
    }

    /**
     * The setters without an argument apply the picker's standard value: text size 18sp, five
     * rows, 10dp row padding, a cyclic wheel, lines around the middle row, a dimmed screen behind.
     */
    public static class Builder {
        private static final int TEXT_SIZE = 18;
        private static final int VISIBLE_ITEMS = 5;
        private static final int ITEM_PADDING = 10;
        private final Context context;
        private int textSize = TEXT_SIZE;
        private int titleTextSize = 16;
        private int textColor = Color.BLACK;
        private int visibleItems = VISIBLE_ITEMS;
        private int itemPadding = ITEM_PADDING;
        /**
         * Stays 0 until defaultStyle is called, and WheelView draws no lines for colour 0.
         */
        private int lineColor;
        private float dimAmount;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String titleTextColor = "#000000";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        /**
         * A null province or city selects the first entry of its wheel.
         */
        private String province;
        private String city;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder defaultTextSize() {
            textSize = TEXT_SIZE;
            return this;
        }

        public Builder textSize(int sp) {
            textSize = sp;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder titleTextSize(int sp) {
            titleTextSize = sp;
            return this;
        }

        /**
         * Dims the screen behind the dialog by half. Without this call the dim amount stays 0.
         */
        public Builder defaultBackgroundPop() {
            dimAmount = 0.5f;
            return this;
        }

        public Builder confirmTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            // nothing to preselect: the models carry no districts
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        /**
         * Cyclic behaviour takes effect only while a wheel has more items than visible rows.
         */
        public Builder provinceCyclic() {
            provinceCyclic = true;
            return this;
        }

        public Builder cityCyclic() {
            cityCyclic = true;
            return this;
        }

        public Builder districtCyclic() {
            districtCyclic = true;
            return this;
        }

        public Builder visibleItemsCount() {
            visibleItems = VISIBLE_ITEMS;
            return this;
        }

        public Builder itemPadding() {
            itemPadding = ITEM_PADDING;
            return this;
        }

        public Builder defaultStyle() {
            lineColor = 0xFFDDDDDD;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
