/*
 * Shows a full-width popup with TypeBean entries in a three-column grid. A tap stores the bean as
 * selectedType and sends its type id to the StringClickListener, if one is set. It then marks that
 * entry as the only selected one, refreshes the grid and dismisses 100 ms later. Any dismissal
 * restores the activity's window alpha.
 */
package com.bribetro.smm.yunjike.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.MyGridLayoutManager;
import com.bribetro.smm.yunjike.adapters.PopTypeAdapter;
import com.bribetro.smm.yunjike.beans.TypeBean;
import com.bribetro.smm.yunjike.interfaces.StringClickListener;

import java.util.List;

public class PopType extends PopupWindow {

    private View contentView;
    List<TypeBean> types;
    StringClickListener listener;
    TypeBean selectedType;
    PopTypeAdapter adapter;
    Handler handler = new Handler();
    Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public PopType(final Activity activity, List<TypeBean> types) {
        super(activity);
        this.types = types;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_type_pop, null);
        RecyclerView rc = (RecyclerView) contentView.findViewById(R.id.recycler);
        // This full display width is applied as the popup width after the content is set.
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        rc.setLayoutManager(new MyGridLayoutManager(activity, 3));
        adapter =  new PopTypeAdapter(types,activity);
        rc.setAdapter(adapter);
        // The click callback is assigned directly to the adapter's public field, not through a
        // setter.
        adapter.itemClickListener = new PopTypeAdapter.onItemClickListener() {
            @Override
            public void onItemClick(TypeBean data) {
                selectedType = data;

                // Only the type id reaches the listener; the name is read but not passed on. With
                // no listener set, the tap still selects the entry and closes the popup.
                if(listener !=null){
                    String name = selectedType.getTypeName();
                    String id = selectedType.getTypeId();
                    listener.onStringClick(id);
                }


                // All flags are cleared before the tapped entry is set, leaving exactly one
                // selected entry.
                for (int i = 0; i < PopType.this.types.size(); i++) {
                    PopType.this.types.get(i).setSelect(false);
                }
                selectedType.setSelect(true);
                adapter.notifyDataSetChanged();
                handler.postDelayed(dismissTask, 100);
            }
        };
        // 设置View
        setContentView(contentView);
        // 设置弹出窗体的宽和高
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        update();
        // The ARGB value is black with alpha 0x88, about 53% opacity, so the popup itself has a
        // translucent dark backing.
        setBackgroundDrawable(new ColorDrawable(0x88000000));
        // 设置动画
        setAnimationStyle(R.style.type_popwindow_anim_style);
        setOnDismissListener(new OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                PopType.setWindowAlpha(activity, 1f);
            }
        });
    }

    /**
     * The listener can be set or replaced at any time; taps made before it is set go unreported.
     */
    public final void setListener(StringClickListener listener){
        this.listener = listener;
    }


}
