/*
 * Skips the login form when a stored LOGIN_STATE flag is true. Otherwise it reads an account and
 * password and posts them to NetUtils.agentLoginUrl. On a state of 200 it saves the returned
 * company and employee details and moves to SplashActivity. onCreate binds the views through
 * ButterKnife and reads the flag from the SPUtils instance, and onViewClicked handles both the
 * forgot-password link and the login button. The preferences field is assigned in onCreate and
 * reused inside the response callback, so a click must come after onCreate.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.LoginBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.aut_tv_phone)
    AutoCompleteTextView autTvPhone;
    @BindView(R.id.aut_tv_pw)
    AutoCompleteTextView autTvPw;
    /**
     * These hold the text read on the most recent login tap and are overwritten on every tap.
     */
    private String phone;
    private String password;
   SPUtils preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        preferences = SPUtils.getInstance(getApplicationContext());
        boolean login_state = preferences.getBoolean("LOGIN_STATE");
        // When an earlier successful login has set LOGIN_STATE to true, the form is bypassed:
        // SplashActivity starts and this activity finishes, so back navigation does not return
        // here.
        if (login_state){
            startActivity(new Intent(getApplicationContext(), SplashActivity.class));
            finish();
        }


    }



    @OnClick({R.id.tv_wanji_pw, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wanji_pw:
                startActivity(new Intent(getApplicationContext(), ForgetPwActivity.class));

                break;
            case R.id.tv_login:
                phone = autTvPhone.getText().toString();
                password = autTvPw.getText().toString();
                // Only one check fails per tap: with both fields empty, the account check fires
                // and the else-if skips the password check.
                boolean isOk = true;
                if (StringUtil.isEmpty(phone)) {
                    ToastUtils.show(getApplicationContext(), "请输入账号");
                    isOk = false;
                } else if (StringUtil.isEmpty(password)) {
                    ToastUtils.show(getApplicationContext(), "请输密码");
                    isOk = false;
                }
                if (isOk) {
                    // Sends employeeAccount and employeepwd as request parameters, with this
                    // activity passed to DialogCallback; the result is handled in the overridden
                    // onSuccess below.
                    OkGo .<BaseResponse<LoginBean>>post(NetUtils.agentLoginUrl)
                            .params("employeeAccount", phone)
                            .params("employeepwd",password)
                            .execute(new DialogCallback<BaseResponse<LoginBean>>(this) {
                                @Override
                                public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                                    BaseResponse<LoginBean> baseResponse = response.body();
                                    int state = baseResponse.getState();
                                    String message = baseResponse.getMessage();
                                    // Only state 200 counts as success; any other value passes the
                                    // server's message to ToastUtils.show instead.
                                    if (state == 200){
                                        LoginBean data = baseResponse.getData();
                                        String companyName = data.getCompanyName();
                                        String fxurl = data.getFxurl();
                                        LoginBean.EmployeeBean employee = data.getEmployee();
                                        int company_id = employee.getCompanyId();
                                        int employeeId = employee.getEmployeeId();
                                        String employeeName = employee.getEmployeeName();
                                        String employeepic = employee.getEmployeepic();
                                        // Each value is saved under a fixed key before LOGIN_STATE
                                        // is set, so a later onCreate that sees the flag finds
                                        // these keys already written.
                                        preferences.putInt("COMPANY_ID", company_id);
                                        preferences.putInt("EMPLOYEE_ID", employeeId);
                                        preferences.putString("SHARE_URL",fxurl );
                                        preferences.putString("COMPANY_NAME", companyName);
                                        preferences.putString("USER_NAME", employeeName);
                                        preferences.putString("USER_PIC", employeepic);
                                        preferences.remove("USER_HEAD_URL");
                                        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                                        startActivity(intent);
                                        // The flag is written after startActivity but before
                                        // finish, and it is what onCreate checks on the next
                                        // launch to skip this screen.
                                        preferences.putBoolean("LOGIN_STATE", true);       //设置登陆状态
                                        finish();
                                    }else {
                                        ToastUtils.show(getApplicationContext(),message);
                                    }
                                }
                            });
                }

                break;
            default:
                break;
        }
    }
}
