/*
 * Lists JiQiaoBean items fetched once when the screen is created. onCreate reads COMPANY_ID from
 * SPUtils, posts it to NetUtils.tuokejqUrl, and gives a non-empty result to a JiQiaoAdapter shown
 * in a RecyclerView inside a SwipeToLoadLayout. An empty list, or a non-200 state, hides the list
 * and shows ivEmpty instead; the non-200 case also toasts the server message. Tapping an item
 * opens OurActivity with that item. Refresh is disabled and load-more only reports that nothing
 * more exists, so the list never changes after the first load.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.JiQiaoAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.JiQiaoBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.swipeToLoadLayout.OnLoadMoreListener;
import com.lzy.okgo.swipeToLoadLayout.OnRefreshListener;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

import java.util.List;

public class JiQiaoActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_empty)
    View ivEmpty;
    /**
     * Assigned only after the request is issued, yet the success callback calls setData on it, so
     * it must be set before that callback runs.
     */
    JiQiaoAdapter adapter;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_qiao);
        ButterKnife.bind(this);

        initToolbar(this, toobar, "拓客技巧", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // The refresh gesture is switched off; only the load-more gesture remains active.
        swipeToLoadLayout.setRefreshEnabled(false);
        //获取拓客技巧
        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        // The stored company id is the only parameter of the request below.
        int companyId = spUtils.getInt("COMPANY_ID");

        PostRequest<BaseResponse<List<JiQiaoBean>>> request = OkGo.<BaseResponse<List<JiQiaoBean>>>post(NetUtils.tuokejqUrl)
                .params("companyId", companyId);
        request.execute(new DialogCallback<BaseResponse<List<JiQiaoBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseResponse<List<JiQiaoBean>>> response) {
                BaseResponse<List<JiQiaoBean>> body = response.body();
                int state = body.getState();
                String message = body.getMessage();

                if (state == 200) {
                    List<JiQiaoBean> data = body.getData();
                    // Calls size() directly on getData, so a 200 response is expected to carry a
                    // list; a list of size 0 goes to the empty view.
                    if (data.size() > 0) {
                        swipeToLoadLayout.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                        adapter.setData(data);
                    } else {
                        swipeToLoadLayout.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed state is treated like an empty result on screen, and then the
                    // message is toasted as well.
                    swipeToLoadLayout.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                    ToastUtils.show(getApplicationContext(), message);
                }

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A LinearLayoutManager gives a single vertical column of rows.
        swipeTarget.setLayoutManager(layoutManager);
        adapter = new JiQiaoAdapter();
        swipeTarget.setAdapter(adapter);

        adapter.setListener(new SelectBaseBeanListener() {
            @Override
            public void onSelectBaseBean(BaseBean baseBean) {
                // BaseBean has to be Serializable or Parcelable for putExtra to accept it; the
                // tapped bean travels under "data" with a fixed title under "title".
                Intent intent = new Intent(getApplicationContext(), OurActivity.class);
                intent.putExtra("title","技巧详情");
                intent.putExtra("data", baseBean);
                startActivity(intent);
            }
        });

    }

    @Override
    public final void onRefresh() {
        // Ends any refresh state immediately without fetching; data is loaded only in onCreate.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        // Every load-more attempt shows this fixed toast and then stops the loading indicator at
        // once, because all items come from the single request.
        ToastUtils.show(getApplication(), "没有更多数据啦");

        swipeToLoadLayout.setLoadingMore(false);
    }
}
