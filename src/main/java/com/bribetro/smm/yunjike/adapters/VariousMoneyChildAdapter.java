/*
 * Renders one group of money entries as the nested list inside a month row. type chooses which of
 * two row layouts is visible, and flag together with each entry's typeflag decides whether the
 * amount carries a minus or a plus sign. The divider is hidden on the last entry only.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.VariousChildMoneyBean;
import com.bribetro.smm.yunjike.holder.MoneyChildViewHolder;

import java.util.List;

/**
 * 多种类型金额
 */

public class VariousMoneyChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 and no rows bind.
     */
    private List<VariousChildMoneyBean> items;
    private Context context;
    /**
     * Only 1 and 2 change the row layout; with any other value the visibility and colours stay as
     * inflated or as a recycled holder left them.
     */
    private int type;
    /**
     * The value 33 forces a minus sign on every amount, whatever the entry's typeflag.
     */
    private int flag;

    public VariousMoneyChildAdapter(Context context, List<VariousChildMoneyBean> items, int type, int flag) {
        this.items = items;
        this.context = context;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(context).inflate(R.layout.item_money_child, parent, false);
        return new MoneyChildViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoneyChildViewHolder childHolder = (MoneyChildViewHolder) holder;
        VariousChildMoneyBean bean = items.get(position);
        String content = bean.getContent();
        // Concatenating with an empty string turns the numeric price into display text.
        String price = bean.getPrice() + "";
        String createTime = bean.getCreateTime();
        int typeflag = bean.getTypeflag();

        int shstatus = bean.getShstatus();
        String shstatusName = bean.getShstatusName();
        // Layout 1 hides the type and status texts and shows the layout holding the time and the
        // transfer content.
        if (type == 1) {
            childHolder.addReduceText.setTextColor(0xFFFC6523);
            childHolder.typeText.setVisibility(View.GONE);
            childHolder.stateText.setVisibility(View.GONE);
            childHolder.typeLayout.setVisibility(View.VISIBLE);
            childHolder.timeText.setText(createTime);
            childHolder.transferText.setText(content);
        } else if (type == 2){
            childHolder.addReduceText.setTextColor(0xFFFC6523);
            childHolder.typeText.setVisibility(View.VISIBLE);
            childHolder.typeLayout.setVisibility(View.GONE);
            childHolder.stateText.setVisibility(View.VISIBLE);
            childHolder.typeText.setText(createTime);
            childHolder.stateText.setText(shstatusName);
            if (shstatus == 1) {
                childHolder.stateText.setTextColor(0xFF23BED0);
            } else if (shstatus == 2) {
                childHolder.stateText.setTextColor(0xFFADADAD);
            } else {
                childHolder.stateText.setTextColor(0xFFE4041A);
            }
        }
        // Sign rules: with flag 33 the amount is always negative. Otherwise typeflag 3 gives "-"
        // and any other typeflag gives "+". For example, flag 0 and typeflag 3 with price "8"
        // shows "-8".
        if (flag == 33) {
            childHolder.addReduceText.setText("-" + price);
        } else {
            if (typeflag == 3) {
                childHolder.addReduceText.setText("-" + price);
            } else {
                childHolder.addReduceText.setText("+" + price);
            }
        }
        // INVISIBLE keeps the divider's space but hides it on the final entry. Both branches set
        // visibility because holders are reused for different positions.
        if (position == items.size() - 1) {
            childHolder.lineView.setVisibility(View.INVISIBLE);
        } else {
            childHolder.lineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
