/*
 * Registers a customer lead. Two requests load the style and method lists, and once both lists are
 * non-empty a single PopSelect is built over them. Tapping a picker row records which wheel is
 * open in wheel. The selection callback then stores the chosen name in a TextView and its id in
 * styleId or methodId. Submit validates the form in a fixed order and posts the entries, sending
 * the two ids rather than the names.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BaoBeiFengGeBean;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.interfaces.PopSelectListener;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.SetEditHintUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.bribetro.smm.yunjike.widget.PopSelect;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 报备客户: a lead form whose style and method come from two server lists shown in PopSelect.
 */
public class BaoBeiActivity extends BaseActivity {

    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_locate)
    EditText etLocate;
    @BindView(R.id.tv_fengge)
    TextView tvFengge;
    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.et_mianji)
    EditText etMianji;
    @BindView(R.id.et_yusuan)
    EditText etYusuan;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;

    /**
     * Each list holds server beans; each bean supplies a display name (getAgenttypename) and an id
     * (getAgenttypeid).
     */
    List<BaoBeiFengGeBean> styles;
    List<BaoBeiFengGeBean> methods;
    /**
     * Stays null until both lists have arrived non-empty, and it is rebuilt whenever either list
     * loads after that.
     */
    PopSelect popSelect;
    /**
     * Holds 0 for the style wheel and 1 for the method wheel. It is set just before the pop-up
     * opens and read in onSelect.
     */
    int wheel;
    /**
     * A value of 0 means nothing has been chosen, and submit rejects it.
     */
    int styleId;
    int methodId;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_bei);
        ButterKnife.bind(this);
        // There is no initToolbar call here; leaving the screen is handled by the ll_fanhui click.
        applyStatusBarColor();
        applyStatusBarStyle();
        SetEditHintUtils.setEditHints(etMianji, etYusuan, etBeizhu);
        // The two requests run at the same time and either may finish first, which is why the
        // pop-up is built only after both results are checked.
        loadTypes(NetUtils.customerStyleUrl, true);
        loadTypes(NetUtils.customerFaUrl, false);
    }

    /**
     * The isStyle flag decides which field receives the list.
     */
    private void loadTypes(String url, final boolean isStyle) {
        OkGo.<BaseResponse<List<BaoBeiFengGeBean>>>post(url)
                .execute(new DialogCallback<BaseResponse<List<BaoBeiFengGeBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<BaoBeiFengGeBean>>> response) {
                        BaseResponse<List<BaoBeiFengGeBean>> body = response.body();
                        if (body.getState() != 200) {
                            ToastUtils.show(getApplicationContext(), body.getMessage());
                            return;
                        }
                        if (isStyle) {
                            styles = body.getData();
                        } else {
                            methods = body.getData();
                        }
                        // The pop-up needs both lists, so it is built when the second one arrives.
                        if (styles != null && methods != null && styles.size() > 0 && methods.size() > 0) {
                            // Both name lists and both bean lists are handed to PopSelect in
                            // matching order.
                            popSelect = new PopSelect(BaoBeiActivity.this, names(styles), names(methods), styles, methods, new PopSelectListener() {
                                @Override
                                public void onSelect(int firstId, int secondId, String firstType, String secondType, int firstPosition, int secondPosition) {
                                    // Only the wheel that was opened is taken, matched by name.
                                    if (wheel == 0) {
                                        tvFengge.setText(firstType);
                                        // For example, if firstType is "X", styleId becomes the
                                        // agenttypeid of the first style bean named "X". If no
                                        // bean has that name, it becomes 0, which submit treats as
                                        // unchosen.
                                        styleId = idOf(styles, firstType);
                                    } else {
                                        tvFangshi.setText(secondType);
                                        methodId = idOf(methods, secondType);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onDismiss() {
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Keeps the beans' order, so the name at index i comes from bean i.
     */
    private static List<String> names(List<BaoBeiFengGeBean> beans) {
        List<String> names = new ArrayList<>();
        for (BaoBeiFengGeBean bean : beans) {
            names.add(bean.getAgenttypename());
        }
        return names;
    }

    /**
     * Searches the list from the start and returns the id of the first bean whose name equals the
     * given name, so with duplicate names the earlier bean wins.
     */
    private static int idOf(List<BaoBeiFengGeBean> beans, String name) {
        for (BaoBeiFengGeBean bean : beans) {
            if (bean.getAgenttypename().equals(name)) {
                return bean.getAgenttypeid();
            }
        }
        // Zero doubles as the "not found" result and the "not chosen" marker.
        return 0;
    }

    @OnClick({R.id.ll_fanhui, R.id.ll_fengge, R.id.ll_fangshi, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fanhui:
                finish();
                break;
            case R.id.ll_fengge:
            case R.id.ll_fangshi:
                // Taps before both lists have loaded, or when either list is empty, do nothing.
                if (popSelect != null) {
                    // The wheel must be set before the pop-up is shown, because onSelect reads it
                    // to decide which field to fill.
                    wheel = view.getId() == R.id.ll_fengge ? 0 : 1;
                    popSelect.showWheel(wheel);
                    popSelect.toggle(this, view);
                }
                break;
            case R.id.tv_tijiao:
                submit();
                break;
        }
    }

    /**
     * Validation stops at the first failure and shows only that one message. The remark field is
     * never checked.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = etLocate.getText().toString().trim();
        String area = etMianji.getText().toString().trim();
        String budget = etYusuan.getText().toString().trim();
        String message = null;
        if (StringUtil.isEmpty(name)) {
            message = "请输入客户姓名";
        } else if (StringUtil.isEmpty(phone)) {
            message = "请输入手机号码";
        } else if (!phone.substring(0, 1).equals("1") || phone.length() != 11) {
            message = "请输入正确的手机号码";
        } else if (StringUtil.isEmpty(address)) {
            message = "请输入装修地址";
        } else if (styleId == 0) {
            message = "请选择装修风格";
        } else if (methodId == 0) {
            message = "请选择装修方式";
        } else if (StringUtil.isEmpty(area)) {
            message = "请输入装修面积";
        } else if (StringUtil.isEmpty(budget)) {
            message = "请输入装修预算";
        }
        if (message != null) {
            ToastUtils.show(getApplicationContext(), message);
            return;
        }
        // Both the employee id and the company id come from SPUtils.
        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        OkGo.<BaseResponse<BaseBean>>post(NetUtils.customerRegisterUrl)
                .params("employeeId", spUtils.getInt("EMPLOYEE_ID"))
                .params("companyId", spUtils.getInt("COMPANY_ID"))
                .params("customerName", name)
                .params("customerPhone", phone)
                .params("address", address)
                .params("customerarea", area)
                .params("customerbudget", budget)
                .params("customerStyle", styleId)
                .params("customerFa", methodId)
                .params("remark", etBeizhu.getText().toString().trim())
                .execute(new DialogCallback<BaseResponse<BaseBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaseBean>> response) {
                        BaseResponse<BaseBean> body = response.body();
                        // The application-context toast shows the server message in both outcomes,
                        // and it stays visible after finish().
                        if (body.getState() == 200) {
                            finish();
                        }
                        ToastUtils.show(getApplicationContext(), body.getMessage());
                    }
                });
    }
}
