/*
 * Withdrawal request screen. On resume it loads the employee's withdrawable balance and default
 * bank card, unless a card was already picked from the card list. Clicks either open the card
 * picker, copy the full balance into the amount field, or validate the amount and submit the
 * withdrawal. The fields cardId, availableMoney and availableMoneyText carry values from the
 * balance response or the picker result to the submit checks. employeeId is read from shared
 * preferences in onCreate, before any request uses it.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BankCardBean;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.ShengQingTiXianBean;
import com.bribetro.smm.yunjike.utils.MathMoneyUtils;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DataCallBack;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ShenQinTiXianAxtivity extends BaseActivity {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Zero means no card. It is set by the balance response or the picker result, and submit is
     * refused while it is zero.
     */
    int cardId;
    private int employeeId;
    /**
     * Upper bound for the entered amount. It stays 0 until the balance loads, so any positive
     * amount is rejected before then.
     */
    double availableMoney;
    String availableMoneyText = "";
    private String inputMoney;
    String message;
    /**
     * Set false only in onCreate and true only in onActivityResult, so once a card is picked every
     * later resume skips the balance request.
     */
    private boolean cardSelected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_qin_ti_xian_axtivity);
        ButterKnife.bind(this);
        initToolbar(this, toobar, "申请提现", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        employeeId = spUtils.getInt("EMPLOYEE_ID");

        cardSelected = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Android delivers onActivityResult before onResume, so this check stops the default card
        // from the server replacing the card just picked.
        if (!cardSelected) {

            OkGo.<BaseResponse<ShengQingTiXianBean>>post(NetUtils.sqtxmoneyUrl)
                    .params("employeeId", employeeId)
                    .execute(new DialogCallback<BaseResponse<ShengQingTiXianBean>>(ShenQinTiXianAxtivity.this) {
                        @Override
                        public final void onSuccess(Response<BaseResponse<ShengQingTiXianBean>> response) {

                            BaseResponse<ShengQingTiXianBean> baseResponse = response.body();

                            int state = baseResponse.getState();
                            // Kept in the field so the failure branch below can toast it.
                            message = baseResponse.getMessage();
                            if (state == 200) {

                                ShengQingTiXianBean tiXianBean = baseResponse.getData();


                                availableMoney = tiXianBean.getCantxmoney();
                                // The formatted text is shown in the balance label and is also
                                // what the fill-all button copies into the amount field.
                                availableMoneyText = MathMoneyUtils.formatMoney(availableMoney);

                                tvAllMoney.setText("当前余额 " + availableMoneyText + " 元");
                                cardId = tiXianBean.getCardId();

                                String cardName = tiXianBean.getCardName();
                                String cardNo = tiXianBean.getCardNo();

                                // The server reports no bound card as cardId 0; the number line is
                                // hidden and the label prompts the user to add one.
                                if (cardId == 0) {
                                    tvBankNumber.setVisibility(View.GONE);
                                    tvBank.setText("请添加银行卡");
                                } else {
                                    // Only numbers longer than four characters are shown, as their
                                    // last four: "6222020412345678" gives tail "5678". Shorter or
                                    // empty numbers leave both labels unchanged.
                                    if (!StringUtil.isEmpty(cardNo) && cardNo.length() > 4) {
                                        tvBankNumber.setVisibility(View.VISIBLE);
                                        String tail = cardNo.substring(cardNo.length() - 4, cardNo.length());
                                        tvBankNumber.setText("尾号" + tail + "储蓄卡");
                                        tvBank.setText(cardName);
                                    }
                                }
                            } else {
                                ToastUtils.show(getApplicationContext(), message);

                            }

                        }

                    });
        }

    }

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }


    @OnClick({R.id.ll_slect_card, R.id.tv_all_tixian, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_slect_card:
                //跳转选择银行卡
                Intent intent = new Intent(getApplicationContext(), MineBankCardActivity.class);
                intent.putExtra("type", 2);
                // Request code 10 is the one onActivityResult checks for.
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_all_tixian:
                // Fills the field with the formatted balance text; before the balance loads the
                // field is left empty.
                etMoney.setText(availableMoneyText + "");
                break;
            case R.id.tv_login:

                // Checks run in order (empty, leading dot, over balance, no card); the first one
                // that fails shows its toast and nothing is sent.
                boolean canSubmit;
                inputMoney = etMoney.getText().toString();
                String amount = inputMoney.trim();
                // Checks the trimmed text, so spaces-only input counts as empty.
                if (StringUtil.isEmpty(amount)) {
                    canSubmit = false;
                    ToastUtils.show(getApplicationContext(), "请输入提现金额");
                } else if (amount.substring(0, 1).equals(".")) {
                    canSubmit = false;
                    ToastUtils.show(getApplicationContext(), "请输入提现金额");
                } else if (Double.parseDouble(amount) > availableMoney) {
                    canSubmit = false;
                    ToastUtils.show(getApplicationContext(), "提现金额超过了可提现金额");
                } else if (cardId == 0) {
                    canSubmit = false;
                    ToastUtils.show(getApplicationContext(), "请添加银行卡");
                } else {
                    canSubmit = true;
                }

                if (canSubmit) {

                    // Disabled so a second tap cannot send a duplicate request; onFinish
                    // re-enables it.
                    tvLogin.setEnabled(false);

                    OkGo.<BaseResponse<BaseBean>>post(NetUtils.txUrl)
                            .params("employeeId", employeeId)
                            .params("price", amount)
                            .params("cardId", cardId)
                            .execute(new DataCallBack<BaseResponse<BaseBean>>() {
                                @Override
                                public final void onSuccess(Response<BaseResponse<BaseBean>> response) {

                                    BaseResponse<BaseBean> baseResponse = response.body();
                                    String message = baseResponse.getMessage();

                                    // Success closes the screen. The server message is toasted
                                    // either way, and it still shows after finish because the
                                    // toast uses the application context.
                                    if (baseResponse.getState() == 200) {
                                        finish();
                                    }
                                    ToastUtils.show(getApplicationContext(), message);
                                }

                                @Override
                                public final void onFinish() {
                                    super.onFinish();
                                    // OkGo calls onFinish after the request ends, whether or not
                                    // it succeeded, so the button is always re-enabled.
                                    tvLogin.setEnabled(true);
                                }

                            });

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any return with an intent counts as a pick.
        if (requestCode == 10 && data != null) {

            BankCardBean bankCardBean = (BankCardBean) data.getSerializableExtra("data");

            String cardNo = bankCardBean.getCardNo();
            String bankName = bankCardBean.getBankName();
            cardId = bankCardBean.getCardId();
            // The following onResume sees this flag and keeps the picked card instead of reloading
            // the default one.
            cardSelected = true;
            // Same display rule as the balance response: only numbers longer than four characters
            // update the labels.
            if (!StringUtil.isEmpty(cardNo) && cardNo.length() > 4) {
                String tail = cardNo.substring(cardNo.length() - 4, cardNo.length());
                tvBankNumber.setVisibility(View.VISIBLE);
                tvBankNumber.setText("尾号" + tail + "储蓄卡");
                tvBank.setText(bankName);
            }


        }
    }
}
