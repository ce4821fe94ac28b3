/*
 * Feeds a six-cell statistics grid, pairing the fixed captions in titleStr by index with values
 * from a list the caller supplies. The grid size comes from the captions alone, so the value list
 * decides only what each cell shows. setMoneyList swaps in a new list and asks the grid to redraw.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;

import java.util.List;

public class GridViewBottomAdapter extends BaseAdapter {

    /**
     * Six captions; their order decides which value index each cell shows.
     */
    String[] titleStr = {"我报备客户数", "下线报备客户数", "我邀请经纪人数", "已成交客户数", "下线已成交数", "下线邀请经纪人数"};
    private List<String> moneyList;
    private final LayoutInflater inflater;

    public GridViewBottomAdapter(Context context, List<String> moneyList) {
        this.moneyList = moneyList;
        inflater = LayoutInflater.from(context);

    }

    /**
     * A null list throws here because its size is read before it is stored.
     */
    public void setMoneyList(List<String> moneyList) {
        new StringBuilder("天假的数据 =").append(moneyList.size());
         // The new values replace the old ones, so each refresh shows the latest six.
         this.moneyList = moneyList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is the number of captions, six, whatever the size of the value list.
        return titleStr.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the caption, not the value.
        return titleStr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.item_gridview_bottom_adapter, parent, false);
        String title = titleStr[position];
        // The value list must hold at least as many entries as there are captions: position runs
        // from 0 to 5, so a list of five throws when the sixth cell is drawn.
        String money = moneyList.get(position);
        TextView tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_title);
        textView.setText(title);
        tvMoney.setText(money);
        return convertView;
    }
}
