/*
 * Lists tip articles by title and creation time and reports a tapped row to a listener. Each bind
 * fills both texts from the bean and sets a click handler on the row container that passes that
 * bean on; with no listener set, taps do nothing.
 */
package com.bribetro.smm.yunjike.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.JiQiaoBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;

public class JiQiaoAdapter extends BaseQuickAdapter {
    SelectBaseBeanListener listener;

    public JiQiaoAdapter() {
        super(R.layout.item_ji_qiao_adapter, null);
    }

    @Override
    protected final void convert(BaseViewHolder helper, final Object item) {
        // The cast is unchecked, so every item in the data list must be this bean type.
        final JiQiaoBean bean = (JiQiaoBean) item;
        View view = helper.getView(R.id.ll_all);
        helper.setText(R.id.tv_title, bean.getTuokejqtitle()).setText(R.id.tv_time, bean.getCreateTime());

        view.setOnClickListener(new View.OnClickListener() {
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
