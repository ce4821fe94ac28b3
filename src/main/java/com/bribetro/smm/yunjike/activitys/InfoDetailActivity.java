/*
 * Shows one customer's details. onCreate reads an OtherQuanBean from the launching Intent's "data"
 * extra and posts its customer id to NetUtils.customerinfoUrl. On success it fills the bound
 * TextViews from the returned InfoDetailBean. ButterKnife.bind runs before the request is issued,
 * so the views already exist when the callback writes to them. A non-200 state shows the server
 * message as a toast and leaves every view unchanged.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.InfoDetailBean;
import com.bribetro.smm.yunjike.beans.OtherQuanBean;
import com.bribetro.smm.yunjike.utils.MathMoneyUtils;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class InfoDetailActivity extends BaseActivity {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tv_locate)
    TextView tvLocate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fenge)
    TextView tvFenge;
    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.tv_mianji)
    TextView tvMianji;
    @BindView(R.id.tv_mianji_pingfang)
    TextView tvMianjiPingfang;
    @BindView(R.id.tv_yusuan)
    TextView tvYusuan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Hands BaseActivity the colour white for its status-bar hook; the method is final, so
     * subclasses cannot change it.
     */
    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        // Must follow setContentView so that the @BindView fields resolve against the inflated
        // layout; toobar is used on the very next line.
        ButterKnife.bind(this);
        initToolbar(this, toobar, "客户信息", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        // The caller must put an OtherQuanBean under "data". If the extra is missing, bean is null
        // and the next line throws NullPointerException, so the screen never finishes onCreate.
        OtherQuanBean bean = (OtherQuanBean) getIntent().getSerializableExtra("data");
        // String.valueOf turns whatever getCustomerId returns into the text sent as the customerId
        // POST parameter, e.g. 42 becomes "42".
        final String customerId = String.valueOf(bean.getCustomerId());
        PostRequest<BaseResponse<InfoDetailBean>> request = OkGo.<BaseResponse<InfoDetailBean>>post(NetUtils.customerinfoUrl)
                .params("customerId", customerId);

        request.execute(new DialogCallback<BaseResponse<InfoDetailBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponse<InfoDetailBean>> response) {
                BaseResponse<InfoDetailBean> body = response.body();
                int state = body.getState();
                String message = body.getMessage();
                // Only a state of exactly 200 counts as success; any other value, including other
                // 2xx numbers, goes to the toast branch.
                if (state == 200) {
                    InfoDetailBean data = body.getData();

                    String customerName = data.getCustomerName();
                    String customerAddr = data.getAddress();
                    String customerFa = data.getCustomerFa();
                    String customerarea = MathMoneyUtils.formatMoney(data.getCustomerarea());
                    String customerPhone = data.getCustomerPhone();
                    // Built from the same expression as customerBudget1 below, so tvRealMoney and
                    // tvYusuan end up showing identical text.
                    String customerBudget = MathMoneyUtils.formatMoney(data.getCustomerbudget()) + "万";
                    String day = data.getCreatetime();
                    String customerStyle = data.getCustomerStyle();

                    String customerBudget1 = MathMoneyUtils.formatMoney(data.getCustomerbudget()) + "万";

                    // Unit label "m2": the span ends are exclusive, so (0,1) covers only 'm' and
                    // (1,2) covers only '2'.
                    SpannableString spannableString = new SpannableString("m2");
                    spannableString.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Scaling '2' to half size and raising it makes the label read as a
                    // squared-metre mark next to the area number in tvMianji.
                    spannableString.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvName.setText(customerName);
                    tvLocate.setText(customerAddr);
                    tvPhone.setText(customerPhone);
                    tvFenge.setText(customerStyle);
                    tvFangshi.setText(customerFa);
                    tvMianji.setText(customerarea);
                    tvMianjiPingfang.setText(spannableString);
                    tvYusuan.setText(customerBudget1);
                    tvTime.setText(day);
                    tvRealMoney.setText(customerBudget);

                } else {
                    // The server's message is shown unchanged, and no field on screen is reset.
                    ToastUtils.show(getApplicationContext(), message);
                }
            }
        });
    }
}
