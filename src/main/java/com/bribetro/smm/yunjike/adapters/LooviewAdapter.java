/*
 * Pages a list of image URLs in a ViewPager, one rounded image per page, and reports the index of
 * a tapped page to a listener. Each page is inflated, loaded with Glide, added to the container
 * and returned as its own key; isViewFromObject compares that key by identity and destroyItem
 * removes it. A null list gives zero pages.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.interfaces.GainPositionListener;
import com.bribetro.smm.yunjike.views.bannerview.RoundImageView;

import java.util.List;

public class LooviewAdapter extends PagerAdapter {
    private Context context;
    private List<String> images;
    private int position;

    public LooviewAdapter(List<String> images, Context context, int position) {
        this.images = images;
        this.context = context;
        this.position = position;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page view is itself the key returned by instantiateItem, so an identity check is
        // enough.
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View inflate = View.inflate(context, R.layout.item_viewpager, null);
        RoundImageView imageView = (RoundImageView) inflate.findViewById(R.id.item_image);
        Glide.with(context).load(images.get(position)).into(imageView);
        // The page has to be added to the container here, because the pager only keeps the
        // returned key.
        container.addView(inflate);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGainPosition(position);
                }
            }
        });
        return inflate;
    }
    /**
     * Read when a page is clicked, so it can be set after pages already exist.
     */
    GainPositionListener listener;

    public final void setListener(GainPositionListener listener) {
        this.listener = listener;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view added in instantiateItem, since that view is the key.
        container.removeView((View) object);
    }
}
