/*
 * Each month row shows the month text and builds a nested RecyclerView backed by a new
 * VariousMoneyChildAdapter over that month's entries. The row passes its own type and flag through
 * unchanged, so every child row follows the same layout and sign rules.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.VariousChildMoneyBean;
import com.bribetro.smm.yunjike.beans.VariousMoneyBean;

import java.util.List;

public class VariousMoneyMonthAdapter extends BaseQuickAdapter {
    private Context context;
    private int type;
    private int flag;

    public VariousMoneyMonthAdapter(Context context, int type, int flag) {
        // Starts with no data; the month groups are supplied later.
        super(R.layout.item_various_adapter11, null);
        this.context = context;
        this.type = type;
        this.flag = flag;
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object o) {
        VariousMoneyBean item = (VariousMoneyBean) o;
        String month = item.getMonth();
        List<VariousChildMoneyBean> list = item.getList();
        TextView textView = helper.getView(R.id.tv_time);
        textView.setText(month);
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new layout manager and child adapter are created on every bind because a recycled row
        // may now show a different month; setting the adapter replaces the old entries.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        VariousMoneyChildAdapter adapter = new VariousMoneyChildAdapter(context, list, type, flag);
        recyclerView.setAdapter(adapter);
    }
}
