/*
 * Shows a full-width share sheet at the bottom of an activity, dims that activity while the sheet
 * is open, and on a tap sends a webpage link to WeChat, either into a chat or to the timeline.
 * Taps on the two share icons post a message to a Handler with what 1 or 2, and the Handler calls
 * shareToWx with the matching flag and then dismisses the sheet. togglePopup sets the dimming to
 * 0.5, and the dismiss listener puts it back to 1 on every dismiss path.
 */
package com.bribetro.smm.yunjike.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PopupShare extends PopupWindow implements View.OnClickListener {

    private View popupView;
    private Context context;
    private Activity activity;
    private String url;
    /**
     * Built with no Looper, so it binds to the Looper of the thread that constructs the popup;
     * each share runs there after onClick has returned.
     */
    @SuppressLint("HandlerLeak")
    Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    shareToWx(false);
                    PopupShare.this.dismiss();
                    break;
                case 2:
                    shareToWx(true);
                    PopupShare.this.dismiss();
                    break;
            }
        }
    };


    private final SPUtils spUtils;

    /**
     * The activity passed in serves as both the Context and the Activity, and the url is kept for
     * every later share.
     */
    public PopupShare(final Activity context, String url) {
        super(context);
        this.context = context;
        activity = context;
        this.url = url;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.item_pop_share, null);
        ImageView wx_pengyou = (ImageView) popupView.findViewById(R.id.iv_wx_pengyou);
        ImageView wx_pengyou_quan = (ImageView) popupView.findViewById(R.id.iv_wx_pengyou_quan);
        TextView tv_dis_miss = (TextView) popupView.findViewById(R.id.tv_dismiss);
        // The display width in pixels, so the sheet spans the full screen horizontally.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(popupView);
        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the sheet receives key and touch events while it is shown.
        this.setFocusable(true);
        this.update();
        // A transparent background, so only the inflated layout's own drawing is visible.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Fires on every dismiss, whether from a share, the cancel text or togglePopup, so the
        // activity always returns to full opacity.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAlpha(context, 1f);
            }
        });

        tv_dis_miss.setOnClickListener(this);
        wx_pengyou.setOnClickListener(this);
        wx_pengyou_quan.setOnClickListener(this);
        spUtils = SPUtils.getInstance(context);

        spUtils.getInt("EMPLOYEE_ID");
    }

    public final void togglePopup(Activity context, View parent) {
        // A closed sheet opens bottom-centred with zero offsets and dims the activity; an open one
        // closes and restores it.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            setActivityAlpha(context, 0.5f);
        } else {
            this.dismiss();
            setActivityAlpha(context, 1f);
        }
    }

    /**
     * The window attributes are read, changed and written back, because only setAttributes applies
     * the new alpha; 0.5 shows the activity half transparent and 1 shows it opaque.
     */
    public static void setActivityAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Share taps go through the Handler with what 1 (chat) or 2 (timeline).
        switch (v.getId()) {
            case R.id.iv_wx_pengyou:
                Message msg = new Message();
                msg.what = 1;
                shareHandler.sendMessage(msg);
                break;
            case R.id.iv_wx_pengyou_quan:
                Message msg1 = new Message();
                msg1.what = 2;
                shareHandler.sendMessage(msg1);
                break;
            case R.id.tv_dismiss:
                // Finishes the activity stored in WXEntryActivity.activity only when it is
                // non-null, then closes the sheet.
                if (WXEntryActivity.activity != null) {
                    WXEntryActivity.activity.finish();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public final void shareToWx(boolean shareToWxFriendCircle) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");//通过WXAPIFactory工厂，获取IWXAPI的实例

        WXWebpageObject webpage = new WXWebpageObject();//分享链接实例

        webpage.webpageUrl = url;//链接地址
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = "悦宅App";//题目
        msg.description = "悦宅APP是一个集装修、设计、施工、软装、家具、智能家居等服务于一体，并以全球集采平台整合国内外大牌主材、家具等资源的整体家装服务平台。";//描述

        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.wx_share_login);//缩略图
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req(); //向微信发送请求的数据实体
        // true selects the timeline scene and false selects a chat session.
        req.scene = shareToWxFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        // The current time in milliseconds, as a string, tags this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);//调用api接口发送数据到微信
    }
}
