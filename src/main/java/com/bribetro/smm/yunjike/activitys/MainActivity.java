/*
 * Builds a home screen from stored ids, launch Intent extras and three POST requests. onCreate
 * reads the company and employee ids from SPUtils, fills the banner pager and marquee from Intent
 * extras, and wires a shortcut grid and two RecyclerViews. loadMainData fills the product list.
 * loadTuiGuang fills the balances and the statistics tiles. loadRedPacket shows or hides the red
 * packet button. Each request's onFinish posts message 1 to the Handler after one second, which
 * ends the pull-to-refresh and scrolls to the top. Pull-to-refresh reruns all three requests,
 * while onResume and a MainPagerEvent with text "1" rerun only the last two.
 */
package com.bribetro.smm.yunjike.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.GridViewTopAdapter;
import com.bribetro.smm.yunjike.adapters.LooviewAdapter;
import com.bribetro.smm.yunjike.adapters.MainActivityRecyclerAdapter;
import com.bribetro.smm.yunjike.adapters.MainActivityRecyclerViewAdapter;
import com.bribetro.smm.yunjike.adapters.MyGridLayoutManager;
import com.bribetro.smm.yunjike.adapters.QuanDaiDanActivity;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.FirstPagerBannerBean;
import com.bribetro.smm.yunjike.beans.MainPagerBean;
import com.bribetro.smm.yunjike.beans.MainTuiGuangBean;
import com.bribetro.smm.yunjike.beans.RedBean;
import com.bribetro.smm.yunjike.beans.TuiGuangBean;
import com.bribetro.smm.yunjike.event.MainPagerEvent;
import com.bribetro.smm.yunjike.interfaces.GainPositionListener;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;
import com.bribetro.smm.yunjike.utils.MathMoneyUtils;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.bribetro.smm.yunjike.views.CircleLineImageView;
import com.bribetro.smm.yunjike.views.MarqueeView;
import com.bribetro.smm.yunjike.views.MyGridView;
import com.bribetro.smm.yunjike.views.bannerview.LoopViewPager;
import com.bribetro.smm.yunjike.widget.date.QiangRedDialog;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DataCallBack;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.song.bribetro.scrollviewrefresh.XScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    public static MainActivity instance;
    @BindView(R.id.gridview_top)
    MyGridView gridviewTop;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_qiang_red)
    ImageView ivQiangRed;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;
    @BindView(R.id.tv_yao_qing_money)
    TextView tvYaoQingMoney;
    @BindView(R.id.tv_quandai_zhuan_money)
    TextView tvQuandaiZhuanMoney;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.gridview_bottom)
    MyGridView gridviewBottom;
    @BindView(R.id.scrollView)
    XScrollView scrollView;
    private List<String> bannerPics;
    private LooviewAdapter bannerAdapter;
    @BindView(R.id.looviewpager)
    LoopViewPager looviewpager;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Stays null until loadMainData gets a response with state 200, so a click on rl_more before
     * that puts a null "data" extra into the Intent for BrandActivity.
     */
    List<MainPagerBean> mainPagerBeans;
    MainActivityRecyclerAdapter recyclerAdapter;
    MainActivityRecyclerViewAdapter recyclerViewAdapter;
    @BindView(R.id.iv_image)
    CircleLineImageView ivImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_tui_jian_money)
    TextView tvTuiJianMoney;
    private SPUtils spUtils;
    @BindView(R.id.tv_gongsi_name)
    TextView tvGongsiName;
    private EventBus eventBus;
    private Intent launchIntent;
    /**
     * Reassigned in onCreate: the three-column manager goes to recycler and the two-span
     * horizontal one to recyclerView, so afterwards the field holds only the second.
     */
    private MyGridLayoutManager gridLayoutManager;
    private int screenWidth;
    /**
     * Holds the normalized URL of the last product tile opened, overwritten on each tap.
     */
    String businessUrl;
    /**
     * Set by loadRedPacket: 0 hides the red packet button, and any other value is handed to
     * QiangRedDialog on click.
     */
    int redPacketId;
    /**
     * The same list instance is cleared and refilled on each successful loadTuiGuang and then
     * passed to recyclerViewAdapter.
     */
    List<MainTuiGuangBean> tuiGuangList;
    /**
     * Read from SPUtils once in onCreate; every later request reuses these values until the
     * activity is created again.
     */
    int companyId;
    int employeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        applyStatusBarColor();
        bannerPics = new ArrayList<>();
        launchIntent = getIntent();
        // This static reference is set on every onCreate and cleared in onDestroy.
        instance = this;
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        tuiGuangList = new ArrayList<>();
        // Screen width in pixels, needed before initBanner and the adapter constructors below,
        // which size their views from it.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        spUtils = SPUtils.getInstance(getApplicationContext());
        companyId = spUtils.getInt("COMPANY_ID");
        employeeId = spUtils.getInt("EMPLOYEE_ID");
        String companyName = spUtils.getString("COMPANY_NAME");
        // Only the product list loads here; onResume always runs after onCreate and starts the
        // promotion and red packet requests, so calling them here would send them twice.
        loadMainData(companyId);
        initBanner();
        // The "baobei" extra is read as a raw List; when it is absent the marquee is left
        // unstarted.
        List infos = (List) launchIntent.getSerializableExtra("baobei");
        if (infos != null) {
            marqueeView.startWithList(infos);
            marqueeView.startWithList(infos, R.anim.anim_bottom_in, R.anim.anim_top_out);
            marqueeView.setOnItemClickListener(new com.sunfusheng.marqueeview.MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                }
            });
        }
        GridViewTopAdapter gridViewTopAdapter = new GridViewTopAdapter(getApplicationContext());
        gridviewTop.setAdapter(gridViewTopAdapter);
        // Grid positions map to fixed screens, 0 through 7, and any other position does nothing.
        // Position 3 also passes type 1, and position 7 passes a fixed title.
        gridviewTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Intent myMoney = new Intent(getApplicationContext(), MineYongJinActivity.class);
                    startActivity(myMoney);
                } else if (position == 1) {
                    Intent myCustomers = new Intent(getApplicationContext(), MineKeHuActivity.class);
                    startActivity(myCustomers);
                } else if (position == 2) {
                    Intent myInviter = new Intent(getApplicationContext(), MineYaoQingActivity.class);
                    startActivity(myInviter);
                } else if (position == 3) {
                    Intent myBankCards = new Intent(getApplicationContext(), MineBankCardActivity.class);
                    myBankCards.putExtra("type", 1);
                    startActivity(myBankCards);
                } else if (position == 4) {
                    Intent jieRong = new Intent(getApplicationContext(), JieRongRuleActivity.class);
                    startActivity(jieRong);
                } else if (position == 5) {
                    Intent onlineSchool = new Intent(getApplicationContext(), OnlineSchoolActivity.class);
                    startActivity(onlineSchool);
                } else if (position == 6) {
                    Intent checkShop = new Intent(getApplicationContext(), CheckShopActivity.class);
                    startActivity(checkShop);
                } else if (position == 7) {
                    Intent our = new Intent(getApplicationContext(), OurActivity.class);
                    our.putExtra("title", "关于我们");
                    startActivity(our);
                }
            }
        });
        // A three-column grid for the product tiles inside the scroll view.
        gridLayoutManager = new MyGridLayoutManager(this, 3);
        gridLayoutManager.disableHorizontalScroll();
        recycler.setLayoutManager(gridLayoutManager);
        recyclerAdapter = new MainActivityRecyclerAdapter(getApplicationContext(), screenWidth);
        recycler.setAdapter(recyclerAdapter);
        recyclerAdapter.setListener(new SelectBaseBeanListener() {
            @Override
            public void onSelectBaseBean(BaseBean baseBean) {
                // The cast holds only while the adapter passes MainPagerBean items; any other
                // BaseBean type would throw ClassCastException outside the try block.
                MainPagerBean bean = (MainPagerBean) baseBean;
                try {
                    if (bean.getBnusinessurl().contains("http")) {
                        businessUrl = bean.getBnusinessurl();
                    } else {
                        businessUrl = "http://" + bean.getBnusinessurl();
                    }
                    Uri uri = Uri.parse(businessUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(getApplicationContext(), "无法打开该链接");
                }
            }
        });
        // With HORIZONTAL orientation the span count of 2 gives two rows that scroll sideways, so
        // the six statistics tiles form three columns of two.
        gridLayoutManager = new MyGridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerViewAdapter = new MainActivityRecyclerViewAdapter(getApplicationContext(), screenWidth);
        recyclerView.setAdapter(recyclerViewAdapter);
        addActivity(this);
        tvGongsiName.setText(companyName);
        // Load-more is turned off. If onLoadMore still fires, it only posts message 2, which stops
        // the load-more state after one second.
        scrollView.setPullLoadEnable(false);
        scrollView.setXScrollViewListener(new XScrollView.IXScrollViewListener() {
            @Override
            public void onRefresh() {
                // Each of the three requests posts message 1 when it finishes, so stopRefresh and
                // the scroll to top run once per request rather than once per refresh.
                loadMainData(companyId);
                loadTuiGuang(employeeId, companyId);
                loadRedPacket(employeeId, companyId);
            }

            @Override
            public void onLoadMore() {
                handler.sendMessageDelayed(handler.obtainMessage(2), 1000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // USER_HEAD_URL is preferred; when it is empty, USER_PIC is loaded instead, even if that
        // is empty too.
        String userHeadImage = spUtils.getString("USER_HEAD_URL");
        if (!StringUtil.isEmpty(userHeadImage)) {
            Glide.with(getApplicationContext()).load(userHeadImage).into(ivImage);
        } else {
            String userImage = spUtils.getString("USER_PIC");
            Glide.with(getApplicationContext()).load(userImage).into(ivImage);
        }
        String userName = spUtils.getString("USER_NAME");
        tvUserName.setText(userName);
        // Runs on every return to this screen, so balances and the red packet button catch up with
        // changes made in other activities.
        loadTuiGuang(employeeId, companyId);
        loadRedPacket(employeeId, companyId);
    }

    /**
     * Message 1 ends a pull-to-refresh and returns to the top; message 2 ends load-more. Both are
     * only ever sent with a one-second delay.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                scrollView.stopRefresh();
                scrollView.smoothScrollTo(0, 0);
            } else if (msg.what == 2) {
                scrollView.stopLoadMore();
            }
        }
    };

    private void initBanner() {
        // The banner list comes from the "data" launch extra. When it is null or empty the pager
        // gets no size, adapter or transformer at all.
        List<FirstPagerBannerBean> bannerBeans = (List<FirstPagerBannerBean>) launchIntent.getSerializableExtra("data");
        if (bannerBeans != null) {
            if (bannerBeans.size() > 0) {
                // bannerPics is filled in the same order as bannerBeans, so the position reported
                // by the adapter's listener indexes both lists alike.
                for (int i = 0; i < bannerBeans.size(); i++) {
                    String picUrl = bannerBeans.get(i).getBannerpic();
                    bannerPics.add(picUrl);
                }
                ViewGroup.LayoutParams layoutParams = looviewpager.getLayoutParams();
                // The pager is 120 px narrower than the screen, and its height is a fixed fraction
                // of that width. For example, a 1080 px screen gives a width of 960 and a height
                // of (int)(960 × 0.5217391304347826) = 500.
                layoutParams.width = screenWidth - 120;
                layoutParams.height = (int) (layoutParams.width * 0.5217391304347826);
                looviewpager.setLayoutParams(layoutParams);
                bannerAdapter = new LooviewAdapter(bannerPics, getApplicationContext(), screenWidth);
                // Keeps up to three pages on each side alive, so the neighbouring banners stay
                // laid out while the pager loops.
                looviewpager.setOffscreenPageLimit(3);
                // Pages are scaled vertically from 1.0 at the centre down to 0.99 at one page
                // away. At position 0.5 the scale is 0.99 + 0.01 × 0.5 = 0.995, at position -0.5
                // it is 1 + 0.01 × (-0.5) = 0.995, and beyond one page it is 0.99.
                looviewpager.setPageTransformer(true, new ViewPager.PageTransformer() {
                    float scale = 0.99f;

                    @Override
                    public void transformPage(View view, float position) {
                        if (position >= 0 && position <= 1) {
                            view.setScaleY(scale + (1 - scale) * (1 - position));
                        } else if (position > -1 && position < 0) {
                            view.setScaleY(1 + (1 - scale) * position);
                        } else {
                            view.setScaleY(scale);
                        }
                    }
                });
                looviewpager.autoLoop(true);
                looviewpager.setAdapter(bannerAdapter);
                bannerAdapter.setListener(new GainPositionListener() {
                    @Override
                    public void onGainPosition(int position) {
                        FirstPagerBannerBean bannerBean = bannerBeans.get(position);
                        // Banner type 3 treats its content as a web address and applies the same
                        // "http" check as the product tiles. Every other type opens
                        // BannerDetailActivity with the id as a string and the type as an int.
                        if (bannerBean.getBannertype() == 3) {
                            String content = bannerBean.getContent();
                            String business;
                            try {
                                if (content.contains("http")) {
                                    business = content;
                                } else {
                                    business = "http://" + content;
                                }
                                Uri uri = Uri.parse(business);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastUtils.show(getApplicationContext(), "无法打开该链接");
                            }
                        } else {
                            Intent bannerPager = new Intent(getApplicationContext(), BannerDetailActivity.class);
                            bannerPager.putExtra("bannerId", bannerBean.getBannerId() + "");
                            bannerPager.putExtra("bannertype", bannerBean.getBannertype());
                            startActivity(bannerPager);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected final int getStatusBarColor() {
        return Color.BLACK;
    }

    @OnClick({R.id.rl_yongji, R.id.rl_zhuan_qian, R.id.rl_quandai, R.id.iv_qiang_red, R.id.ll_tui_jian_money, R.id.ll_user_info, R.id.ll_yao_qin_money, R.id.ll_account_money, R.id.rl_more})
    public void onViewClicked(View view) {
        // This Intent is built on every click but used only by the three balance cases. They all
        // send type 1 and differ only in title and profitType: 11 for account balance, 12 for
        // referral income and 13 for invitation income.
        Intent profit = new Intent(getApplicationContext(), VarousMoneyActivity.class);
        profit.putExtra("type", 1);
        switch (view.getId()) {
            case R.id.rl_yongji:
                Intent yongji = new Intent(getApplicationContext(), GainMoneyFromShareActivity.class);
                startActivity(yongji);
                break;
            case R.id.rl_zhuan_qian:
                Intent intent = new Intent(MainActivity.this, BaoBeiActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_quandai:
                Intent quandai = new Intent(getApplicationContext(), QuanDaiDanActivity.class);
                startActivity(quandai);
                break;
            case R.id.iv_qiang_red:
                QiangRedDialog qiangRedDialog = new QiangRedDialog(this, redPacketId);
                qiangRedDialog.show();
                break;
            case R.id.ll_account_money:
                profit.putExtra("title", "账户余额");
                profit.putExtra("profitType", 11);
                startActivity(profit);
                break;
            case R.id.ll_tui_jian_money:
                profit.putExtra("title", "推荐收益");
                profit.putExtra("profitType", 12);
                startActivity(profit);
                break;
            case R.id.ll_yao_qin_money:
                profit.putExtra("title", "邀请收益");
                profit.putExtra("profitType", 13);
                startActivity(profit);
                break;
            case R.id.ll_user_info:
                Intent userInfo = new Intent(getApplicationContext(), UserInfoActivity.class);
                startActivity(userInfo);
                break;
            case R.id.rl_more:
                Intent brand = new Intent(getApplicationContext(), BrandActivity.class);
                Bundle bundle = new Bundle();
                // Hands over whatever the last successful loadMainData stored, cast to
                // Serializable for the Bundle.
                bundle.putSerializable("data", (Serializable) mainPagerBeans);
                brand.putExtras(bundle);
                startActivity(brand);
                break;
        }
    }

    private void loadMainData(int companyId) {
        // Posts companyId to workbusinessUrl. Only state 200 replaces mainPagerBeans and the
        // adapter data; any other state leaves the previous list shown.
        PostRequest<BaseResponse<List<MainPagerBean>>> data = OkGo.<BaseResponse<List<MainPagerBean>>>post(NetUtils.workbusinessUrl)
                .params("companyId", companyId);
        data.execute(new DialogCallback<BaseResponse<List<MainPagerBean>>>(MainActivity.this) {
            @Override
            public void onSuccess(Response<BaseResponse<List<MainPagerBean>>> response) {
                BaseResponse<List<MainPagerBean>> baseResponse = response.body();
                int state = baseResponse.getState();
                String message = baseResponse.getMessage();
                if (state == 200) {
                    mainPagerBeans = baseResponse.getData();
                    recyclerAdapter.setData(mainPagerBeans);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and failure, so a failed request still ends the
                // pull-to-refresh after one second.
                handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
            }
        });
    }

    /**
     * Posts employeeId and companyId to tggkUrl. A response with state 200 fills the three money
     * labels, the trading total and the six statistics tiles.
     */
    void loadTuiGuang(int employeeId, int companyId) {
        PostRequest<BaseResponse<TuiGuangBean>> data = OkGo.<BaseResponse<TuiGuangBean>>post(NetUtils.tggkUrl)
                .params("employeeId", employeeId)
                .params("companyId", companyId);
        data.execute(new DataCallBack<BaseResponse<TuiGuangBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<TuiGuangBean>> response) {
                BaseResponse<TuiGuangBean> baseResponse = response.body();
                int state = baseResponse.getState();
                if (state == 200) {
                    TuiGuangBean tuiGuangBean = baseResponse.getData();
                    // The list is cleared before the six tiles are rebuilt, so repeated loads from
                    // onResume, refresh or events never append duplicates.
                    tuiGuangList.clear();
                    // Counts are turned into text by string concatenation, so a count of 0 shows
                    // as "0".
                    String sum1 = tuiGuangBean.getCount() + "";
                    String sum2 = tuiGuangBean.getCount2() + "";
                    String sum3 = tuiGuangBean.getCount3() + "";
                    String sum5 = tuiGuangBean.getCount5() + "";
                    String sum6 = tuiGuangBean.getCount6() + "";
                    String sum7 = tuiGuangBean.getCount7() + "";
                    String sum8 = tuiGuangBean.getCount8() + "";
                    // count8 is used only for this trading total; it is not one of the tiles.
                    tvQuandaiZhuanMoney.setText("累计交易" + sum8);
                    // The three amounts are formatted by MathMoneyUtils.formatMoneyPlain before
                    // being shown.
                    String tjMoney = MathMoneyUtils.formatMoneyPlain(tuiGuangBean.getTjmoney());
                    String yqMoney = MathMoneyUtils.formatMoneyPlain(tuiGuangBean.getYaoqingmoney());
                    String accountMoney = MathMoneyUtils.formatMoneyPlain(tuiGuangBean.getYue());
                    tvYuE.setText(accountMoney);
                    tvTuiJianMoney.setText(tjMoney);
                    tvYaoQingMoney.setText(yqMoney);
                    // Tile order follows the add calls below, not the count numbering: count,
                    // count5, count3, count2, count6, count7.
                    MainTuiGuangBean bean1 = new MainTuiGuangBean();
                    bean1.setTitle("我报备客户数");
                    bean1.setNumber(sum1);
                    tuiGuangList.add(bean1);
                    MainTuiGuangBean bean1_1 = new MainTuiGuangBean();
                    bean1_1.setTitle("下线报备客户数");
                    bean1_1.setNumber(sum5);
                    tuiGuangList.add(bean1_1);
                    MainTuiGuangBean bean2 = new MainTuiGuangBean();
                    bean2.setTitle("我邀请经纪人数");
                    bean2.setNumber(sum3);
                    tuiGuangList.add(bean2);
                    MainTuiGuangBean bean2_2 = new MainTuiGuangBean();
                    bean2_2.setTitle("已成交客户数");
                    bean2_2.setNumber(sum2);
                    tuiGuangList.add(bean2_2);
                    MainTuiGuangBean bean3 = new MainTuiGuangBean();
                    bean3.setTitle("下线已成交数");
                    bean3.setNumber(sum6);
                    tuiGuangList.add(bean3);
                    MainTuiGuangBean bean4 = new MainTuiGuangBean();
                    bean4.setTitle("下线邀请经纪人数");
                    bean4.setNumber(sum7);
                    tuiGuangList.add(bean4);
                    recyclerViewAdapter.setData(tuiGuangList);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
            }
        });
    }

    /**
     * Posts employeeId and companyId to getRedPacketsUrl. A response with state 200 stores the
     * packet id and sets the button visibility from it. On any other state the button keeps its
     * previous visibility and redPacketId keeps its old value.
     */
    void loadRedPacket(int employeeId, int companyId) {
        PostRequest<BaseResponse<RedBean>> data = OkGo.<BaseResponse<RedBean>>post(NetUtils.getRedPacketsUrl)
                .params("employeeId", employeeId)
                .params("companyId", companyId);
        data.execute(new DataCallBack<BaseResponse<RedBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<RedBean>> response) {
                BaseResponse<RedBean> baseResponse = response.body();
                int state = baseResponse.getState();
                if (state == 200) {
                    RedBean redBean = baseResponse.getData();
                    redPacketId = redBean.getRedpacketId();
                    if (redPacketId == 0) {
                        ivQiangRed.setVisibility(View.GONE);
                    } else {
                        ivQiangRed.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
            }
        });
    }

    @Subscribe
    public void upDataRed(MainPagerEvent mainPagerEvent) {
        String text = mainPagerEvent.getText();
        if (text.equals("1")) {
            loadRedPacket(employeeId, companyId);
            loadTuiGuang(employeeId, companyId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is guarded, so destroying the activity never tries to remove a subscriber
        // that is not registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // Clears the static reference only if it still points at this instance, so a newer
        // MainActivity created before this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }
}
