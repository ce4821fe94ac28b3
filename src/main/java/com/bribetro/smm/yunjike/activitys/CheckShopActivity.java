/*
 * Lists the company's shops and starts map navigation to the one that is tapped. The adapter
 * starts empty. A request keyed by the "COMPANY_ID" value in SPUtils fills the list, or it shows
 * the empty view when the result is empty or fails. Each row's click passes its shop to navigate,
 * which tries Baidu Map first and then AMap.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.CheckShopBean;
import com.bribetro.smm.yunjike.utils.LocationUtils;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 探店: the company's shops; tapping one navigates there with Baidu Map, or AMap when Baidu Map is
 * not installed.
 */
public class CheckShopActivity extends BaseActivity {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.iv_empty)
    View ivEmpty;
    /**
     * Each row is built from the platform layout simple_list_item_2, with the shop name in text1
     * and the address in text2.
     */
    BaseQuickAdapter<CheckShopBean, BaseViewHolder> adapter;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_shop);
        ButterKnife.bind(this);
        initToolbar(this, toobar, "探店", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        // The list needs a layout manager before it can show the rows the adapter supplies.
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Created with no data, so the list is empty until the request succeeds.
        adapter = new BaseQuickAdapter<CheckShopBean, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, final CheckShopBean item) {
                helper.setText(android.R.id.text1, item.getName()).setText(android.R.id.text2, item.getAddress());
                // The listener is attached again every time a row is bound, so a recycled row
                // always navigates to the shop it currently shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigate(item);
                    }
                });
            }
        };
        swipeTarget.setAdapter(adapter);

        // The shop list is loaded once per creation and is not refreshed on resume.
        OkGo.<BaseResponse<List<CheckShopBean>>>post(NetUtils.probeUrl)
                .params("companyId", SPUtils.getInstance(getApplicationContext()).getInt("COMPANY_ID"))
                .execute(new DialogCallback<BaseResponse<List<CheckShopBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<CheckShopBean>>> response) {
                        BaseResponse<List<CheckShopBean>> body = response.body();
                        // An empty list with state 200 and any failed state both show the empty
                        // view.
                        if (body.getState() == 200 && body.getData().size() > 0) {
                            swipeTarget.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                            adapter.setData(body.getData());
                        } else {
                            swipeTarget.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                            // The toast appears only when the request failed; an empty success
                            // shows the empty view without a message.
                            if (body.getState() != 200) {
                                ToastUtils.show(getApplicationContext(), body.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * AMap is used whenever openBaiduMap returns false. Both calls receive latitude first and then
     * longitude.
     */
    void navigate(CheckShopBean shop) {
        if (!LocationUtils.openBaiduMap(this, shop.getLatitude(), shop.getLongitude(), shop.getName())) {
            LocationUtils.openAmapNavi(this, shop.getLatitude(), shop.getLongitude());
        }
    }
}
