/*
 * Collects one bank card from a form and posts it to the server for the employee stored in
 * SPUtils. onCreate binds the views, prepares the province and city picker and requests the bank
 * list. onViewClicked feeds the two pickers and starts submit. The pickers fill the banks,
 * province and city fields that submit later reads. Submit validates the fields in order and
 * closes the screen once the server answers with state 200.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.UserOrBankBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.bribetro.smm.yunjike.widget.PopSelectNameOrBank;
import com.elsara.originwheelview.AddressAndWork;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Adds a bank card: holder, number, bank (PopSelectNameOrBank), province and city (AddressAndWork)
 * and branch. MineBankCardActivity reloads its list when this screen closes.
 */
public class AddBankCardActivity extends BaseActivity {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_card_bank)
    EditText etCardBank;

    /**
     * Stays null until the bank-list request succeeds, and it is never refreshed afterwards. While
     * it is null or empty, tapping the bank field does nothing.
     */
    List<UserOrBankBean> banks;
    AddressAndWork addressAndWork;
    /**
     * Province and city are written only by the city picker's callback, so they stay unset until
     * the user picks a city.
     */
    String province;
    String city;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        // Binding must follow setContentView because ButterKnife looks the ids up in the inflated
        // layout. It must also precede initToolbar, which needs toobar to be non-null.
        ButterKnife.bind(this);
        initToolbar(this, toobar, "添加银行卡", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        // Caches the province/city list for the picker on first use.
        addressAndWork = new AddressAndWork(this, true, NetUtils.provincesUrl);
        // Runs once per creation of the screen. If it fails or returns a non-200 state, banks
        // stays null and the bank picker never opens.
        OkGo.<BaseResponse<List<UserOrBankBean>>>post(NetUtils.bankListUrl)
                .execute(new DialogCallback<BaseResponse<List<UserOrBankBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<UserOrBankBean>>> response) {
                        BaseResponse<List<UserOrBankBean>> body = response.body();
                        // State 200 is the only value treated as success; any other state just
                        // shows the server's message.
                        if (body.getState() == 200) {
                            banks = body.getData();
                        } else {
                            ToastUtils.show(getApplicationContext(), body.getMessage());
                        }
                    }
                });
    }

    @OnClick({R.id.et_bank, R.id.tv_city, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_bank:
                // Guards against opening an empty picker, or opening one before the list has
                // arrived.
                if (banks != null && banks.size() > 0) {
                    // The bank field itself is handed to the pop-up, and submit later reads the
                    // bank name back from that field's text.
                    PopSelectNameOrBank pop = new PopSelectNameOrBank(this, banks, etBank);
                    pop.showAtLocation(view, Gravity.CENTER, 0, 0);
                    // Dims the activity window to alpha 0.5 while the pop-up is shown.
                    PopSelectNameOrBank.setWindowAlpha(this, 0.5f);
                }
                break;
            case R.id.tv_city:
                addressAndWork.setAddress(this, true, new AddressAndWork.cardSelectListener() {
                    @Override
                    public void onSelectedNames(String... names) {
                        // Reads the first two selected names as province and city, so the listener
                        // relies on the picker passing at least two names.
                        province = names[0];
                        city = names[1];
                        // For example, picking province "A" and city "B" shows "A B".
                        tvCity.setText(province + " " + city);
                    }

                    // Only the names are used; the selected indices are ignored.
                    @Override
                    public void onSelectedIndices(Integer... position) {
                    }
                });
                break;
            case R.id.tv_login:
                submit();
                break;
        }
    }

    /**
     * Reads the trimmed text of all four inputs, then checks them in a fixed order, and only the
     * first failure is shown. For example, if the holder name and the card number are both empty,
     * only the holder-name prompt appears and no request is sent.
     */
    private void submit() {
        String cardName = etCardName.getText().toString().trim();
        String cardNo = etCardNo.getText().toString().trim();
        String bankName = etBank.getText().toString().trim();
        String cardBank = etCardBank.getText().toString().trim();
        // A message that is still null after the checks means every field passed.
        String message = null;
        if (StringUtil.isEmpty(cardName)) {
            message = "请输入持卡人姓名";
        } else if (StringUtil.isEmpty(cardNo)) {
            message = "请输入银行卡号";
        } else if (StringUtil.isEmpty(bankName)) {
            message = "请选择银行";
        } else if (StringUtil.isEmpty(province)) {
            message = "请选择开户省市";
        } else if (StringUtil.isEmpty(cardBank)) {
            message = "请输入开户支行";
        }
        if (message != null) {
            ToastUtils.show(getApplicationContext(), message);
            return;
        }
        // The employee id is read from the "EMPLOYEE_ID" entry in SPUtils, and province and city
        // are sent as the names the picker returned.
        OkGo.<BaseResponse<BaseBean>>post(NetUtils.addCardUrl)
                .params("employeeId", SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID"))
                .params("cardName", cardName)
                .params("cardNo", cardNo)
                .params("bankName", bankName)
                .params("provincesName", province)
                .params("citysName", city)
                .params("cardBank", cardBank)
                .execute(new DialogCallback<BaseResponse<BaseBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaseBean>> response) {
                        BaseResponse<BaseBean> body = response.body();
                        // The toast uses the application context, so the server's message still
                        // shows after finish() closes the screen on success. On failure the form
                        // stays open and keeps its input.
                        if (body.getState() == 200) {
                            finish();
                        }
                        ToastUtils.show(getApplicationContext(), body.getMessage());
                    }
                });
    }
}
