/*
 * Shows a centered dialog with one message and two buttons. The left button only dismisses the
 * dialog. The right button calls the registered ConfirmListener and does not dismiss, so closing
 * is left to that listener. The window width, gravity and animation are set before the dialog
 * appears.
 */
package com.bribetro.smm.yunjike.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.interfaces.ConfirmListener;

public class HintDialog extends Dialog implements View.OnClickListener {


    private TextView leftButton;
    private ConfirmListener confirmListener;
    private TextView rightButton;
    private String message;
    private TextView contentView;


    /**
     * setContentView must run before the findViewById calls, or the three TextView lookups return
     * null and the listener setup below fails.
     */
    public HintDialog(Context context, String message) {
        super(context, R.style.list_dialog);
        setContentView(R.layout.item_hint_dialog);
        this.message = message;
        contentView = (TextView) findViewById(R.id.content);
        leftButton = (TextView) findViewById(R.id.left);
        rightButton = (TextView) findViewById(R.id.right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        contentView.setText(this.message);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes(); // get the
        // previous window
        window.setGravity(Gravity.CENTER); // set gravity
        DisplayMetrics metrics = new DisplayMetrics(); // get screen size
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The dialog takes three quarters of the screen width; on a 1080 px wide display that is
        // 810 px.
        lp.width = (int) (metrics.widthPixels * 0.75);
        lp.alpha = 10.0f;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        // The animation is applied on every show(), just before super.show(), so it is in place
        // before the window appears.
        getWindow().setWindowAnimations(R.style.dialog_anim);
        super.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left:
                dismiss();
                break;
            case R.id.right:
                // If no listener was set, tapping the right button does nothing at all, not even
                // dismissing.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    public final void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
