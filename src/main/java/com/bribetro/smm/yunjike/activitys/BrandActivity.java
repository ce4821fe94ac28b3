/*
 * Shows a three-column grid of partner brands taken from the launching intent and opens the tapped
 * brand's business address in another app. onCreate binds the views and sets up the toolbar and
 * status bar. It then hands the list and the screen width to BrandAdapter. The adapter's selection
 * callback normalises the address and fires an ACTION_VIEW intent for it.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.BrandAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.MainPagerBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.utils.ToastUtils;

import java.util.List;

public class BrandActivity extends BaseActivity {
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.iv_empty)
    View ivEmpty;

    /**
     * Holds the address of the most recently tapped brand; it is written only inside the selection
     * callback.
     */
    String businessUrl;

    private List<MainPagerBean> brands;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);
        ButterKnife.bind(this);
        initToolbar(this, toobar, "合作商家", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        // Unchecked cast of the "data" extra; if the extra is missing, brands is null and is
        // passed to the adapter as it is.
        brands = (List<MainPagerBean>) getIntent().getSerializableExtra("data");
        // The empty-state view is hidden whatever the size of the list.
        ivEmpty.setVisibility(View.GONE);
        // The screen width in pixels goes to the adapter along with the three-column span.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        swipeTarget.setLayoutManager(layoutManager);
        BrandAdapter adapter = new BrandAdapter(brands, getApplicationContext(), screenWidth);
        swipeTarget.setAdapter(adapter);
        adapter.setListener(new SelectBaseBeanListener() {
            @Override
            public void onSelectBaseBean(BaseBean baseBean) {
                MainPagerBean brand = (MainPagerBean) baseBean;
                try {
                    String bnurl = brand.getBnusinessurl();
                    if (bnurl.contains("http")) {
                        businessUrl = brand.getBnusinessurl();
                    } else {
                        businessUrl = "http://" + brand.getBnusinessurl();
                    }
                    Uri uri = Uri.parse(businessUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Any exception, including a null address or no app to handle the view intent,
                    // is told to the user in a toast.
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(getApplicationContext(), "无法打开该链接");
                }
            }
        });
    }
}
