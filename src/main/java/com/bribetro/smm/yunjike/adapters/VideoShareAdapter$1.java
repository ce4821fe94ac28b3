package com.bribetro.smm.yunjike.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bribetro.smm.yunjike.beans.VideoModel;

class VideoShareAdapter$1 implements View.OnClickListener {
    final VideoShareAdapter adapter;
    final BaseViewHolder holder;
    final VideoModel model;

    VideoShareAdapter$1(VideoShareAdapter adapter, BaseViewHolder holder, VideoModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not at bind time, so it reflects any shifts made
        // after binding.
        int layoutPosition = holder.getLayoutPosition();
        if (adapter.listener != null) {
            // The tapped position is stored on the model before the listener is called.
            model.position = layoutPosition;
            adapter.listener.onSelectView(v, model, layoutPosition);
        }
    }
}
