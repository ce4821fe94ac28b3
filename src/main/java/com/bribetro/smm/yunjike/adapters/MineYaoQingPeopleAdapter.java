/*
 * Binds one MineYaoQingPeopleBean per row of item_yaoqing_adapter: name, phone, creation time and
 * three counts fill text views. The constructor's viewType decides whether the ll_yaoqing block is
 * shown, and a tap on that block passes the row's bean to the listener from
 * setSelectBaseBeanListener.
 */
package com.bribetro.smm.yunjike.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.MineYaoQingPeopleBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;

public class MineYaoQingPeopleAdapter extends BaseQuickAdapter {

    private int viewType = 0;
    SelectBaseBeanListener selectListener;

    public final void setSelectBaseBeanListener(SelectBaseBeanListener myclickListener) {
        this.selectListener = myclickListener;
    }

    public MineYaoQingPeopleAdapter(int viewType) {
        super(R.layout.item_yaoqing_adapter, null);
        this.viewType = viewType;
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        final MineYaoQingPeopleBean baen = (MineYaoQingPeopleBean) item;
        View yaoqingLayout = helper.getView(R.id.ll_yaoqing);

        // 1 shows ll_yaoqing and 2 hides it; with any other value the block keeps its layout or
        // recycled visibility.
        if (viewType == 1) {
            yaoqingLayout.setVisibility(View.VISIBLE);
        } else if (viewType == 2) {
            yaoqingLayout.setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_user_name, baen.getEmployeeName()).setText(R.id.tv_user_phone, baen.getEmployeephone())
                .setText(R.id.tv_time, baen.getCreatetime()).setText(R.id.tv_kehu_number, baen.getCount() + "")
                .setText(R.id.tv_chengjiao_number, baen.getCount2() + "").setText(R.id.tv_yaoqin_number, baen.getCount3() + "");

        // The listener is attached even when the block is hidden, but a GONE view receives no
        // taps, so with viewType 2 it never fires.
        yaoqingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    selectListener.onSelectBaseBean(baen);
                }
            }
        });
    }
}
