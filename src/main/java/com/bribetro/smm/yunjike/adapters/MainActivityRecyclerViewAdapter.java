/*
 * Binds promotion figures, a number and a title, into grid cells sized from the screen width. Each
 * bind resizes the row container before setting the two texts; there is no click handling.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.MainTuiGuangBean;
import com.bribetro.smm.yunjike.utils.DpPxUtils;

public class MainActivityRecyclerViewAdapter extends BaseQuickAdapter {
    private final int spacing;
    private int screenWidth;

    public MainActivityRecyclerViewAdapter(Context context, int screenWidth) {
        super(R.layout.item_gridview_bottom_adapter, null);
        this.screenWidth = screenWidth;
        spacing = DpPxUtils.dpToPx(context,20);
    }

    @Override
    protected final void convert(BaseViewHolder helper,  Object item) {
        // The cast is unchecked, so every item must be this bean type.
        final MainTuiGuangBean bean= (MainTuiGuangBean) item;
        View all = helper.getView(R.id.ll_all);
        ViewGroup.LayoutParams layoutParams = all.getLayoutParams();
        // Subtracts a fixed 20 pixels: for screenWidth 1080 the width is 360 - 20 = 340.
        layoutParams.width=screenWidth/3-20;
        // Half of a third of the screen with no gap, truncated: 1080 gives 180, and 1000 gives
        // (int) (333 * 0.5) = 166.
        layoutParams.height=(int) ((screenWidth/3)*0.5);
        all.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_money,bean.getNumber()).setText(R.id.tv_title,bean.getTitle());
    }
}
