/*
 * Profile screen for the employee stored under EMPLOYEE_ID. onCreate loads the name, phone and
 * avatar from the server, and text edits are sent through change(). Changing the avatar runs
 * picker result, then a local copy, then upload, then a handler message carrying the url, then
 * changeHead(). The employee id and SPUtils instance read in onCreate are shared by every later
 * request. The password and feedback rows only open other screens.
 */
package com.bribetro.smm.yunjike.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.LoginBean;
import com.bribetro.smm.yunjike.beans.ModifyNameBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.bribetro.smm.yunjike.utils.UpLoadImageUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.renbenex.utils.SMAImageUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * My profile: avatar (picked, uploaded, then saved as USER_HEAD_URL), name and phone, plus the
 * ways to change the password and to send feedback.
 */
public class UserInfoActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    private static final int PICK_IMAGE = 1;

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    SPUtils spUtils;
    /**
     * Read once in onCreate; every request on this screen sends it, and the password screen
     * receives it as a String.
     */
    int employeeId;

    /**
     * Created while the activity is constructed, so messages are handled on the main thread, where
     * changeHead may update views.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 111 carries the url of the uploaded image.
            if (msg.what == 111) {
                changeHead((String) msg.obj);
            }
        }
    };

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initToolbar(this, toobar, "个人信息", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        addActivity(this);
        spUtils = SPUtils.getInstance(getApplicationContext());
        employeeId = spUtils.getInt("EMPLOYEE_ID");

        // Fills the form from the server; on a state other than 200 the fields stay as they were
        // and the message is toasted.
        OkGo.<BaseResponse<LoginBean.EmployeeBean>>post(NetUtils.mineUrl)
                .params("employeeId", employeeId)
                .execute(new DialogCallback<BaseResponse<LoginBean.EmployeeBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginBean.EmployeeBean>> response) {
                        BaseResponse<LoginBean.EmployeeBean> body = response.body();
                        if (body.getState() == 200) {
                            LoginBean.EmployeeBean data = body.getData();
                            etName.setText(data.getEmployeeName());
                            etPhone.setText(data.getEmployeephone());
                            Glide.with(getApplicationContext()).load(data.getEmployeepic()).into(ivHead);
                        } else {
                            ToastUtils.show(getApplicationContext(), body.getMessage());
                        }
                    }
                });
    }

    @OnClick({R.id.iv_head, R.id.tv_change_name, R.id.tv_change_phone, R.id.rl_modify_pw, R.id.rl_suggest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Any image type is accepted; the reply comes back to onActivityResult with
                // PICK_IMAGE.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_IMAGE);
                break;
            case R.id.tv_change_name:
                // The name is trimmed and blank input is rejected before any request; on success
                // it is also saved locally under USER_NAME.
                String name = etName.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastUtils.show(getApplicationContext(), "请输入姓名");
                } else {
                    change(NetUtils.changenameUrl, "employeeName", name, "USER_NAME");
                }
                break;
            case R.id.tv_change_phone:
                String phone = etPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtils.show(getApplicationContext(), "请输入手机号码");
                } else if (!phone.substring(0, 1).equals("1") || phone.length() != 11) {
                    ToastUtils.show(getApplicationContext(), "请输入正确的手机号码");
                } else {
                    // Passing null as spKey sends the new phone to the server without storing it
                    // locally.
                    change(NetUtils.changphoneUrl, "employeephone", phone, null);
                }
                break;
            case R.id.rl_modify_pw:
                Intent modify = new Intent(getApplicationContext(), ModifyPwActivity.class);
                // ModifyPwActivity receives the id as a String under "employeeId".
                modify.putExtra("employeeId", String.valueOf(employeeId));
                startActivity(modify);
                break;
            case R.id.rl_suggest:
                startActivity(new Intent(getApplicationContext(), SuggestFaceBlackActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a reply that has no content Uri.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked image is copied to a local file, which UpLoadImageUtils uploads.
        String path = SMAImageUtils.createPhotoPath(this);
        // try-with-resources closes both streams. The loop copies 8192-byte chunks until read
        // reports the end, and on an IOException the method returns without uploading and without
        // telling the user.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            return;
        }
        // The upload's result arrives later through handler as message 111.
        UpLoadImageUtils.upLoad(handler, path);
    }

    /**
     * Called from the handler once the upload yields a url. The avatar is redrawn and
     * USER_HEAD_URL updated only on state 200; the server message is toasted in both cases.
     */
    private void changeHead(final String url) {
        OkGo.<BaseResponse<ModifyNameBean>>post(NetUtils.changheadUrl)
                .params("employeeId", employeeId)
                .params("employeepic", url)
                .execute(new DialogCallback<BaseResponse<ModifyNameBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ModifyNameBean>> response) {
                        BaseResponse<ModifyNameBean> body = response.body();
                        if (body.getState() == 200) {
                            spUtils.putString("USER_HEAD_URL", url);
                            Glide.with(getApplicationContext()).load(url).into(ivHead);
                        }
                        ToastUtils.show(getApplicationContext(), body.getMessage());
                    }
                });
    }

    /** Sends one changed field; on 200 the value is also kept under spKey when there is one. */
    private void change(String url, String key, final String value, final String spKey) {
        // For example, a name change posts employeeId plus employeeName set to the new name, then
        // on 200 writes that name under USER_NAME.
        OkGo.<BaseResponse<ModifyNameBean>>post(url)
                .params("employeeId", employeeId)
                .params(key, value)
                .execute(new DialogCallback<BaseResponse<ModifyNameBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ModifyNameBean>> response) {
                        BaseResponse<ModifyNameBean> body = response.body();
                        if (body.getState() == 200 && spKey != null) {
                            spUtils.putString(spKey, value);
                        }
                        ToastUtils.show(getApplicationContext(), body.getMessage());
                    }
                });
    }
}
