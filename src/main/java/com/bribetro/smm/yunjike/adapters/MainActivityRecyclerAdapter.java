/*
 * Shows business logos in cells sized to a third of the screen width minus a 20 dp gap, and
 * reports the tapped logo's bean to a listener. The gap is converted to pixels once in the
 * constructor. Each bind resizes the image first, then loads the logo URL with Glide and wires the
 * click.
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

public class MainActivityRecyclerAdapter extends BaseQuickAdapter {
    private int screenWidth;
    private final int spacing;
    SelectBaseBeanListener listener;

    public MainActivityRecyclerAdapter(Context context, int screenWidth) {
        super(R.layout.item_main_adapter, null);
        this.screenWidth = screenWidth;
        // 20 dp converted to pixels once; every cell shrinks by this amount.
        spacing = DpPxUtils.dpToPx(context, 20);
    }

    @Override
    protected final void convert(BaseViewHolder helper, final Object item) {
        // The cast is unchecked, so every item must be this bean type.
        final MainPagerBean bean = (MainPagerBean) item;
        final ImageView imageView = helper.getView(R.id.iv_image);
        //图片得提前适配好
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // With screenWidth 1080 and a 60 px gap: 1080 / 3 = 360, minus 60 gives 300.
        layoutParams.width = screenWidth / 3 - spacing;
        // Three quarters of the width, truncated: 300 * 0.75 = 225.
        layoutParams.height = (int) ((screenWidth / 3 - spacing) * 0.75);
        imageView.setLayoutParams(layoutParams);

        String businesslogo = bean.getBusinesslogo();

        Glide.with(imageView.getContext())
                .load(businesslogo)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // The listener is read at click time; while it is null, taps are ignored.
                    listener.onSelectBaseBean(bean);
                }
            }
        });
    }


    public final void setListener(SelectBaseBeanListener listener) {
        this.listener = listener;
    }


}
