/*
 * Feeds an eight-cell menu grid in which each cell shows a fixed caption and icon. Captions and
 * icons are two parallel arrays matched by index, and the cell count comes from the caption array,
 * so both arrays must keep the same length and order.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;

public class GridViewTopAdapter extends BaseAdapter {

    /**
     * Index i here goes with resIds[i]; a caption added without an icon makes getView throw for
     * that cell.
     */
    String[] titleStr = {"我的佣金", "我的客户", "我的邀请", "我的银行卡", "结佣规则", "在线学院", "探店", "关于我们"};
    /**
     * Icons listed in caption order, eight entries like titleStr.
     */
    int[] resIds = {R.mipmap.mine_yongjin, R.mipmap.mine_ke_hu, R.mipmap.mine_yao_qing, R.mipmap.mine_yinhang, R.mipmap.mine_jiesuan, R.mipmap.mine_xue_xi, R.mipmap.mine_tan_dian, R.mipmap.mine_our};
    private final LayoutInflater inflater;

    public GridViewTopAdapter(Context context) {
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return titleStr.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the caption; the item id is just the position.
        return titleStr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.item_gridview_top_adapter, parent, false);
        String title = titleStr[position];
        TextView textView = (TextView) convertView.findViewById(R.id.tv_top);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_top);
        textView.setText(title);
        imageView.setImageResource(resIds[position]);
        return convertView;
    }
}
