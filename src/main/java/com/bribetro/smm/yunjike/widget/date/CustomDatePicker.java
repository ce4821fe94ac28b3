/*
 * Lets the user pick year, month, day, hour and minute on five NumberPickers in a bottom dialog,
 * bounded by the parsed start and end times. Every picker's change listener calls updateRanges,
 * which recomputes month through minute from the fields before them, so the shown fields stay
 * inside the bounds. show sets the initial value field by field, and confirm formats the values
 * and passes them to the handler.
 */
package com.bribetro.smm.yunjike.widget.date;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.bribetro.smm.yunjike.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog picking a time "yyyy-MM-dd HH:mm" between start and end; confirm hands it to the
 * ResultHandler.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * Limits used when the earlier fields are not pinned to start or end. Index 0 is never read,
     * since the year range is set once in the constructor, and the day maximum is replaced by the
     * real month length.
     */
    private static final int[] MIN = {0, 1, 1, 0, 0};
    private static final int[] MAX = {0, 12, 31, 23, 59};

    private final Dialog dialog;
    private final NumberPicker[] pickers;
    private final int[] start;
    private final int[] end;
    private boolean loop;

    public CustomDatePicker(Context context, final ResultHandler handler, String startTime, String endTime) {
        start = fields(startTime);
        end = fields(endTime);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_custom_date_picker);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pickers = new NumberPicker[]{
                (NumberPicker) dialog.findViewById(R.id.np_year),
                (NumberPicker) dialog.findViewById(R.id.np_month),
                (NumberPicker) dialog.findViewById(R.id.np_day),
                (NumberPicker) dialog.findViewById(R.id.np_hour),
                (NumberPicker) dialog.findViewById(R.id.np_minute)};
        pickers[0].setMinValue(start[0]);
        pickers[0].setMaxValue(end[0]);
        for (NumberPicker picker : pickers) {
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateRanges();
                }
            });
        }
        updateRanges();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero-pads each field, e.g. month 3 becomes "03", and the fixed locale keeps the
                // digits independent of the device language. Hour and minute are included even
                // after hideTime.
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", pickers[0].getValue(),
                        pickers[1].getValue(), pickers[2].getValue(), pickers[3].getValue(), pickers[4].getValue()));
                dialog.dismiss();
            }
        });
    }

    /** Opens the dialog on the given time, kept inside the range. */
    public void show(String time) {
        int[] values = fields(time);
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker picker = pickers[i];
            // Clamps the parsed value into the current range, then updateRanges narrows the later
            // fields for it, so the fields are set in order from year to minute. A 0 from a
            // missing part ends at the minimum.
            picker.setValue(Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), values[i])));
            updateRanges();
        }
        dialog.show();
    }

    public void hideTime() {
        dialog.findViewById(R.id.ll_time).setVisibility(View.GONE);
    }

    public void enableLoop() {
        // Kept so updateRanges can apply wrapping again, because NumberPicker recomputes it
        // whenever its range changes.
        loop = true;
        for (NumberPicker picker : pickers) {
            picker.setWrapSelectorWheel(true);
        }
    }

    /** Each field is limited by start/end only while the fields before it sit on start/end. */
    private void updateRanges() {
        // atStart holds only while every earlier field equals start. With start month 3 and day
        // 15, choosing the start year and month 3 gives day a minimum of 15, while month 4 lets it
        // begin at 1. atEnd does the same for the maximum.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 1; i < pickers.length; i++) {
            int previous = pickers[i - 1].getValue();
            atStart = atStart && previous == start[i - 1];
            atEnd = atEnd && previous == end[i - 1];
            int max = MAX[i];
            if (i == 2) {
                Calendar calendar = Calendar.getInstance();
                // Calendar months count from 0, hence the minus one. Day 1 is valid in every
                // month, and getActualMaximum then gives 28 to 31.
                calendar.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
                max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            NumberPicker picker = pickers[i];
            // Lowering the minimum to 0 first keeps it at most the maximum while a smaller maximum
            // is set. The picker moves its value into the new range, and the next field in the
            // loop reads that adjusted value.
            picker.setMinValue(0);
            picker.setMaxValue(atEnd ? end[i] : max);
            picker.setMinValue(atStart ? start[i] : MIN[i]);
            picker.setWrapSelectorWheel(loop);
        }
    }

    /** "yyyy-MM-dd HH:mm" → {year, month, day, hour, minute}. */
    private static int[] fields(String time) {
        // A part that is not a number makes parseInt throw NumberFormatException. Parts beyond
        // five are ignored, and missing ones stay 0.
        String[] parts = time.split("[- :]");
        int[] values = new int[5];
        for (int i = 0; i < values.length && i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i]);
        }
        return values;
    }
}
