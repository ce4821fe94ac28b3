/*
 * Lets an employee publish one of their customers, or respond to a pushed item given as seaBean,
 * depending on the "title" extra. onCreate reads the extras and the employee and company ids, then
 * loads the employee's customer list into keHuList in the background. The select button opens a
 * PopSelectKeHu over that list, and picking a customer fills the detail panel and customerId. The
 * submit button checks the description and the chosen customer. It then posts to fbqddUrl or
 * touchorderUrl, finishes the screen on state 200 and always shows the server's message.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.KeHuSeaBean;
import com.bribetro.smm.yunjike.beans.MineKeFuBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.bribetro.smm.yunjike.widget.PopSelectKeHu;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class ChangeAndIssueActivity extends BaseActivity {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_xuyao)
    TextView tvXuyao;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_locate)
    TextView tvLocate;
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
    @BindView(R.id.tv_name_select)
    TextView tvNameSelect;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;

    /**
     * The two tab backgrounds, swapped between tvChange and tvXuyao when a type tab is tapped.
     */
    private Drawable activeDrawable, inactiveDrawable;
    private String title;
    private KeHuSeaBean seaBean;
    /**
     * Read from the intent in both modes and sent with both kinds of request.
     */
    private String loopbandId;
    /**
     * Stays null until the customer-list request returns state 200; until then the select button
     * does nothing.
     */
    List<MineKeFuBean> keHuList;
    PopSelectKeHu popup;
    /**
     * Either 1 or 2, set by the two type tabs. Only the publish request sends it; the response
     * request always sends 1.
     */
    private int issueType;
    private int employeeId;

    /**
     * Filled by validateForm and read by the request built right after it.
     */
    private String content;
    /**
     * Set only when a customer is picked in the popup. validateForm checks the shown name, not
     * this field.
     */
    String customerId;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_and_issue);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        initToolbar(this, toobar, title, "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        // The title extra is required: it chooses the mode here and again on submit, and when it
        // is absent, equals is called on null and throws.
        if (title.equals("发布客户")) {
            llTop.setVisibility(View.VISIBLE);
            loopbandId = intent.getStringExtra("loopbandId");
        } else {
            llTop.setVisibility(View.GONE);
            loopbandId = intent.getStringExtra("loopbandId");
            // In response mode the "data" extra must be present, because submit reads ids from
            // seaBean.
            seaBean = (KeHuSeaBean) intent.getSerializableExtra("data");
        }
        activeDrawable = getResources().getDrawable(R.drawable.inner_yllow_10);
        inactiveDrawable = getResources().getDrawable(R.drawable.dc_line_10);
        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        // Both ids come from shared preferences; employeeId is kept for the later requests, while
        // companyId is used only for this list request.
        employeeId = spUtils.getInt("EMPLOYEE_ID");
        int companyId = spUtils.getInt("COMPANY_ID");
        PostRequest<BaseResponse<List<MineKeFuBean>>> request = OkGo.<BaseResponse<List<MineKeFuBean>>>post(NetUtils.customerlistUrl)
                .params("companyId", companyId)
                .params("employeeId", employeeId);
        request.execute(new DialogCallback<BaseResponse<List<MineKeFuBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseResponse<List<MineKeFuBean>>> response) {
                BaseResponse<List<MineKeFuBean>> res = response.body();
                // Only a 200 state stores the list; any other state leaves keHuList as it was.
                if (res.getState() == 200) {
                    keHuList = res.getData();
                }
            }
        });
        //默认发布转让的信息
        issueType = 1;
    }

    /**
     * One handler serves the two type tabs, the customer picker and the submit button.
     */
    @OnClick({R.id.rl_chang, R.id.rl_xuayo, R.id.rl_select, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Selecting the transfer tab gives it the active background and white text, and greys
            // the other tab.
            case R.id.rl_chang:
                //这里是选择转让的信息
                tvChange.setBackgroundDrawable(activeDrawable);
                tvXuyao.setBackgroundDrawable(inactiveDrawable);
                tvChange.setTextColor(Color.WHITE);
                // 0xFF333333 is an opaque dark grey used for the inactive tab's text.
                tvXuyao.setTextColor(0xFF333333);
                issueType = 1;
                break;
            case R.id.rl_xuayo:
                tvChange.setBackgroundDrawable(inactiveDrawable);
                tvXuyao.setBackgroundDrawable(activeDrawable);
                tvChange.setTextColor(0xFF333333);
                tvXuyao.setTextColor(Color.WHITE);
                issueType = 2;
                break;
            case R.id.rl_select:
                // An empty or not-yet-loaded customer list makes the picker tap do nothing.
                if (keHuList != null && keHuList.size() > 0) {
                    popup = new PopSelectKeHu(this, keHuList, new SelectBaseBeanListener() {
                        @Override
                        public void onSelectBaseBean(BaseBean baseBean) {
                            MineKeFuBean mineKeFuBean = (MineKeFuBean) baseBean;
                            String customerName = mineKeFuBean.getCustomerName();
                            String address = mineKeFuBean.getAddress();
                            String method = mineKeFuBean.getCustomerFa();
                            // Numeric area and budget become text by appending an empty string.
                            String area = mineKeFuBean.getCustomerarea() + "";
                            String phone = mineKeFuBean.getCustomerPhone();
                            String realMoney = mineKeFuBean.getCustomerbudget() + "";
                            String createtime = mineKeFuBean.getCreatetime();
                            String fenge = mineKeFuBean.getCustomerStyle();
                            String yusuan = mineKeFuBean.getCustomerbudget() + "";
                            customerId = mineKeFuBean.getCustomerId() + "";
                            // Builds the "m2" area unit: span 0 to 1 is the "m" at 0.9 size, and
                            // span 1 to 2 is the "2" at half size raised as a superscript.
                            SpannableString sp = new SpannableString("m2");
                            sp.setSpan(new RelativeSizeSpan(0.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指数
                            sp.setSpan(new RelativeSizeSpan(0.9f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sp.setSpan(new SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指数
                            tvNameSelect.setText(customerName);
                            tvName.setText(customerName);
                            tvLocate.setText(address);
                            tvPhone.setText(phone);
                            tvFenge.setText(fenge);
                            tvFangshi.setText(method);
                            tvMianji.setText(area);
                            tvMianjiPingfang.setText(sp);
                            tvYusuan.setText(yusuan);
                            tvTime.setText(createtime);
                            tvRealMoney.setText(realMoney);
                            // The detail panel is revealed only after a customer has been picked,
                            // and the popup closes after a delay.
                            popup.dismissDelayed();
                            llBottom.setVisibility(View.VISIBLE);
                        }
                    });
                    // toggle the popup and dim the window behind it
                    if (!popup.isShowing()) {
                        popup.showAtLocation(etContent, Gravity.CENTER, 0, 0);
                        PopSelectKeHu.setWindowAlpha(this, 0.5f);
                    } else {
                        popup.dismiss();
                        PopSelectKeHu.setWindowAlpha(this, 1.0f);
                    }
                }
                break;
            case R.id.tv_login:
                // Publish mode sends the chosen issueType and is otherwise the same as the
                // response branch below.
                if (title.equals("发布客户")) {
                    // validateForm must run first, because it also copies the description into
                    // content, which the request reads.
                    if (validateForm()) {
                        PostRequest<BaseResponse<BaseBean>> request = OkGo.<BaseResponse<BaseBean>>post(NetUtils.fbqddUrl)
                                .params("types", issueType + "")
                                .params("employeeId", employeeId + "")
                                .params("content", content)
                                .params("customerId", customerId)
                                .params("loopbandId", loopbandId);
                        request.execute(new DialogCallback<BaseResponse<BaseBean>>(this) {
                            @Override
                            public void onSuccess(Response<BaseResponse<BaseBean>> response) {
                                BaseResponse<BaseBean> res = response.body();
                                int state = res.getState();
                                String msg = res.getMessage();
                                // The screen closes only on state 200, but the server's message is
                                // shown whatever the state.
                                if (state == 200) {
                                    finish();
                                }
                                ToastUtils.show(getApplicationContext(), msg);
                            }
                        });
                    }
                } else {
                    if (validateForm()) {

                        // The pushed item's owner id and push id are turned into strings for the
                        // request.
                        String myemloId = seaBean.getMyemployeeId() + "";
                        String loopbandPushId = seaBean.getLoopbandpushId() + "";
                        PostRequest<BaseResponse<BaseBean>> request = OkGo.<BaseResponse<BaseBean>>post(NetUtils.touchorderUrl)
                                .params("loopbandpushId", loopbandPushId)
                                .params("employeeId", employeeId)
                                .params("myemployeeId", myemloId)
                                .params("content", content)
                                .params("loopbandId", loopbandId)
                                .params("customerId", customerId)
                                .params("types", 1);
                        request.execute(new DialogCallback<BaseResponse<BaseBean>>(this) {
                            @Override
                            public void onSuccess(Response<BaseResponse<BaseBean>> response) {
                                BaseResponse<BaseBean> res = response.body();
                                int state = res.getState();
                                String msg = res.getMessage();
                                if (state == 200) {
                                    finish();
                                }
                                ToastUtils.show(getApplicationContext(), msg);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Copies the description into content, then checks the description and after it the picked
     * customer's name. It stops at the first empty one with a toast and returns false, and returns
     * true only when both are non-empty.
     */
    private boolean validateForm() {
        content = etContent.getText().toString();
        String customerName = tvNameSelect.getText().toString();
        if (StringUtil.isEmpty(content)) {
            ToastUtils.show(getApplicationContext(), "请具体描述发布的内容");
            return false;
        }
        if (StringUtil.isEmpty(customerName)) {
            ToastUtils.show(getApplicationContext(), "请选择需要发布的客户信息");
            return false;
        }
        return true;
    }
}
