/*
 * Loading dialog that spins an icon while it is showing. A handler loop cycles pointView through
 * one to three dots every 300 ms. Tapping the content dismisses the dialog only while cancelable
 * is true. setTitle writes into the layout's own title view.
 */
package com.lzy.okgo.MyAdd;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.R;

public class LoadingDialog extends Dialog {


    private ImageView icon;         //动画图
    private TextView titleView;
    TextView pointView;
    private RotateAnimation rotateAnimation;

    /**
     * This value is checked by the content click listener. It starts as true, so taps dismiss the
     * dialog until setCancelable(false) is called.
     */
    boolean cancelable = true;



    public LoadingDialog(Context context) {
        super(context,R.style.dialog_bocop);
        View view = View.inflate(getContext(),R.layout.loding_dialog,null);
        setContentView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelable){
                    LoadingDialog.this.dismiss();
                }
            }
        });

        icon = (ImageView)findViewById(R.id.iv_route);
        titleView = (TextView)findViewById(R.id.tv);
        pointView = (TextView)findViewById(R.id.tv_point);

        //RotateAnimation 初始化
        rotateAnimation = new RotateAnimation(360,0, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setStartTime(Animation.START_ON_FIRST_FRAME);
    }

    @Override
    public void show() {
        icon.startAnimation(rotateAnimation);
        // The first dot message is queued before super.show(). On the handler's thread it is
        // handled only after show returns, so isShowing is already true and the loop keeps going.
        handler.sendEmptyMessage(1);
        super.show();
    }

    @Override
    public void dismiss() {
        rotateAnimation.cancel();
        super.dismiss();
    }

    @Override
    public void setCancelable(boolean flag) {
        // The flag is stored here for the tap-to-dismiss listener. Super still controls back-key
        // cancelling.
        cancelable = flag;
        super.setCancelable(cancelable);
    }

    @SuppressLint("HandlerLeak")
    Handler handler =new Handler(){
        // The count persists between messages: 0 gives ".", 1 gives "..", 2 gives "...". At 3 it
        // resets to 0, then the next tick shows "." again.
        private int dotCount=0;
        public void handleMessage(Message msg) {
             if(msg.what==1){
                 StringBuilder sb = new StringBuilder();
                 if(dotCount>= 3){
                     dotCount = 0;
                 }
                 dotCount  +=1;

                 for (int i=0;i<dotCount;i++){
                     sb.append('.');
                 }
                 pointView.setText(sb.toString());
                 // Rescheduling stops once the dialog is no longer showing, which ends the loop
                 // after dismiss.
                 if(isShowing()){
                     sendEmptyMessageDelayed(1,300);
                 }else{
                     // The reset makes the next show start from one dot.
                     dotCount = 0;
                 }
             }
        }
    };

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        // The string resource is resolved and passed to the CharSequence overload, so only
        // titleView changes and the Dialog's window title is never set.
        setTitle(getContext().getString(titleId));
    }
}
