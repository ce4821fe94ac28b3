/*
 * Binds one OtherQuanBean per row: the employee name, creation time and content go into text
 * views, and Glide loads the employee picture into iv_image, showing a placeholder until it
 * arrives. A tap on tv_check passes the row's bean to the listener from setSelectBaseBeanListener.
 */
package com.bribetro.smm.yunjike.adapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.OtherQuanBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;

public class OtherQuanAdapter extends BaseQuickAdapter {
    SelectBaseBeanListener selectListener;

    public final void setSelectBaseBeanListener(SelectBaseBeanListener myclickListener) {
        this.selectListener = myclickListener;
    }

    public OtherQuanAdapter() {
        super(R.layout.item_other_quan_adapter, null);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {

        final OtherQuanBean bean = (OtherQuanBean) item;
        ImageView imageView = helper.getView(R.id.iv_image);
        View viewCheck = helper.getView(R.id.tv_check);

        helper.setText(R.id.tv_name, bean.getEmployeeName()).setText(R.id.tv_time, bean.getCreatetime())
                .setText(R.id.tv_content, bean.getContent());

        // Glide.with on the view's context ties the request to that context's lifecycle, and
        // loading into the same ImageView on rebind replaces the earlier request for a recycled
        // row.
        Glide.with(imageView.getContext()).load(bean.getEmployeepic()).placeholder(R.mipmap.defate_image).into(imageView);

        viewCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    selectListener.onSelectBaseBean(bean);
                }
            }
        });
    }
}
