/*
 * Uses the same row layout as PopSelectKeHuAdapter but fills it from UserOrBankBean: the bank name
 * goes into tv_name, the checkbox mirrors isSelect, and a tap on ll_select sends the bean to the
 * listener from setSelectListener.
 */
package com.bribetro.smm.yunjike.adapters;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.UserOrBankBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;

import java.util.List;

public class PopSelectNameOrBankAdapter extends BaseQuickAdapter {
    SelectBaseBeanListener selectListener;

    public PopSelectNameOrBankAdapter(List<UserOrBankBean> data) {
        super(R.layout.item_user_name_or_bank_adapter, data);
    }

    public final void setSelectListener(SelectBaseBeanListener myclickListener) {
        this.selectListener = myclickListener;
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        final UserOrBankBean bean = (UserOrBankBean) item;
        View view = helper.getView(R.id.ll_select);
        TextView textView = helper.getView(R.id.tv_name);
        AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.cb_all);

        textView.setText(bean.getBankName());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    selectListener.onSelectBaseBean(bean);
                }
            }
        });
        // Written from the bean on every bind, so selection lives in the data; a tapped row shows
        // its new state only after the listener changes isSelect and the row is rebound.
        appCompatCheckBox.setChecked(bean.isSelect());
    }
}
