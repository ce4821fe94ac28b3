/*
 * Holds the views of one child row in a RecyclerView list so an adapter can fill them without
 * repeated lookups; the constructor finds each view once by resource id, and callers then write to
 * the public fields directly.
 */
package com.bribetro.smm.yunjike.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;

public class MoneyChildViewHolder extends RecyclerView.ViewHolder {

    public TextView addReduceText;
    public TextView timeText;
    public TextView transferText;
    public TextView stateText;
    public TextView typeText;
    public View lineView;

    public LinearLayout typeLayout;

    public MoneyChildViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks that id, so a missing view
        // shows up only when its field is used.
        addReduceText = itemView.findViewById(R.id.tv_add_reduce);
        timeText = itemView.findViewById(R.id.tv_time);
        transferText = itemView.findViewById(R.id.tv_transfer);
        stateText = itemView.findViewById(R.id.tv_state);
        typeText = itemView.findViewById(R.id.tv_type2);
        lineView = itemView.findViewById(R.id.line);
        typeLayout = itemView.findViewById(R.id.ll_type1);
    }

}
