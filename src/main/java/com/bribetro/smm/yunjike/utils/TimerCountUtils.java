/*
 * Runs a two-minute countdown on a text button, ticking once a second. Each tick blocks clicks and
 * shows the seconds left, and the finish makes the button clickable and enabled again with the
 * retry label.
 */
package com.bribetro.smm.yunjike.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;

public class TimerCountUtils extends CountDownTimer {
    private TextView textView;// 按钮

    public TimerCountUtils(TextView textView) {
        // 第一个参数总的倒计时时长，第二个参数countDownInterval表示间隔时间。比如现在设置 2分钟，间隔1秒
        super(120000, 1000);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        // 结束后方法
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.verification_code_select);
        textView.setTextColor(0xffb3b3b3);
        textView.setText("重新获取");
        textView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 每隔一秒做的事情 显示当前剩余的时间
        textView.setClickable(false);
        textView.setTextColor(0xffb3b3b3);
        textView.setBackgroundResource(R.drawable.verification_code_select);
        // Integer division floors the value, so 119500 ms left shows as 119s.
        textView.setText("重新获取" + "(" + millisUntilFinished / 1000 + "s" + ")");
    }
}
