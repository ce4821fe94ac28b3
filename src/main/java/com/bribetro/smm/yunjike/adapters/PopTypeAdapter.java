/*
 * Shows each TypeBean as a tag whose background and text colour follow its select flag: blue
 * outline and 0xff2ABAD8 text when selected, grey outline and 0xff333333 text otherwise. A tap on
 * the tag passes the bean to itemClickListener, a public field that callers assign directly. The
 * adapter does not toggle the flag itself.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.TypeBean;

import java.util.List;

public class PopTypeAdapter extends BaseQuickAdapter {

    private final Drawable unselectedDrawable;
    private final Drawable selectedDrawable;
    /**
     * Null until assigned; the click handler checks it at click time, so taps are ignored while it
     * is unset.
     */
    public onItemClickListener itemClickListener;//事件

    //定义一个接口
    public interface onItemClickListener {
        void onItemClick(TypeBean item);
    }

    public PopTypeAdapter(List<TypeBean> data, Context context) {
        super(R.layout.item_pop_type_adapter, data);
        // Loaded once in the constructor; each row gets its own copy, since a drawable keeps the
        // bounds and callback of one view.
        selectedDrawable = context.getResources().getDrawable(R.drawable.blue_line_10);
        unselectedDrawable = context.getResources().getDrawable(R.drawable.gry_line_10);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        final TypeBean bean = (TypeBean) item;
        boolean select = bean.isSelect();
        TextView textView = helper.getView(R.id.tv_type);
        // Both branches set the background and the colour, so a recycled tag never keeps the
        // previous item's style.
        if (select) {
            textView.setBackgroundDrawable(selectedDrawable.getConstantState().newDrawable());
            // Colours are ARGB ints with alpha ff, so they are fully opaque.
            textView.setTextColor(0xff2ABAD8);
        } else {
            textView.setBackgroundDrawable(unselectedDrawable.getConstantState().newDrawable());
            textView.setTextColor(0xff333333);
        }

        helper.setText(R.id.tv_type, bean.getTypeName());
        helper.getView(R.id.tv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(bean);
            }
          }
        );
    }
}
