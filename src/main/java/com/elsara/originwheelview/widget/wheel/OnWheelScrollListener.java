package com.elsara.originwheelview.widget.wheel;

import com.elsara.originwheelview.NotProguard;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when the wheel' s scrolling has just started.
 * <p>The onScrollingFinished() method is called after the wheel' s scrolling has stopped.
 */
@NotProguard
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
