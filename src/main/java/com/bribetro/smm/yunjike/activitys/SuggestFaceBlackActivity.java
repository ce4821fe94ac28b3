/*
 * Collects a feedback text and posts it to the feedback endpoint together with the employee and
 * company ids read from SPUtils. Submitting validates the text first: an empty text or one longer
 * than 100 characters shows a toast and sends nothing. When the reply arrives, the server's
 * message is toasted, and the screen closes only if the state is 200.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SuggestFaceBlackActivity extends BaseActivity {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Read once in onCreate and reused for every submit.
     */
    private int companyId;
    private int employeeId;
    private String content;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_face_black);
        ButterKnife.bind(this);
        initToolbar(this,toobar,"意见反馈","",true);
        applyStatusBarColor();
        applyStatusBarStyle();
        addActivity(this);
        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        companyId = spUtils.getInt("COMPANY_ID");
        employeeId = spUtils.getInt("EMPLOYEE_ID");
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        // Uses a flag instead of returning early, so each check that fails shows its own toast.
        boolean isCanSubmit = true;
        content = etName.getText().toString();
        if (StringUtil.isEmpty(content)){
            isCanSubmit = false;
            ToastUtils.show(getApplicationContext(),"请输入您宝贵的意见");
        }
        // length counts UTF-16 units, so 100 Chinese characters pass and 101 fail. An empty text
        // has length 0 and fails only the first check.
        if (content.length() > 100){
            isCanSubmit = false;
            ToastUtils.show(getApplicationContext(),"字数100字以内");
        }

        if (isCanSubmit){
            OkGo.<BaseResponse<BaseBean>>post(NetUtils.fankuiUrl)
                .params("employeeId",employeeId)
                .params("companyId",companyId)
                .params("content",content)
                .execute(new DialogCallback<BaseResponse<BaseBean>>(this) {
                    @Override
                    public final void onSuccess(Response<BaseResponse<BaseBean>> response) {
                        BaseResponse<BaseBean> body = response.body();
                        int state = body.getState();
                        String message = body.getMessage();
                        // Any other state keeps the screen open, so the user can edit the text and
                        // submit again.
                        if (state == 200){
                            finish();
                        }
                        // Uses the application context, so the toast still shows after finish has
                        // closed the activity.
                        ToastUtils.show(getApplicationContext(),message);
                    }
                });
        }

    }
}
