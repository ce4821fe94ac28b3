// Stand-in for sunfusheng's MarqueeView: a ViewFlipper that shows a list of texts one after
// another, each as a clickable TextView.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List list) {
        // By default this stub fades each text in and out over 500 ms, where the library slides
        // texts upward.
        Animation in = new AlphaAnimation(0f, 1f);
        Animation out = new AlphaAnimation(1f, 0f);
        in.setDuration(500);
        out.setDuration(500);
        start(list, in, out);
    }

    public void startWithList(List list, int inAnimResId, int outAnimResId) {
        start(list, AnimationUtils.loadAnimation(getContext(), inAnimResId),
                AnimationUtils.loadAnimation(getContext(), outAnimResId));
    }

    /**
     * Custom marquee attributes from the layout, such as interval, text size or colour, are never
     * read in this stub, unlike the library, so texts keep TextView defaults and flipping uses
     * ViewFlipper's own interval.
     */
    private void start(List list, Animation in, Animation out) {
        stopFlipping();
        removeAllViews();
        setInAnimation(in);
        setOutAnimation(out);
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            final TextView textView = new TextView(getContext());
            textView.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            final int position = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        if (list.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
