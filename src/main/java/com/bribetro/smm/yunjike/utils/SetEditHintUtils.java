/*
 * Sets the hints of three EditTexts, each a Chinese label followed by a unit in smaller
 * parentheses: area with a superscript 2, budget with 万 and remarks with 选填.
 */
package com.bribetro.smm.yunjike.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.EditText;

public class SetEditHintUtils {
    public static void setEditHints(EditText areaNumberEdit, EditText budgetEdit, EditText remarkEdit) {

        SpannableString m2SpannableString = new SpannableString("(m2)");
        // Index 2 is the "2" in "(m2)": it is shrunk to half size and raised by the superscript
        // span below, so it reads as m²; the parentheses at 0 and 3 go to 80%, and the "m" at
        // index 1 stays full size.
        m2SpannableString.setSpan(new RelativeSizeSpan(0.5f), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m2SpannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m2SpannableString.setSpan(new RelativeSizeSpan(0.8f), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        m2SpannableString.setSpan(new SuperscriptSpan(), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The trailing space separates label and unit, and append keeps the spans set above.
        SpannableStringBuilder m2 = new SpannableStringBuilder("装修面积 ");
        m2.append(m2SpannableString);
        areaNumberEdit.setHint(m2);

        SpannableString wanSpannableString = new SpannableString("(万)");
        // Same pattern with three characters: 万 at index 1 shrinks to 60%, and the parentheses at
        // 0 and 2 to 80%.
        wanSpannableString.setSpan(new RelativeSizeSpan(0.6f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wanSpannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wanSpannableString.setSpan(new RelativeSizeSpan(0.8f), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder wan = new SpannableStringBuilder("装修预算 ");
        wan.append(wanSpannableString);
        budgetEdit.setHint(wan);

        SpannableString xuanSpannableString = new SpannableString("(选填)");
        // The range 1 to 3 covers both characters 选填 at 60%; the closing parenthesis sits at index
        // 3.
        xuanSpannableString.setSpan(new RelativeSizeSpan(0.6f), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        xuanSpannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        xuanSpannableString.setSpan(new RelativeSizeSpan(0.8f), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder xuan = new SpannableStringBuilder("装修备注 ");
        xuan.append(xuanSpannableString);
        remarkEdit.setHint(xuan);
    }
}
