/*
 * Shows a splash screen for three seconds while three requests for the company id saved in SPUtils
 * run in parallel: a banner list, a baobei list and a splash cover. Each callback stores its data
 * in a field only when the body's state is 200, and the cover callback also keeps the content
 * string and loads the cover picture. When the delay ends, jumpTask opens MainActivity with both
 * lists. Tapping the cover instead cancels the timer and opens SplashDetailActivity with the lists
 * and the content. Either way the lists are sent as they are at that moment, so a list whose
 * response has not yet arrived is sent as null.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BaoBeiBeans;
import com.bribetro.smm.yunjike.beans.FirstPagerBannerBean;
import com.bribetro.smm.yunjike.beans.SplashBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DataCallBack;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.List;

public class SplashActivity extends BaseActivity implements View.OnClickListener{
    ImageView coverView;
    /**
     * Created with the activity on the main thread, so jumpTask runs on the UI thread, where it
     * can start activities and finish this one.
     */
    Handler handler = new Handler();
    /**
     * Filled only by the cover response. It stays null until a 200 reply with non-null data
     * arrives.
     */
    String content;
    /**
     * Set by the banner callback and passed on as the "data" extra. It is null until a 200 reply.
     */
    List<FirstPagerBannerBean> bannerList;
    /**
     * Set by the baobei callback and passed on as the "baobei" extra. It is null until a 200
     * reply.
     */
    List<BaoBeiBeans> baoBeiList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        coverView = (ImageView) findViewById(R.id.iv_cover);
        coverView.setOnClickListener(this);
        // The single company id is sent with all three requests.
        int companyId = SPUtils.getInstance(getApplicationContext()).getInt("COMPANY_ID");
        OkGo.<BaseResponse<List<FirstPagerBannerBean>>>post(NetUtils.bannerUrl)
                .params("companyId",companyId)
                .execute(new DialogCallback<BaseResponse<List<FirstPagerBannerBean>>>(this) {

                    @Override
                    public final void onSuccess(Response<BaseResponse<List<FirstPagerBannerBean>>> response) {
                        BaseResponse<List<FirstPagerBannerBean>> body = response.body();
                        int state = body.getState();
                        // Any other state leaves bannerList as it was, which is null on the first
                        // load.
                        if (state == 200){
                            bannerList = body.getData();
                        }

                    }
                });
        OkGo.<BaseResponse<List<BaoBeiBeans>>>post(NetUtils.getbaobeiUrl)
                .params("companyId",companyId)
                .execute(new DataCallBack<BaseResponse<List<BaoBeiBeans>>>() {
                    @Override
                    public final void onSuccess(Response<BaseResponse<List<BaoBeiBeans>>> response) {
                        BaseResponse<List<BaoBeiBeans>> body = response.body();
                        int state = body.getState();
                        if (state == 200){
                            baoBeiList = body.getData();
                        }
                    }
                });
        OkGo.<BaseResponse<SplashBean>>post(NetUtils.ggbannerUrl)
                .params("companyId",companyId)
                .execute(new DataCallBack<BaseResponse<SplashBean>>() {

                    @Override
                    public final void onSuccess(Response<BaseResponse<SplashBean>> response) {
                        BaseResponse<SplashBean> body = response.body();
                        int state = body.getState();
                        if (state == 200){

                            SplashBean data = body.getData();
                            if (data != null){
                                content = data.getContent();
                                String newpic = data.getNewpic();
                                // Uses the application context, so the load is not tied to this
                                // activity's lifecycle. SOURCE keeps the original downloaded data
                                // in the disk cache.
                                Glide.with(getApplication())//显示网络图片
                                        .load(newpic)//指定需要附加的数据模型，即：给定一个Uri这里传入的地址
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .into(coverView);//为了将加载的图片显示到
                            }


                        }
                    }
                });
        // Starts the 3000 ms countdown without waiting for any of the requests, so a slow reply
        // simply misses the hand-off.
        handler.postDelayed(jumpTask, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a pending jumpTask would still start MainActivity after the splash was
        // destroyed, for example when the user leaves within three seconds.
        if (handler != null && jumpTask != null)
            handler.removeCallbacks(jumpTask);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getApplicationContext(),SplashDetailActivity.class);
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the list's runtime type is not Serializable. A
        // null list passes through as null.
        bundle.putSerializable("data", (Serializable) bannerList);//次数数据源为集合
        bundle.putSerializable("baobei", (Serializable) baoBeiList);//次数数据源
        bundle.putString("content",content);
        intent.putExtras(bundle);
        startActivity(intent);
        // Cancels the pending jump so that MainActivity is not opened on top of the detail screen
        // when the timer fires.
        if (handler != null && jumpTask != null)
            handler.removeCallbacks(jumpTask);
        finish();
    }
    /**
     * Assigned during field initialisation, before onCreate runs, so it is never null when it is
     * posted or removed.
     */
    Runnable jumpTask = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", (Serializable) bannerList);//次数数据源为集合
            bundle.putSerializable("baobei", (Serializable) baoBeiList);//次数数据源
            intent.putExtras(bundle);
            startActivity(intent);
            if (handler != null && jumpTask != null)
                handler.removeCallbacks(jumpTask);
            finish();
        }
    };
}
