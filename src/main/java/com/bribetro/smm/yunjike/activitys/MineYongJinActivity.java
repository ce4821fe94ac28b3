/*
 * Shows the employee's total commission and opens the related money screens. The total is
 * requested again in every onResume, so it refreshes each time the screen comes back into view.
 * The withdrawal button opens the application screen. The three record rows open
 * VarousMoneyActivity with a title, a profitType and a type extra.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.AllMoneyBean;
import com.bribetro.smm.yunjike.utils.MathMoneyUtils;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 我的佣金: the total commission, the way to a withdrawal and the balance, earnings and withdrawal
 * records (VarousMoneyActivity codes 31, 32, 33).
 */
public class MineYongJinActivity extends BaseActivity {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_yong_jin);
        ButterKnife.bind(this);
        initToolbar(this, toobar, "我的佣金", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
    }

    /**
     * Because the request runs in onResume and not in onCreate, returning from a withdrawal shows
     * the latest total.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The total is looked up by the "EMPLOYEE_ID" value stored in SPUtils.
        OkGo.<BaseResponse<AllMoneyBean>>post(NetUtils.allMoneyUrl)
                .params("employeeId", SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID"))
                .execute(new DialogCallback<BaseResponse<AllMoneyBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<AllMoneyBean>> response) {
                        BaseResponse<AllMoneyBean> body = response.body();
                        if (body.getState() == 200) {
                            // A non-200 state leaves the previous total on screen and shows the
                            // server's message.
                            tvAllMoney.setText(MathMoneyUtils.formatMoneyPlain(body.getData().getAllMoney()));
                        } else {
                            ToastUtils.show(getApplicationContext(), body.getMessage());
                        }
                    }
                });
    }

    @OnClick({R.id.tv_tixian, R.id.ll_yu_e, R.id.ll_shou_yi, R.id.ll_ti_xian_his})
    public void onViewClicked(View view) {
        // The intent is built before the switch with type 1, and the withdrawal button ignores it.
        // For example, tapping the earnings row sends type 1, its title and profitType 32.
        Intent money = new Intent(getApplicationContext(), VarousMoneyActivity.class);
        money.putExtra("type", 1);
        switch (view.getId()) {
            case R.id.tv_tixian:
                // The withdrawal screen takes no extras.
                startActivity(new Intent(getApplicationContext(), ShenQinTiXianAxtivity.class));
                break;
            case R.id.ll_yu_e:
                money.putExtra("title", "账户余额");
                money.putExtra("profitType", 31);
                startActivity(money);
                break;
            case R.id.ll_shou_yi:
                money.putExtra("title", "收益明细");
                money.putExtra("profitType", 32);
                startActivity(money);
                break;
            case R.id.ll_ti_xian_his:
                // Withdrawals are shown with their review status (type 2).
                money.putExtra("type", 2);
                // The records row differs from the other two only in its type, title and
                // profitType 33.
                money.putExtra("title", "提现记录");
                money.putExtra("profitType", 33);
                startActivity(money);
                break;
        }
    }
}
