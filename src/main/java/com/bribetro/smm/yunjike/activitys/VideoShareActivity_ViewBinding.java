/*
 * Wires an activity's view fields to the views in its layout, then clears them again. The
 * constructor looks up each view by resource id inside source and stores it on the target. unbind
 * drops the target and nulls those same fields, so it is meant to follow the constructor exactly
 * once.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetro.smm.listvideosong.videomanage.ui.VideoPlayerView;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.views.MyRecyclerView;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

public class VideoShareActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private VideoShareActivity target;

  @UiThread
  public VideoShareActivity_ViewBinding(VideoShareActivity target, View source) {
    this.target = target;

    // Each lookup throws when source has no view with that id or the view is not of the requested
    // class; the quoted field name appears in that error.
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", MyRecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Stored as a plain View, so only its presence is checked, not its type.
    target.mVideoPlayerBg = Utils.findRequiredView(source, R.id.video_player_bg, "field 'mVideoPlayerBg'");
    target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player_view, "field 'mVideoPlayerView'", VideoPlayerView.class);
    target.mVideoCoverMask = Utils.findRequiredViewAsType(source, R.id.video_player_mask, "field 'mVideoCoverMask'", ImageView.class);
    target.mVideoLoadingView = Utils.findRequiredViewAsType(source, R.id.video_progress_loading, "field 'mVideoLoadingView'", ProgressBar.class);
    target.mVideoProgressBar = Utils.findRequiredViewAsType(source, R.id.video_progress_bar, "field 'mVideoProgressBar'", ProgressBar.class);
    target.mVideoCloseBtn = Utils.findRequiredViewAsType(source, R.id.video_close_btn, "field 'mVideoCloseBtn'", ImageView.class);
    target.mVideoFloatContainer = Utils.findRequiredViewAsType(source, R.id.layout_float_video_container, "field 'mVideoFloatContainer'", FrameLayout.class);
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoShareActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binder no longer keeps the activity reachable.
    this.target = null;

    // Nulling every bound field lets the views be released even while the activity object stays
    // alive.
    target.toobar = null;
    target.mRecyclerView = null;
    target.swipeToLoadLayout = null;
    target.mVideoPlayerBg = null;
    target.mVideoPlayerView = null;
    target.mVideoCoverMask = null;
    target.mVideoLoadingView = null;
    target.mVideoProgressBar = null;
    target.mVideoCloseBtn = null;
    target.mVideoFloatContainer = null;
    target.ivEmpty = null;
  }
}
