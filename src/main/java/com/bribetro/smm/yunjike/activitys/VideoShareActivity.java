/*
 * Lists the company's videos and plays the chosen one in a floating player above the list.
 * onCreate sets up the list, the close button and the player callbacks, then posts one request
 * whose rows go into ListDataGenerater.videoList and the adapter. play() first stops any current
 * video. The prepare callback then hides the cover and spinner, starts playback and begins
 * progress updates. stopVideo(), reached from close, completion, pause or a new play, cancels
 * these and hides the player. handler and progressTask are the state shared across these steps.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.listvideosong.videomanage.ui.VideoPlayerView;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.VideoShareAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.VideoModel;
import com.bribetro.smm.yunjike.interfaces.SelectViewListener;
import com.bribetro.smm.yunjike.utils.ListDataGenerater;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.views.MyRecyclerView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.swipeToLoadLayout.OnLoadMoreListener;
import com.lzy.okgo.swipeToLoadLayout.OnRefreshListener;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

import java.util.List;

/**
 * Training videos of the company; tapping a row plays it in the floating player over the list.
 */
public class VideoShareActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.swipe_target)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.video_player_bg)
    View mVideoPlayerBg;
    @BindView(R.id.video_player_view)
    VideoPlayerView mVideoPlayerView;
    @BindView(R.id.video_player_mask)
    ImageView mVideoCoverMask;
    @BindView(R.id.video_progress_loading)
    ProgressBar mVideoLoadingView;
    @BindView(R.id.video_progress_bar)
    ProgressBar mVideoProgressBar;
    @BindView(R.id.video_close_btn)
    ImageView mVideoCloseBtn;
    @BindView(R.id.layout_float_video_container)
    FrameLayout mVideoFloatContainer;
    @BindView(R.id.iv_empty)
    View ivEmpty;
    VideoShareAdapter adapter;
    /**
     * Main-thread handler used only to schedule and cancel progressTask.
     */
    Handler handler = new Handler();
    /**
     * Copies the player's position into the progress bar and reposts itself every 500 ms, so it
     * keeps running until stopVideo removes it; its bar's max comes from the same player's
     * duration in onPrepared.
     */
    Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            mVideoProgressBar.setProgress(mVideoPlayerView.getCurrentPosition());
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_share);
        ButterKnife.bind(this);
        initToolbar(this, toobar, "视频分享", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Refresh is off, so of the two gestures only load-more reaches this activity.
        swipeToLoadLayout.setRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new VideoShareAdapter();
        mRecyclerView.setAdapter(adapter);
        // The cast to VideoModel holds because the adapter is only ever given VideoModel rows from
        // the response below.
        adapter.setSelectViewListener(new SelectViewListener() {
            @Override
            public void onSelectView(View view, BaseBean bean, int position) {
                play((VideoModel) bean);
            }
        });
        mVideoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopVideo();
            }
        });
        // Fires once the path set in play() is ready. It hides the cover and spinner that play()
        // showed, sizes the bar to the duration and starts the progress loop.
        mVideoPlayerView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoLoadingView.setVisibility(View.GONE);
                mVideoCoverMask.setVisibility(View.GONE);
                mVideoProgressBar.setMax(mVideoPlayerView.getDuration());
                mVideoPlayerView.start();
                handler.post(progressTask);
            }
        });
        // When a video ends, the floating player closes just as it does for the close button.
        mVideoPlayerView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopVideo();
            }
        });

        int companyId = SPUtils.getInstance(getApplicationContext()).getInt("COMPANY_ID");
        // Sends the COMPANY_ID from preferences. A non-200 state hides the list, shows the empty
        // image and toasts the message, and an empty list shows the empty image without a toast.
        OkGo.<BaseResponse<List<VideoModel>>>post(NetUtils.videosUrl)
                .params("companyId", companyId)
                .execute(new DialogCallback<BaseResponse<List<VideoModel>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<VideoModel>>> response) {
                        BaseResponse<List<VideoModel>> body = response.body();
                        if (body.getState() == 200) {
                            List<VideoModel> data = body.getData();
                            if (data.size() > 0) {
                                swipeToLoadLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                                // The static list is cleared before the new rows are added, so a
                                // repeated load does not duplicate them; the adapter then receives
                                // that same list.
                                ListDataGenerater.videoList.clear();
                                ListDataGenerater.videoList.addAll(data);
                                adapter.setData(ListDataGenerater.videoList);
                            } else {
                                swipeToLoadLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            swipeToLoadLayout.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.show(getApplicationContext(), body.getMessage());
                        }
                    }
                });
    }

    /**
     * Stopping first cancels any earlier playback and progress loop, so one video and one loop run
     * at a time. The cover and spinner stay until onPrepared fires for the new path.
     */
    private void play(VideoModel model) {
        stopVideo();
        mVideoFloatContainer.setVisibility(View.VISIBLE);
        mVideoCoverMask.setVisibility(View.VISIBLE);
        mVideoLoadingView.setVisibility(View.VISIBLE);
        mVideoProgressBar.setProgress(0);
        Glide.with(getApplicationContext()).load(model.getVideospic()).into(mVideoCoverMask);
        mVideoPlayerView.setVideoPath(model.getVideosUrl());
    }

    /**
     * Cancels the progress loop, stops playback and hides the whole floating container, cover and
     * bar included.
     */
    private void stopVideo() {
        handler.removeCallbacks(progressTask);
        mVideoPlayerView.stopPlayback();
        mVideoFloatContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops playback and the progress loop, so neither keeps running while
        // the activity is paused.
        super.onPause();
        stopVideo();
    }

    @Override
    public final void onRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        ToastUtils.show(getApplication(), "没有更多数据啦");
        swipeToLoadLayout.setLoadingMore(false);
    }
}
