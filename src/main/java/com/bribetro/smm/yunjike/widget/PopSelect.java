/*
 * Shows a bottom popup with two WheelView pickers, one visible at a time, for choosing a first and
 * a second entry. Each string list runs parallel, index for index, to its bean list. Each wheel's
 * listener stores the picked index, text and matching bean's agent type id in shared fields.
 * showWheel chooses which wheel appears and restores its stored index, and toggle fills defaults,
 * then shows or hides the popup while dimming the activity. The buttons report the stored
 * selection through PopSelectListener, and any dismissal restores the activity's alpha.
 */
package com.bribetro.smm.yunjike.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BaoBeiFengGeBean;
import com.bribetro.smm.yunjike.interfaces.PopSelectListener;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.bribetro.smm.yunjike.views.WheelView;

import java.util.List;

public class PopSelect extends PopupWindow implements View.OnClickListener{

    private PopSelectListener listener;
    private View popView;
    private WheelView wheelView1;
    private WheelView wheelView2;
    private List<String> firstItems;
    /**
     * The indexes are zero-based positions into the bean lists. The type ids stay 0 until a wheel
     * reports a selection.
     */
    int firstIndex;
    String firstItem;
    int secondIndex;
    String secondItem;
    int firstTypeId;
    int secondTypeId;
    List<BaoBeiFengGeBean> firstBeans;
    List<BaoBeiFengGeBean> secondBeans;

    public PopSelect(Activity context,List<String> firstItems, List<String> secondItems,List<BaoBeiFengGeBean> firstBeans, List<BaoBeiFengGeBean> secondBeans,PopSelectListener listener){
        super(context);
        this.listener = listener;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.firstBeans = firstBeans;
        this.secondBeans = secondBeans;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.item_pop_select, null);
        ImageView ivUp = (ImageView)popView.findViewById(R.id.iv_up);
        ImageView ivDown = (ImageView)popView.findViewById(R.id.iv_down);
        TextView tvWancheng = (TextView)popView.findViewById(R.id.tv_wancheng);
        wheelView1 = (WheelView)popView.findViewById(R.id.wheel1);
        wheelView2 = (WheelView)popView.findViewById(R.id.wheel2);

        wheelView1.setItems(firstItems);
        wheelView2.setItems(secondItems);

        wheelView1.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public final void onSelected(int selectedIndex, String item) {
                // The reported index is shifted down by one before it is used as a list position,
                // so selectedIndex 3 reads firstBeans.get(2).
                PopSelect.this.firstIndex = selectedIndex - 1;
                PopSelect.this.firstItem = item;
                BaoBeiFengGeBean baoBeiFengGeBean = PopSelect.this.firstBeans.get(PopSelect.this.firstIndex);
                PopSelect.this.firstTypeId = baoBeiFengGeBean.getAgenttypeid();
            }
        });
        wheelView2.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public final void onSelected(int selectedIndex, String item) {
                // Same shift for the second wheel. The bean lookup runs before secondItem is
                // stored.
                PopSelect.this.secondIndex = selectedIndex - 1;
                BaoBeiFengGeBean baoBeiFengGeBean = PopSelect.this.secondBeans.get(PopSelect.this.secondIndex);
                PopSelect.this.secondTypeId = baoBeiFengGeBean.getAgenttypeid();
                PopSelect.this.secondItem = item;
            }
        });
        ivUp.setOnClickListener(this);
        ivDown.setOnClickListener(this);
        tvWancheng.setOnClickListener(this);

        final Activity activity = context;

        // The popup spans the full display width.
        int width =activity.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(popView);// 设置View
        setWidth(width);// 设置宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置高
        setFocusable(true);
        update();// 刷新状态
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        // Restoring alpha here covers every dismissal, including the one in onClick and the else
        // branch of toggle.
        setOnDismissListener(new PopupWindow.OnDismissListener(){
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                PopSelect.setWindowAlpha(activity, 1f);
            }
        });

    }

    /**
     * A value of 0 shows the first wheel; any other value shows the second. The hidden wheel is
     * set to GONE, and the shown one is moved back to its stored index.
     */
    public final void showWheel(int wheel){
        if(wheel == 0){
            wheelView1.setVisibility(View.VISIBLE);
            wheelView2.setVisibility(View.GONE);
            wheelView1.setOffset(1);
            wheelView1.setSeletion(firstIndex);
        }else {
            wheelView1.setVisibility(View.GONE);
            wheelView2.setVisibility(View.VISIBLE);
            wheelView2.setOffset(1);
            wheelView2.setSeletion(secondIndex);
        }
    }

    /**
     * An index of 0 or an empty item falls back to the first entry. For example, if no wheel has
     * fired yet, firstIndex is 0, so firstItem becomes firstItems.get(0). Both lists must
     * therefore be non-empty. The type ids are not reset here.
     */
    public final void toggle(Activity activity, View view) {
        if(firstIndex ==0 || StringUtil.isEmpty(firstItem)){
            firstIndex = 0;
            firstItem = firstItems.get(0);
        }
        if(secondIndex ==0 || StringUtil.isEmpty(secondItem)){
            secondIndex =0;
            secondItem = secondItems.get(0);
        }
        // Showing dims the activity to half alpha; hiding dismisses and sets full alpha again.
        if (!isShowing()) {
            // 弹出时将整个窗体调暗
            showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            setWindowAlpha(activity, 0.5f);

        } else {
            dismiss();
            setWindowAlpha(activity, 1f);
        }
    }

    /**
     * Writes alpha into the activity window's attributes: 1f is fully opaque and 0.5f is half
     * transparent. The new value takes effect only once setAttributes is called.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow()
                .getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    private List<String> secondItems;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // iv_up calls onDismiss and then onSelect. iv_down calls onCancel and then onSelect.
            // Neither one closes the popup itself.
            case R.id.iv_up:
                if(listener != null){
                    listener.onDismiss();
                    listener.onSelect(this.firstIndex,this.secondIndex,this.firstItem,this.secondItem,this.firstTypeId,this.secondTypeId);
                }
                break;
            case R.id.iv_down:
                if(listener != null){
                    listener.onCancel();
                    listener.onSelect(this.firstIndex,this.secondIndex,this.firstItem,this.secondItem,this.firstTypeId,this.secondTypeId);
                }
                break;
            case R.id.tv_wancheng:
                // The popup closes only when a listener is set; without one, tv_wancheng has no
                // effect.
                if(listener != null){
                    listener.onSelect(this.firstIndex,this.secondIndex,this.firstItem,this.secondItem,this.firstTypeId,this.secondTypeId);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
