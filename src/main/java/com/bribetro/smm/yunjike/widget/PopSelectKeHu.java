/*
 * Shows a sized popup that lists MineKeFuBean entries in a RecyclerView so one can be picked.
 * Tapping a row clears every entry's select flag, marks the tapped entry, redraws the list and
 * forwards the bean to the caller's SelectBaseBeanListener. Selection does not close the popup;
 * callers can use dismissDelayed. Any dismissal restores the activity's window alpha.
 */
package com.bribetro.smm.yunjike.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.PopSelectKeHuAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.MineKeFuBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;

import java.util.List;

public class PopSelectKeHu extends PopupWindow {

    private View contentView;
    List<MineKeFuBean> items;
    PopSelectKeHuAdapter adapter;
    /**
     * new Handler() binds to the constructing thread's Looper, so the popup must be built on the
     * UI thread for dismissTask to run there.
     */
    Handler handler = new Handler();
    Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    SelectBaseBeanListener listener;

    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public PopSelectKeHu(final Activity activity, List<MineKeFuBean> items, SelectBaseBeanListener listener) {
        super(activity);
        this.items = items;
        this.listener = listener;
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Width is 85% of the screen and height is 1.5 times that width; a 1080 px screen gives
        // 918 × 1377.
        w = (int) (w*0.85);
        int h= (int) (w*1.5);
        setWidth(w);
        setHeight(h);
        setFocusable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        setOnDismissListener(new OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                PopSelectKeHu.setWindowAlpha(activity, 1f);
            }
        });
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mInflater.inflate(R.layout.item_adress_bank, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        TextView title = (TextView)contentView.findViewById(R.id.tv_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PopSelectKeHuAdapter(items);
        recyclerView.setAdapter(adapter);
        // 给适配器加监听
        adapter.setSelectListener(new SelectBaseBeanListener() {
            @Override
            public void onSelectBaseBean(BaseBean baseBean) {
                // Every flag is cleared before one is set, so at most one entry stays selected.
                for (int i = 0; i < PopSelectKeHu.this.items.size(); i++) {
                    PopSelectKeHu.this.items.get(i).setSelect(false);
                }
                ((MineKeFuBean) baseBean).setSelect(true);
                adapter.notifyDataSetChanged();
                if (PopSelectKeHu.this.listener != null) {
                    PopSelectKeHu.this.listener.onSelectBaseBean(baseBean);
                }
            }
        });

        title.setText("请选择客户姓名");
        // 设置View
        setContentView(contentView);
    }

    /**
     * Posts dismissTask to run after 100 ms. Each call posts another task, and none are removed.
     */
    public final void dismissDelayed() {
        handler.postDelayed(dismissTask, 100);
    }
}
