/*
 * A password-change screen: it reads the old, new and confirmation fields, validates them locally,
 * and posts the employee id, old password and confirmation to the change-password endpoint. The
 * employee id comes from the launching intent in onCreate, so the click handler depends on
 * onCreate having run first. When the response state is 200, it clears the stored login flag,
 * finishes each activity in the list returned by addActivity, this screen and the MainActivity
 * instance, and then opens LoginActivity. The server's message is shown as a toast after every
 * response, whatever its state.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.ModifyNameBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ModifyPwActivity extends BaseActivity {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.et_older_pw)
    EditText etOlderPw;
    @BindView(R.id.et_new_pw)
    EditText etNewPw;
    @BindView(R.id.et_again_pw)
    EditText etAgainPw;
    /**
     * Read once from the "employeeId" intent extra; it stays null if the launcher did not supply
     * that extra.
     */
    private String employeeId;
    private String oldPw;
    SPUtils spUtils;
    private String againPw;
    /**
     * The list addActivity returns after registering this screen; the success path finishes each
     * entry in it.
     */
    List<BaseActivity> activityStack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pw);
        ButterKnife.bind(ModifyPwActivity.this);
        initToolbar(ModifyPwActivity.this, toobar, "修改登录密码", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        activityStack = addActivity(ModifyPwActivity.this);
        Intent intent = getIntent();
        spUtils = SPUtils.getInstance(getApplicationContext());
        employeeId = intent.getStringExtra("employeeId");
    }

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        // The checks run in order and stop at the first failure, so only one toast appears. For
        // example, a filled old password, new "abc" and confirmation "abd" passes the three empty
        // checks and reaches the mismatch toast.
        oldPw = etOlderPw.getText().toString();
        String newPw = etNewPw.getText().toString();
        againPw = etAgainPw.getText().toString();
        boolean state = false;
        if (StringUtil.isEmpty(oldPw)) {
            ToastUtils.show(getApplicationContext(), "请输入原密码");
            state = false;
        } else if (StringUtil.isEmpty(newPw)) {
            ToastUtils.show(getApplicationContext(), "请输入密码");
            state = false;
        } else if (StringUtil.isEmpty(againPw)) {
            ToastUtils.show(getApplicationContext(), "请确认密码");
            state = false;
        } else if (!newPw.equals(againPw)) {
            ToastUtils.show(getApplicationContext(), "两次输入的密码不一致");
            state = false;
        } else {
            state = true;
        }
        if (state) {
            // The confirmation value is sent as the new password; the equality check above
            // guarantees it matches newPw.
            OkGo.<BaseResponse<ModifyNameBean>>post(NetUtils.changpwdUrl)
                    .params("employeeId", employeeId)
                    .params("oldpwd", oldPw)
                    .params("employeepwd", againPw)
                    .execute(new DialogCallback<BaseResponse<ModifyNameBean>>(this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<ModifyNameBean>> response) {
                            BaseResponse<ModifyNameBean> body = response.body();
                            int state = body.getState();
                            String message = body.getMessage();
                            if (state == 200) {
                                // password changed: log out, close every open screen and return to login
                                spUtils.putBoolean("LOGIN_STATE", false);
                                for (int i = 0; i < activityStack.size(); i++) {
                                    activityStack.get(i).finish();
                                }
                                ModifyPwActivity.this.finish();
                                // MainActivity.instance is finished separately from the stack; it
                                // is null once that screen is destroyed.
                                if (MainActivity.instance != null) {
                                    MainActivity.instance.finish();
                                }
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                            // This also runs for states other than 200, so a rejected change shows
                            // the server's message and leaves the screen open.
                            ToastUtils.show(getApplicationContext(), message);
                        }
                    });

        }
    }
}
