/*
 * Binds bank card records into list rows and passes taps back to the caller. Each bind fills the
 * row's texts from one card, then wires two click targets: the whole row reports the card to the
 * select listener and the delete icon reports it to the delete listener. Both listeners are fields
 * read at click time, so they can be set before or after rows are bound, and a null listener makes
 * the tap do nothing.
 */
package com.bribetro.smm.yunjike.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BankCardBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;

public class BankCardAdapter extends BaseQuickAdapter {
    /**
     * Receives the bound card when the row body is tapped; while null, the tap is ignored.
     */
    SelectBaseBeanListener selectListener;
    /**
     * Receives the bound card when the delete icon is tapped; it has the same callback type as
     * selection, so the caller tells the two apart only by which listener fired.
     */
    SelectBaseBeanListener deleteListener;
    public BankCardAdapter() {
        super(R.layout.item_bank_card_adapter, null);
    }

    @Override
    protected final void convert(BaseViewHolder helper, final Object item) {
        // The cast is unchecked, so every item in the data list must be a card bean or binding
        // throws.
        final BankCardBean bean = (BankCardBean) item;
        helper.setText(R.id.tv_bank_name, bean.getBankName())
                .setText(R.id.tv_card_number, bean.getCardNo())
                .setText(R.id.tv_user_name, bean.getCardName())
                .setText(R.id.tv_card_city, bean.getProvincesName())
                .setText(R.id.tv_bank_city, bean.getCardBank());

        helper.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    selectListener.onSelectBaseBean(bean);
                }
            }
        });
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onSelectBaseBean(bean);
                }
            }
        });
    }

    public final void setSelectListener(SelectBaseBeanListener selectListener) {
        this.selectListener = selectListener;
    }

    public final void setDeleteListener(SelectBaseBeanListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
