/*
 * A two-step password reset screen. The first panel takes a phone number and an SMS code. Posting
 * them to changePwdUrl returns an employeeId when the state is 200, and the screen then swaps to
 * the second panel. The second panel takes the new password twice and posts it with that
 * employeeId to changePwd2Url, finishing the screen on success. Fields carry state between the
 * steps: phone is set by checkPhone and employeeId by the first request, so the password request
 * depends on the verification request having succeeded first.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.SetPw1Bean;
import com.bribetro.smm.yunjike.utils.GainCodeUtils;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.bribetro.smm.yunjike.utils.TimerCountUtils;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/** 忘记密码界面 */
public class ForgetPwActivity extends BaseActivity {
  @BindView(R.id.aut_tv_phone) AutoCompleteTextView autTvPhone;
  @BindView(R.id.aut_tv_vercode) AutoCompleteTextView autTvVercode;
  @BindView(R.id.tv_verification_code) TextView tvVerificationCode;
  @BindView(R.id.ll_top) LinearLayout llTop;
  @BindView(R.id.ll_bar_back) LinearLayout llBarBack;
  @BindView(R.id.toobar) Toolbar toobar;
  @BindView(R.id.rl_yanzheng) RelativeLayout rlRanzheng;
  @BindView(R.id.rl_confirm) RelativeLayout rlConfirm;
  @BindView(R.id.aut_pw1) AutoCompleteTextView autPw1;
  @BindView(R.id.aut_pw2) AutoCompleteTextView autPw2;

  /**
   * Overwritten by checkPhone on each call, so sendCode and the verification request always use
   * the text that was just validated.
   */
  private String phone;
  private String code;
  /**
   * Set only by a successful verification response and sent as a string in the second request, for
   * example 37 becomes "37"; before that it holds the int default 0.
   */
  int employeeId;
  private String password;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forget_pw);
    ButterKnife.bind(this);
    applyStatusBarColor();
    initToolbar(this, toobar, "忘记密码", "", false);
    // The two panels are always toggled as a pair so that exactly one is visible; the screen
    // starts on the verification panel.
    rlRanzheng.setVisibility(View.VISIBLE);
    rlConfirm.setVisibility(View.GONE);
    applyStatusBarStyle();
    addActivity(this);
  }

  @Override protected final int getStatusBarColor() {return Color.WHITE;}

  @OnClick({ R.id.tv_verification_code, R.id.tv_confirm_login, R.id.ll_bar_back, R.id.tv_confirm })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_bar_back:
        // Back acts as a step back: from the password panel it returns to the verification panel,
        // and only from the verification panel does it close the screen.
        if(rlRanzheng.getVisibility() == View.VISIBLE){
          finish();
        }else{
          rlRanzheng.setVisibility(View.VISIBLE);
          rlConfirm.setVisibility(View.GONE);
        }
        break;
      case R.id.tv_verification_code://验证码
        if(checkPhone()){
          GainCodeUtils.sendCode(phone);
          // A new countdown is started on the code button for each accepted tap, and only after
          // the send request has been issued.
          new TimerCountUtils(tvVerificationCode).start();//倒计时
        }
        break;
      case R.id.tv_confirm_login://确认验证码
        if(checkPhone()){
          // The code is read only after the phone check passes, so an invalid phone never produces
          // a code toast as well.
          code = autTvVercode.getText().toString();
          boolean isOK = true;
          if (StringUtil.isEmpty(code)){
            isOK = false;
            ToastUtils.show(getApplicationContext(),"请输验证码");
          }
          if(isOK){
            OkGo.<BaseResponse<SetPw1Bean>>post(NetUtils.changePwdUrl)
                    .params("employeephone",phone)
                    .params("codeNo",code)
                    .execute(new DialogCallback<BaseResponse<SetPw1Bean>>(this) {
                      @Override public void onSuccess(Response<BaseResponse<SetPw1Bean>> response) {
                        String message = response.body().getMessage();
                        // Only state 200 advances to the password panel; any other state shows the
                        // server message and leaves the user on the verification panel.
                        if(response.body().getState() == 200){
                          rlRanzheng.setVisibility(View.GONE);
                          rlConfirm.setVisibility(View.VISIBLE);
                          employeeId = response.body().getData().getEmployeeId();
                        }else{
                          ToastUtils.show(getApplicationContext(),message);
                        }
                      }
                    });
          }
        }
        break;
      case R.id.tv_confirm://确认修改密码
        boolean isOK = true;
        String pw1 = autPw1.getText().toString();
        password = autPw2.getText().toString();
        // The checks run in order and only the first failure is shown: both fields empty, then the
        // confirmation empty, then a mismatch. For example, "abc" and "abd" pass both empty checks
        // and hit the mismatch toast.
        if(StringUtil.isEmpty(pw1)){
          ToastUtils.show(getApplicationContext(),"请输入密码");
          isOK = false;
        }else if(StringUtil.isEmpty(password)){
          ToastUtils.show(getApplicationContext(),"请确认密码");
          isOK = false;
        }else if(!pw1.equals(password)){
          ToastUtils.show(getApplicationContext(),"两次输入的密码不一致");
          isOK = false;
        }
        if(isOK){
          OkGo.<BaseResponse<BaseBean>>post(NetUtils.changePwd2Url)
                  .params("employeeId",employeeId+"")
                  .params("employeepwd",password)
                  .execute(new DialogCallback<BaseResponse<BaseBean>>(this) {
                    @Override public void onSuccess(Response<BaseResponse<BaseBean>> response) {
                      String message = response.body().getMessage();
                      // The server message is toasted in both outcomes; on success finish() runs
                      // first, and the toast still appears because it uses the application
                      // context.
                      if(response.body().getState() == 200){
                        finish();
                      }
                      ToastUtils.show(getApplicationContext(),message);
                    }
                  });
        }
        break;
    }
  }

  /**
   * Returns true only for a non-empty string of exactly 11 characters starting with '1'. For
   * example, "1" followed by ten digits passes, a value starting with "2" fails on the first
   * character, and "1234567" fails on length. The empty check comes first, so substring(0, 1) is
   * never called on an empty string.
   */
  private boolean checkPhone() {
    phone = autTvPhone.getText().toString();
    boolean isOK = true;
    if(StringUtil.isEmpty(phone)){
      ToastUtils.show(getApplicationContext(),"请输入手机号码");
      isOK = false;
    }else if(!StringUtil.isEmpty(phone)){
      if (!phone.substring(0, 1).equals("1")) {
        ToastUtils.show(getApplicationContext(),"请输入正确的手机号码");
        return false;
      }
      if (phone.length() != 11) { //手机号码长度
        ToastUtils.show(getApplicationContext(),"请输入正确的手机号码");
        return false;
      }
    }
    return isOK;
  }
}
