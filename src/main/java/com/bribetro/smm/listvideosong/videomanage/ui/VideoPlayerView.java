package com.bribetro.smm.listvideosong.videomanage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video surface of the floating player in VideoShareActivity.
 */
public class VideoPlayerView extends VideoView {

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
