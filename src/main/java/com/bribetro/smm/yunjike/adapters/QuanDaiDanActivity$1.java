package com.bribetro.smm.yunjike.adapters;

import android.content.Intent;

import com.bribetro.smm.yunjike.activitys.ChangeAndIssueActivity;
import com.bribetro.smm.yunjike.activitys.KeHuSeaActivity;
import com.bribetro.smm.yunjike.activitys.MineIssueActivity;
import com.bribetro.smm.yunjike.activitys.MineQuanPeopleActivity;
import com.bribetro.smm.yunjike.activitys.OtherQuanPeopleActivity;
import com.bribetro.smm.yunjike.activitys.QuanPeopleNumberActivity;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.QuanDaiBean;
import com.bribetro.smm.yunjike.interfaces.GainPositionAndBaseListener;

/**
 * Maps a row action index to the screen to open; every branch passes the row's loopbandId as a
 * string extra.
 */
class QuanDaiDanActivity$1 implements GainPositionAndBaseListener {
    final QuanDaiDanActivity activity;

    QuanDaiDanActivity$1(QuanDaiDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGainPositionAndBase(int p, BaseBean baseBean) {
        // The cast assumes the adapter only reports QuanDaiBean items.
        QuanDaiBean q = (QuanDaiBean) baseBean;
        // Concatenating with an empty string turns the id into text, so receivers must read the
        // extra as a String.
        String loopbandId = "" + q.getLoopbandId();
        Intent intent;
        // Indices 0 to 5 each open a different screen; any other index does nothing.
        switch (p) {
            case 0:
                intent = new Intent(activity.getApplicationContext(), QuanPeopleNumberActivity.class);
                intent.putExtra("loopbandId", loopbandId);
                activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(activity.getApplicationContext(), MineIssueActivity.class);
                intent.putExtra("loopbandId", loopbandId);
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity.getApplicationContext(), KeHuSeaActivity.class);
                intent.putExtra("loopbandId", loopbandId);
                activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(activity.getApplicationContext(), MineQuanPeopleActivity.class);
                intent.putExtra("loopbandId", loopbandId);
                activity.startActivity(intent);
                break;
            case 4:
                intent = new Intent(activity.getApplicationContext(), OtherQuanPeopleActivity.class);
                intent.putExtra("loopbandId", loopbandId);
                activity.startActivity(intent);

                break;
            case 5:
                // Only this branch also passes a "title" extra.
                intent = new Intent(activity.getApplicationContext(), ChangeAndIssueActivity.class);
                intent.putExtra("title", "发布客户");
                intent.putExtra("loopbandId", loopbandId);
                activity.startActivity(intent);
                break;
        }
    }
}
