package com.bribetro.smm.yunjike.holder;

import android.support.v7.widget.RecyclerView;

public class MoneyGroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passes a null item view to the RecyclerView.ViewHolder constructor.
     */
    protected MoneyGroupViewHolder() {
        super(null);
    }
}
