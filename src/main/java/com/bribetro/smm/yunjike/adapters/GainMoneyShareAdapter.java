/*
 * Binds share pictures into rounded image rows and passes the tapped item to a listener. Each bind
 * loads the item's share picture URL with Glide into the row image and sets a click handler that
 * passes the bound bean on; with no listener set, the tap is ignored.
 */
package com.bribetro.smm.yunjike.adapters;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BrankBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;
import com.bribetro.smm.yunjike.views.bannerview.RoundImageView;

public class GainMoneyShareAdapter extends BaseQuickAdapter {
    SelectBaseBeanListener listener;


    public GainMoneyShareAdapter() {
        super(R.layout.item_gain_money_adapter, null);
    }

    @Override
    protected final void convert(BaseViewHolder helper, final Object item) {
        // The cast is unchecked, so every item in the data list must be this bean type.
        final BrankBean bean = (BrankBean) item;
        final RoundImageView image = helper.getView(R.id.item_image);
        String sharePic = bean.getSharepic();

        Glide.with(image.getContext()).load(sharePic).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
