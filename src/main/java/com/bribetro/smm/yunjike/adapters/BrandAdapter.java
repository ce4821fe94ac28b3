/*
 * Shows brand logos in cells sized to a third of the screen width and reports a tapped logo to a
 * listener. The constructor takes the item list, the screen width in pixels and a 5 dp gap
 * converted to pixels. Each bind resizes the image to those numbers before loading the logo URL
 * with Glide, so the cell has its final size before the picture arrives.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.MainPagerBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;
import com.bribetro.smm.yunjike.utils.DpPxUtils;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter {
    private final int spacing;
    private int screenWidth;
    SelectBaseBeanListener listener;

    public BrandAdapter(List<MainPagerBean> beanList, Context context, int screenWidth) {
        super(R.layout.item_brank_adapter, beanList);
        this.screenWidth = screenWidth;
        // Computed once, so every bind uses the same pixel gap.
        spacing = DpPxUtils.dpToPx(context, 5);
    }

    @Override
    protected final void convert(BaseViewHolder helper, final Object item) {
        // The cast is unchecked, so every item must be this bean type.
        final MainPagerBean bean = (MainPagerBean) item;
        final ImageView imageView = helper.getView(R.id.iv_image);
        //图片得提前适配好
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Integer division happens first: with screenWidth 1080 and a 15 px gap, the width is 360
        // - 15 = 345.
        layoutParams.width = screenWidth / 3 - spacing;
        // The height is three quarters of that width, truncated: 345 * 0.75 = 258.75 becomes 258.
        layoutParams.height = (int) ((screenWidth / 3 - spacing) * 0.75);
        imageView.setLayoutParams(layoutParams);
        String businesslogo = bean.getBusinesslogo();

        Glide.with(imageView.getContext()).load(businesslogo).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // taps.
                if (listener != null) {
                    listener.onSelectBaseBean(bean);
                }
            }
        });

    }

    public final void setListener(SelectBaseBeanListener listener) {
        this.listener = listener;
    }
}
