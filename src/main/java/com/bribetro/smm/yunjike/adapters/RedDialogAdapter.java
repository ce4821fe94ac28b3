/*
 * Binds each RedDialogBean row to a name, a creation time and a money amount.
 */
package com.bribetro.smm.yunjike.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.RedDialogBean;

public class RedDialogAdapter extends BaseQuickAdapter {

    public RedDialogAdapter() {
        super(R.layout.item_red_adapter, null);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object o) {
        RedDialogBean item = (RedDialogBean) o;
        helper.setText(R.id.tv_name, item.getEmployeeName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_money, item.getMoney() + "元");
    }
}
