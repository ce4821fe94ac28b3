/*
 * Binds each VideoModel row's text fields and cover image. A tap on the row's play area is
 * reported to the registered SelectViewListener along with the model and the row's current
 * position.
 */
package com.bribetro.smm.yunjike.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.VideoModel;
import com.bribetro.smm.yunjike.interfaces.SelectViewListener;

public class VideoShareAdapter extends BaseQuickAdapter {


    public VideoShareAdapter() {
        super(R.layout.item_list_view, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object o) {
        VideoModel item = (VideoModel) o;
        helper.setText(R.id.tv_video_name, item.getVideosTitle())
                .setText(R.id.tv_video_time, item.getVideostime())
                .setText(R.id.tv_video_content, item.getVideosdescribe())
                .setText(R.id.tv_video_issue_time, item.getCreatetime());
        ImageView imgCover = helper.getView(R.id.img_cover);
        View layoutPlayArea = helper.getView(R.id.layout_play_area);
        Glide
                .with(imgCover.getContext())
                .load(item.getVideospic())
                .into(imgCover);
        // A new listener is made on each bind so it captures the item now shown in this holder
        // rather than the one shown before recycling.
        layoutPlayArea.setOnClickListener(new PlayAreaClickListener(this, helper, item));
    }


    /**
     * Stays null until setSelectViewListener is called, and while null, taps on the play area do
     * nothing.
     */
    SelectViewListener listener;

    public final void setSelectViewListener(SelectViewListener listener) {
        this.listener = listener;
    }

    private static class PlayAreaClickListener implements View.OnClickListener {
        final VideoShareAdapter adapter;
        final BaseViewHolder holder;
        final VideoModel model;

        PlayAreaClickListener(VideoShareAdapter adapter, BaseViewHolder holder, VideoModel model) {
            this.adapter = adapter;
            this.holder = holder;
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than at bind time, so it stays correct
            // after items are inserted or removed above this row.
            int layoutPosition = holder.getLayoutPosition();
            if (adapter.listener != null) {
                // The position is stored on the model before the callback runs, so the listener
                // can read it from the model as well as from the argument.
                model.position = layoutPosition;
                adapter.listener.onSelectView(v, model, layoutPosition);
            }
        }
    }
}
