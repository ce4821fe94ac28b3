/*
 * Shows a popup listing UserOrBankBean rows. Picking a row writes its bank name into the target
 * view, stores the bean as the selected one and closes the popup 100 ms later. The constructor
 * sets mode to 1, so the title shows the bank-card prompt and targetView is treated as an
 * EditText. Any dismissal restores the activity's window alpha.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.PopSelectNameOrBankAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.UserOrBankBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;

import java.util.List;

public class PopSelectNameOrBank extends PopupWindow {


    private View contentView;
    List<UserOrBankBean> banks;
    int mode; //模式 1 为选择银行卡  2 为选择客户姓名
    private UserOrBankBean selectedBank;
    PopSelectNameOrBankAdapter adapter;
    Handler handler = new Handler();
    Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    View targetView;

    /**
     * Returns null until a row is tapped or setSelectedBank is called.
     */
    public final UserOrBankBean getSelectedBank() {
        return selectedBank;
    }

    public final void setSelectedBank(UserOrBankBean selectedBank) {
        this.selectedBank = selectedBank;
    }

    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * With mode fixed at 1, targetView must be an EditText, or the cast in the tap handler throws.
     */
    public PopSelectNameOrBank(final Activity activity,List<UserOrBankBean> banks, View targetView) {
        super(activity);
        this.banks = banks;
        this.mode = 1;
        this.targetView = targetView;
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        w = (int) (w*0.85);
        // Same sizing as the customer popup: 85% of the screen width, with height 1.5 times that
        // width.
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
                PopSelectNameOrBank.setWindowAlpha(activity, 1f);
            }
        });
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mInflater.inflate(R.layout.item_adress_bank, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        TextView title = (TextView)contentView.findViewById(R.id.tv_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PopSelectNameOrBankAdapter(banks);
        recyclerView.setAdapter(adapter);
        // 给适配器加监听
        adapter.setSelectListener(new SelectBaseBeanListener() {
            @Override
            public void onSelectBaseBean(BaseBean baseBean) {
                // Every flag is cleared first, so only the tapped row stays selected after the
                // redraw.
                for (int i = 0; i < PopSelectNameOrBank.this.banks.size(); i++) {
                    PopSelectNameOrBank.this.banks.get(i).setSelect(false);
                }
                UserOrBankBean bankBean = (UserOrBankBean) baseBean;
                bankBean.setSelect(true);
                String bankName = bankBean.getBankName();
                // Both branches write the bank name; mode only decides how targetView is cast.
                if(mode == 1){
                    EditText editText = (EditText) PopSelectNameOrBank.this.targetView;
                    editText.setText(bankName);
                }else if(mode== 2){
                    TextView textView = (TextView) PopSelectNameOrBank.this.targetView;
                    textView.setText(bankName);
                }
                adapter.notifyDataSetChanged();
                // The selection is stored before the delayed dismiss, so getSelectedBank already
                // returns it when the dismiss listener fires.
                setSelectedBank(bankBean);
                // The close waits 100 ms after the redraw, using the handler created with this
                // popup.
                handler.postDelayed(dismissTask, 100);
            }
        });
        // The title is chosen only once, from the mode in effect during construction.
        if(mode == 1){
            //选择银行卡
            title.setText("请选择银行卡");
        }else if(mode == 2){
            //选择客户姓名
            title.setText("请选择客户姓名");
        }
        // 设置View
        setContentView(contentView);
    }
}
