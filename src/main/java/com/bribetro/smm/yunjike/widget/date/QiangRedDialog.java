/*
 * Dialog for opening one red packet. Tapping the open button posts the employee and company ids
 * with the packet id to the grab endpoint. Whatever the answer's state, a second request for the
 * packet's history follows, and it fills the RecyclerView through RedDialogAdapter. A successful
 * grab shows the amount and posts a MainPagerEvent on the default EventBus. Both requests report a
 * non-200 state as a toast with the server's message.
 */
package com.bribetro.smm.yunjike.widget.date;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.RedDialogAdapter;
import com.bribetro.smm.yunjike.beans.RedDialogBean;
import com.bribetro.smm.yunjike.beans.RedListBean;
import com.bribetro.smm.yunjike.event.MainPagerEvent;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Red-packet dialog: the open button grabs the packet, then the list shows who got how much.
 * A successful grab tells MainActivity to reload through MainPagerEvent "1".
 */
public class QiangRedDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private final int redPacketId;
    private final TextView tvOpen;
    private final TextView tvMoney;
    private final RecyclerView recycler;
    private final RedDialogAdapter adapter;

    public QiangRedDialog(Activity activity, int redPacketId) {
        super(activity, R.style.list_dialog);
        this.activity = activity;
        this.redPacketId = redPacketId;
        setContentView(R.layout.dialog_qiang_red);
        // Width is 80% of the screen width in pixels, e.g. 1080 px gives 864, and the height wraps
        // the content.
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        tvOpen = (TextView) findViewById(R.id.tv_open);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RedDialogAdapter();
        recycler.setAdapter(adapter);
        tvOpen.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the open button and the close icon carry this listener, so any click not on the
        // close icon grabs.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else {
            grab();
        }
    }

    private void grab() {
        SPUtils spUtils = SPUtils.getInstance(activity.getApplicationContext());
        // The ids are read from SPUtils under EMPLOYEE_ID and COMPANY_ID, and the application
        // context is passed to getInstance.
        OkGo.<BaseResponse<RedDialogBean>>post(NetUtils.getbigredpacketUrl)
                .params("employeeId", spUtils.getInt("EMPLOYEE_ID"))
                .params("companyId", spUtils.getInt("COMPANY_ID"))
                .params("redpacketId", redPacketId)
                .execute(new DialogCallback<BaseResponse<RedDialogBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResponse<RedDialogBean>> response) {
                        BaseResponse<RedDialogBean> body = response.body();
                        // The open button is hidden on every answer, success or not, so the dialog
                        // offers no second grab once a reply arrives.
                        tvOpen.setVisibility(View.GONE);
                        if (body.getState() == 200) {
                            // The amount is shown with 元 appended, and it appears only on state
                            // 200.
                            tvMoney.setText(body.getData().getMoney() + "元");
                            tvMoney.setVisibility(View.VISIBLE);
                            MainPagerEvent event = new MainPagerEvent();
                            event.setText("1");
                            EventBus.getDefault().post(event);
                        } else {
                            ToastUtils.show(activity.getApplicationContext(), body.getMessage());
                        }
                        // History is loaded after both outcomes, so the list also appears when
                        // this grab was refused.
                        loadHistory();
                    }
                });
    }

    private void loadHistory() {
        OkGo.<BaseResponse<RedListBean>>post(NetUtils.getRedPackethisUrl)
                .params("redpacketId", redPacketId)
                .execute(new DialogCallback<BaseResponse<RedListBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResponse<RedListBean>> response) {
                        BaseResponse<RedListBean> body = response.body();
                        if (body.getState() == 200) {
                            // The list goes to the adapter, and the RecyclerView is made visible
                            // only on state 200.
                            adapter.setData(body.getData().getList());
                            recycler.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show(activity.getApplicationContext(), body.getMessage());
                        }
                    }
                });
    }
}
