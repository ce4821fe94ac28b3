/*
 * Pull-to-refresh header that switches an arrow, a progress bar and two labels through the refresh
 * states reported by SwipeRefreshHeaderLayout. It stores the last refresh time in the private
 * SharedPreferences file "ClassicsHeader". onMove flips the arrow once each time the pull distance
 * crosses the header height. onRelease records the current time as a formatted label, onRefresh
 * shows the progress bar, and onComplete saves the label recorded in onRelease. The other
 * callbacks use the child views found in onFinishInflate, so that lookup must have run first.
 */
package com.lzy.okgo.swipeToLoadLayout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lzy.okgo.R;
import com.lzy.okgo.swipeToLoadLayout.SwipeRefreshHeaderLayout;

/**
 * 下拉刷新头部
 */

public class ClassicHeaderView extends SwipeRefreshHeaderLayout{
    /**
     * Preference key for the formatted time. It is protected and not final, so a subclass can
     * change it.
     */
    protected String KEY_LAST_UPDATE_TIME = "LAST_UPDATE_TIME";
    private String Timelabel;
    protected SharedPreferences mShared;

    private TextView tvRefresh;
    private TextView tvRefreshDate;
    private ImageView ivArrow;
    private ProgressBar progressbar;

    private Animation rotateUp;
    private Animation rotateDown;
    /**
     * True while the arrow is in the rotateUp pose. This makes each rotation start only once per
     * threshold crossing.
     */
    private boolean rotated = false;

    private int mHeaderHeight;

    public ClassicHeaderView(Context context) {
        this(context, null);
    }

    public ClassicHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShared = context.getSharedPreferences("ClassicsHeader",
                Context.MODE_PRIVATE);
        // Header height in pixels, which is the pull distance that separates the pull state from
        // the release state.
        mHeaderHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_twitter);
        rotateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvRefresh = (TextView) findViewById(R.id.tvRefresh);
        tvRefreshDate = (TextView) findViewById(R.id.tvRefreshtime);
        ivArrow = (ImageView) findViewById(R.id.ivArrow);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onReset() {
        rotated = false;
        ivArrow.clearAnimation();
        ivArrow.setVisibility(GONE);
        progressbar.setVisibility(GONE);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        if (!isComplete){
            ivArrow.setVisibility(VISIBLE);
            progressbar.setVisibility(GONE);
            // An empty stored string is treated the same as having no record.
            if (mShared!=null&&mShared.getString(KEY_LAST_UPDATE_TIME, "").length()>0){
                tvRefreshDate.setText("最近更新:"+mShared.getString(KEY_LAST_UPDATE_TIME, ""));
            }else {
                tvRefreshDate.setText("最近更新: 无记录");
            }
            // Example with a 100 px header: y 120 shows the release label and rotates up once, a
            // later y 80 rotates down and shows the pull label, and y exactly 100 changes neither
            // the label nor the arrow.
            if (y > mHeaderHeight) {
                tvRefresh.setText("释放更新");
                if (!rotated){
                    ivArrow.clearAnimation();
                    ivArrow.startAnimation(rotateUp);
                    rotated = true;
                }
            } else if (y < mHeaderHeight) {
                if (rotated){
                    ivArrow.clearAnimation();
                    ivArrow.startAnimation(rotateDown);
                    rotated = false;
                }
                tvRefresh.setText("下拉刷新");
            }
        }
    }

    @Override
    public void onRelease() {
        // Shows date and time with abbreviated names in the device's locale. The value stays in
        // memory until onComplete saves it.
        Timelabel = DateUtils.formatDateTime(getContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
    }

    @Override
    public void onRefresh() {
        ivArrow.clearAnimation();
        ivArrow.setVisibility(GONE);
        progressbar.setVisibility(VISIBLE);
        tvRefresh.setText("正在刷新");
        // Shows the same last-update text as onMove, so the label is current even if no move came
        // first.
        if (mShared!=null&&mShared.getString(KEY_LAST_UPDATE_TIME, "").length()>0){
            tvRefreshDate.setText("最近更新:"+mShared.getString(KEY_LAST_UPDATE_TIME, ""));
        }else {
            tvRefreshDate.setText("最近更新: 无记录");
        }
    }

    @Override
    public void onComplete() {
        // rotated is cleared together with the animation, so the next pull starts from the
        // unrotated arrow.
        rotated = false;
        ivArrow.clearAnimation();
        ivArrow.setVisibility(GONE);
        progressbar.setVisibility(GONE);
        tvRefresh.setText("更新完成");
        // In edit mode nothing is written, so layout previews leave no stored time.
        if (null == mShared || isInEditMode()) return;
        mShared.edit().putString(KEY_LAST_UPDATE_TIME, Timelabel).apply();
    }
}
