/*
 * Binds confirmation records into rows with an avatar, name, time, content and an action button,
 * and passes taps on that button to a listener together with the button view. The caller supplies
 * the layout and a type code. Type 2 also styles the button from the record's loop band state:
 * grey and disabled for state 1, blue and enabled otherwise. Because the listener gets both the
 * view and the bean, the caller can change the button after the tap.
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
import com.bribetro.smm.yunjike.beans.MineConfirmBean;
import com.bribetro.smm.yunjike.interfaces.GainBaseAndViewListener;

public class IConfirmAdapter extends BaseQuickAdapter {
    GainBaseAndViewListener listener;
    private final Drawable blueBackground;
    private final Drawable grayBackground;
    /**
     * Chooses the row mode; only 2 turns on state-based button styling, and any other value leaves
     * the button's background and enabled state untouched.
     */
    private int type;

    public IConfirmAdapter(Context context, int layoutResId, int type) {
        super(layoutResId, null);
        this.type = type;
        // Both drawables are loaded once, not on each bind; each row gets its own copy, since a
        // drawable keeps the bounds, state and callback of one view.
        blueBackground = context.getResources().getDrawable(R.drawable.inner_blue_10);
        grayBackground = context.getResources().getDrawable(R.drawable.inner_gry_10);

    }

    @Override
    protected final void convert(BaseViewHolder helper, final Object item) {
        // The cast is unchecked, so every item must be this nested list bean.
        final MineConfirmBean.ListBean bean = (MineConfirmBean.ListBean) item;
        final ImageView imageView = helper.getView(R.id.iv_image);
        final TextView actionView = helper.getView(R.id.tv_login);
        helper.setText(R.id.tv_name, bean.getEmployeeName())
                .setText(R.id.tv_time, bean.getCreatetime())
                .setText(R.id.tv_content, bean.getContent());
        String image = bean.getEmployeepic();
        // The placeholder shows the default image while the avatar loads.
        Glide.with(imageView.getContext()).load(image).placeholder(R.mipmap.defate_image).into(imageView);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The tapped button is passed along so the caller can act on that exact view.
                    listener.onGainBaseAndView(actionView, bean);
                }
            }
        });
        // Both branches set the background and the enabled state, so a reused row never keeps the
        // previous record's look.
        if (type == 2) {
            int loopbandstate = bean.getLoopbandstate();
            if (loopbandstate == 1) {// state 1 greys out and disables the button
                actionView.setBackgroundDrawable(grayBackground.getConstantState().newDrawable());
                actionView.setEnabled(false);
            } else {
                actionView.setBackgroundDrawable(blueBackground.getConstantState().newDrawable());
                actionView.setEnabled(true);
            }

        }
    }

    public final void setListener(GainBaseAndViewListener listener) {
        this.listener = listener;
    }
}
