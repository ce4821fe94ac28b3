/*
 * Lists customers by name, each with a checkbox showing the bean's select flag; a tap on the
 * ll_select row hands the MineKeFuBean to the listener from setSelectListener. The adapter never
 * changes the flag itself, so the checkbox only reflects a changed isSelect after the row is bound
 * again.
 */
package com.bribetro.smm.yunjike.adapters;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.MineKeFuBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;

import java.util.List;

public class PopSelectKeHuAdapter extends BaseQuickAdapter {

    SelectBaseBeanListener selectListener;

    public final void setSelectListener(SelectBaseBeanListener myclickListener) {
        this.selectListener = myclickListener;
    }

    public PopSelectKeHuAdapter(List<MineKeFuBean> data) {
        super(R.layout.item_user_name_or_bank_adapter, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        final MineKeFuBean bean = (MineKeFuBean) item;
        View view = helper.getView(R.id.ll_select);
        TextView textView = helper.getView(R.id.tv_name);
        AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.cb_all);
        textView.setText(bean.getCustomerName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    selectListener.onSelectBaseBean(bean);
                }
            }
        });

        // Set on every bind, so a recycled checkbox never carries over the previous item's check
        // state.
        appCompatCheckBox.setChecked(bean.isSelect());
    }
}
