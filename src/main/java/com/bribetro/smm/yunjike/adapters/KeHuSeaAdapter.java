/*
 * Binds customer pool records into rows with an avatar, name, time, content and an action button
 * whose label depends on the record type. Each bind resets the button to enabled with a fresh copy
 * of one shared background, picks the label, and sets a click handler that passes the button view
 * and the bean to the listener, so the caller can change the button after the tap.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.KeHuSeaBean;
import com.bribetro.smm.yunjike.interfaces.GainBaseAndViewListener;

public class KeHuSeaAdapter extends BaseQuickAdapter {
    GainBaseAndViewListener listener;
    private final Drawable background;
    /**
     * Set to 1 and never changed in this class, so the labelling branch runs on every bind.
     */
    private int type = 1;

    public KeHuSeaAdapter(Context context) {
        super(R.layout.item_ke_hu_sea_adapter, null);
        // Loaded once; every row's button gets its own copy, since a drawable keeps the bounds,
        // state and callback of one view.
        background = context.getResources().getDrawable(R.drawable.login_360);

    }

    @Override
    protected final void convert(BaseViewHolder helper, final Object item) {
        // The cast is unchecked, so every item must be this bean type.
        final KeHuSeaBean bean = (KeHuSeaBean) item;
        final ImageView imageView = helper.getView(R.id.iv_image);
        final TextView actionView = helper.getView(R.id.tv_login);
        helper.setText(R.id.tv_name, bean.getEmployeeName())
                .setText(R.id.tv_time, bean.getCreatetime())
                .setText(R.id.tv_content, bean.getContent());
        String image = bean.getEmployeepic();
        Glide.with(imageView.getContext()).load(image).placeholder(R.mipmap.defate_image).into(imageView);


        // Reset on each bind because rows are reused: a button changed through the listener for
        // one record would otherwise carry that change over to the next.
        actionView.setEnabled(true);
        actionView.setBackgroundDrawable(background.getConstantState().newDrawable());
        if (type == 1) {
            int dataType = bean.getType();
            // Type 1 gets the first label; any other value, including 0 or an unknown code, gets
            // the second.
            if (dataType == 1) {
                actionView.setText("我要交换");
            } else {
                actionView.setText("我要接单");
            }


        }

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGainBaseAndView(actionView, bean);
                }
            }
        });
    }

    public final void setListener(GainBaseAndViewListener listener) {
        this.listener = listener;
    }
}
