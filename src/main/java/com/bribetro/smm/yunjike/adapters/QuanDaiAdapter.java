/*
 * Binds one QuanDaiBean per card: its loopbandpl text, member count and own-post count fill three
 * text views. Six clickable areas each report a fixed action code together with the bean through
 * the GainPositionAndBaseListener set by setActionListener. The listener receives only the code
 * and the bean, so callers tell the areas apart by the code alone.
 */
package com.bribetro.smm.yunjike.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.QuanDaiBean;
import com.bribetro.smm.yunjike.interfaces.GainPositionAndBaseListener;

public class QuanDaiAdapter extends BaseQuickAdapter {

    /**
     * Null until setActionListener is called; every click handler checks it, so taps before that
     * do nothing.
     */
    GainPositionAndBaseListener actionListener;

    public final void setActionListener(GainPositionAndBaseListener myclickListener) {
        this.actionListener = myclickListener;
    }

    public QuanDaiAdapter() {
        super(R.layout.item_quandai_adapter, null);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {

        final QuanDaiBean baen = (QuanDaiBean) item;

        // Count labels are built by concatenation; for example, a count of 12 gives 圈内人员12人.
        helper.setText(R.id.tv_type, baen.getLoopbandpl())
                .setText(R.id.tv_quan_people, "圈内人员" + baen.getCount() + "人")
                .setText(R.id.tv_mine_fabu_number, baen.getMycount() + "个发布");

        // Codes are 0 for the member count, 1 for rl_mine_fa_bu, 2 for rl_ke_hu, 3 for
        // rl_mine_que_ren, 4 for rl_dui_fang_que_ren and 5 for tv_fabu_kehu; a caller that
        // switches on these values must change whenever a number here changes.
        helper.getView(R.id.tv_quan_people).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onGainPositionAndBase(0, baen);
                }
            }

        });
        helper.getView(R.id.rl_mine_fa_bu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onGainPositionAndBase(1, baen);
                }
            }

        });
        helper.getView(R.id.rl_ke_hu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onGainPositionAndBase(2, baen);
                }
            }

        });
        helper.getView(R.id.rl_mine_que_ren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onGainPositionAndBase(3, baen);
                }
            }

        });
        helper.getView(R.id.rl_dui_fang_que_ren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onGainPositionAndBase(4, baen);
                }
            }

        });

        helper.getView(R.id.tv_fabu_kehu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onGainPositionAndBase(5, baen);
                }
            }

        });
    }
}
