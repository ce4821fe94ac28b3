/*
 * Renders one customer card per MineKeFuBean. The customer state code picks a badge label, a blue
 * or grey badge background and whether the reason row shows; the remaining fields fill text views,
 * and customerType, set from outside, decides whether the phone row is visible. The drawables and
 * the square-metre unit label are built once in the constructor and reused by every bind, so
 * convert only copies or references them. Area, budget and deal price pass through
 * MathMoneyUtils.formatMoney, and the latter two get a 万 suffix.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.MineKeFuBean;
import com.bribetro.smm.yunjike.utils.MathMoneyUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;

public class MineKeFuAdapter extends BaseQuickAdapter {
    private final Drawable greyDrawable;
    private final Drawable blueDrawable;
    private final SpannableString spannableString;
    /**
     * 1 shows the phone row and 2 hides it; 0 or any other value leaves the row as the layout or
     * the last bind set it.
     */
    private int customerType = 0;

    public MineKeFuAdapter(Context context) {
        super(R.layout.item_mine_ke_hu_adapter, null);
        // Both drawables are loaded once instead of per bind; each row gets its own copy, since a
        // drawable keeps the bounds and callback of one view.
        blueDrawable = context.getResources().getDrawable(R.mipmap.blue);
        greyDrawable = context.getResources().getDrawable(R.mipmap.gry);
        // Builds the unit label once: the "m" is drawn at 0.9 of the text size and the "2" at half
        // size, raised as a superscript, with each span covering exactly one character (ranges 0–1
        // and 1–2).
        spannableString = new SpannableString("m2");
        spannableString.setSpan(new RelativeSizeSpan(0.5f),1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.9f),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SuperscriptSpan(),1,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        final MineKeFuBean baen = (MineKeFuBean) item;
        View yuanYinLayout = helper.getView(R.id.ll_yuanyin);
        TextView tv_kehu_type = helper.getView(R.id.tv_kehu_type);
        View phoneLayout = helper.getView(R.id.ll_phone);
        int customerstate = baen.getCustomerstate();
        // State 8 is the only one that shows the reason row and uses the grey badge; states 1 to 7
        // hide it and use the blue badge with their own label. Any other state changes neither the
        // badge nor the reason row, so a recycled view keeps what the previous item set.
        if (customerstate == 8) {
            yuanYinLayout.setVisibility(View.VISIBLE);
            tv_kehu_type.setBackgroundDrawable(greyDrawable.getConstantState().newDrawable());
            tv_kehu_type.setText("无效客户");
        } else {
            if (customerstate == 1) {
                yuanYinLayout.setVisibility(View.GONE);
                tv_kehu_type.setBackgroundDrawable(blueDrawable.getConstantState().newDrawable());

                tv_kehu_type.setText("期房");
            } else if (customerstate == 2) {
                yuanYinLayout.setVisibility(View.GONE);
                tv_kehu_type.setBackgroundDrawable(blueDrawable.getConstantState().newDrawable());
                tv_kehu_type.setText("暂时不装");
            } else if (customerstate == 3) {
                yuanYinLayout.setVisibility(View.GONE);
                tv_kehu_type.setBackgroundDrawable(blueDrawable.getConstantState().newDrawable());
                tv_kehu_type.setText("已进店");
            } else if (customerstate == 4) {
                yuanYinLayout.setVisibility(View.GONE);
                tv_kehu_type.setBackgroundDrawable(blueDrawable.getConstantState().newDrawable());
                tv_kehu_type.setText("已量房");
            } else if (customerstate == 5) {
                yuanYinLayout.setVisibility(View.GONE);
                tv_kehu_type.setBackgroundDrawable(blueDrawable.getConstantState().newDrawable());
                tv_kehu_type.setText("跟踪中");
            } else if (customerstate == 6) {
                yuanYinLayout.setVisibility(View.GONE);
                tv_kehu_type.setBackgroundDrawable(blueDrawable.getConstantState().newDrawable());
                tv_kehu_type.setText("已交定金");
            } else if (customerstate == 7) {
                yuanYinLayout.setVisibility(View.GONE);
                tv_kehu_type.setBackgroundDrawable(blueDrawable.getConstantState().newDrawable());
                tv_kehu_type.setText("已签合同");
            }
        }

        String address = baen.getAddress();
        // Placeholder text used when StringUtil.isEmpty(address) is true.
        String loc_str = "装修地址暂时没有";
        if (!StringUtil.isEmpty(address))
            loc_str = address;

        helper.setText(R.id.tv_locate, loc_str).setText(R.id.tv_name, baen.getCustomerName())
                .setText(R.id.tv_phone, baen.getCustomerPhone()).setText(R.id.tv_fenge, baen.getCustomerStyle())
                .setText(R.id.tv_fangshi, baen.getCustomerFa())
                .setText(R.id.tv_mianji, MathMoneyUtils.formatMoney(baen.getCustomerarea()))//面积
                .setText(R.id.tv_mianji_pingfang, spannableString)
                .setText(R.id.tv_yusuan, MathMoneyUtils.formatMoney(baen.getCustomerbudget()) + "万").setText(R.id.tv_time, baen.getCreatetime())
                .setText(R.id.tv_real_money, MathMoneyUtils.formatMoney(baen.getDealprice()) + "万")//实际收费
                .setText(R.id.tv_yuanyin, baen.getReason());

        if (customerType == 1) {
            phoneLayout.setVisibility(View.VISIBLE);
        } else if (customerType == 2) {
            phoneLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Read only inside convert, so rows that are already bound keep their phone visibility until
     * they are bound again.
     */
    public final void setCustomerType(int customerType) {
        this.customerType = customerType;
    }
}
