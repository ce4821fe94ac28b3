/*
 * Binds one MineIssueBaen per row of item_mine_issue_adapter. The viewType fixed in the
 * constructor picks which of two blocks is visible, and the bean's content, time and count fill
 * the text views. A tap on the request-count text hands the row's bean to the listener from
 * setSelectBaseBeanListener. The listener field is read at click time, so it can be set or
 * replaced after rows are bound.
 */
package com.bribetro.smm.yunjike.adapters;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.MineIssueBaen;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;

public class MineIssueAdapter extends BaseQuickAdapter {

    private int viewType = 0;
    SelectBaseBeanListener selectListener;


    public final void setSelectBaseBeanListener(SelectBaseBeanListener myclickListener) {
        this.selectListener = myclickListener;
    }

    public MineIssueAdapter(int viewType) {
        super(R.layout.item_mine_issue_adapter, null);
        this.viewType = viewType;
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        final MineIssueBaen baen = (MineIssueBaen) item;
        final View viewAllLayout = helper.getView(R.id.ll_all);
        final TextView viewPeopleLayout = helper.getView(R.id.tv_people_qing);
        // 1 shows ll_all and hides the request text, and 2 does the reverse; any other value,
        // including the default 0, leaves both views as the layout or a previous bind left them.
        if (viewType == 1) {
            viewAllLayout.setVisibility(View.VISIBLE);
            viewPeopleLayout.setVisibility(View.GONE);
        } else if (viewType == 2) {
            viewAllLayout.setVisibility(View.GONE);
            viewPeopleLayout.setVisibility(View.VISIBLE);
        }


        helper.setText(R.id.tv_content, baen.getContent()).setText(R.id.tv_time, baen.getCreatetime())
                .setText(R.id.tv_people, baen.getCount() + "")
                .setText(R.id.tv_people_qing, baen.getCount() + "人发来请求");

        viewPeopleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    selectListener.onSelectBaseBean(baen);
                }
            }
        });
    }
}
