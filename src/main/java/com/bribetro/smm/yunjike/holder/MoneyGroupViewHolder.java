package com.bribetro.smm.yunjike.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MoneyGroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passes the item view on to the RecyclerView.ViewHolder constructor, which rejects null.
     */
    protected MoneyGroupViewHolder(View itemView) {
        super(itemView);
    }
}
