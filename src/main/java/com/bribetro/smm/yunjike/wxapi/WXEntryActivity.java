/*
 * Receives results from the WeChat SDK. On creation and on every new intent, the intent is handed
 * to the IWXAPI, which calls back onReq or onResp on this handler. Every response closes the
 * activity. The most recently created instance is kept in a public static field until it is
 * destroyed.
 */
package com.bribetro.smm.yunjike.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bribetro.smm.yunjike.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    public static Activity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx);
        activity=this;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // handleIntent reads the launching intent and dispatches it synchronously to onReq or
        // onResp, with this activity as the handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one the
        // activity was launched with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every branch calls finish, so the activity closes whatever errCode arrives.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                finish();
                break;
            default:
                finish();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) {
            activity = null;
        }
    }
}
