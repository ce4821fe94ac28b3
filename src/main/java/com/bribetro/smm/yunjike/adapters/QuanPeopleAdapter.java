/*
 * Binds each QuanPeopleBean row: name, status label, two counts and an avatar loaded with Glide.
 * The background of the status label is chosen from the employee type.
 */
package com.bribetro.smm.yunjike.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.QuanPeopleBean;

public class QuanPeopleAdapter extends BaseQuickAdapter {

    public QuanPeopleAdapter() {
        // Starts with no data; the caller supplies rows later.
        super(R.layout.item_quan_people_adapter, null);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object o) {
        QuanPeopleBean item = (QuanPeopleBean) o;
        ImageView ivImage = helper.getView(R.id.iv_image);
        TextView tvStatue = helper.getView(R.id.tv_statue);
        helper.setText(R.id.tv_name, item.getEmployeeName())
                .setText(R.id.tv_statue, item.getAgenttypename())
                .setText(R.id.tv_issue, "" + item.getCount())
                .setText(R.id.tv_change, "" + item.getCount2());
        // The placeholder image shows while the picture loads.
        Glide.with(ivImage.getContext())
                .load(item.getEmployeepic())
                .placeholder(R.mipmap.defate_image)
                .into(ivImage);
        // Two specific type values each get their own background and any other value gets the
        // third. Every branch sets a background, so a recycled row never keeps the badge of its
        // previous item.
        if (item.getEmployeetype() == 100002) {
            tvStatue.setBackgroundResource(R.drawable.inner_80b5fc_180);
        } else if (item.getEmployeetype() == 100001) {
            tvStatue.setBackgroundResource(R.drawable.inner_fdb779_180);
        } else {
            tvStatue.setBackgroundResource(R.drawable.inner_gry_180);
        }
    }
}
