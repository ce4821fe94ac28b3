/*
 * Robolectric tests of the circle (圈带单) screens: the circle row's counts and actions, the member
 * and post lists, the customer pool, publishing, and the exchange and take-order requests that a
 * poster then confirms. Several tests play more than one account in turn. as() switches the user,
 * and the private helpers chain taps across screens. Each helper calls settle() so that rows are
 * read only after the LoadingDialog-backed requests have answered. The assertions depend on seeded
 * server data: circle 1 with three members, an exchange post with id 1 from account 2 and a demand
 * post with id 2 from account 3.
 */
package com.bribetro.smm.yunjike;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bribetro.smm.yunjike.activitys.ChangeAndIssueActivity;
import com.bribetro.smm.yunjike.activitys.InfoDetailActivity;
import com.bribetro.smm.yunjike.activitys.KeHuSeaActivity;
import com.bribetro.smm.yunjike.activitys.MainActivity;
import com.bribetro.smm.yunjike.activitys.MineConfirmInfoActivity;
import com.bribetro.smm.yunjike.activitys.MineIssueActivity;
import com.bribetro.smm.yunjike.activitys.MineQuanPeopleActivity;
import com.bribetro.smm.yunjike.activitys.OtherConfirmInfoActivity;
import com.bribetro.smm.yunjike.activitys.OtherQuanPeopleActivity;
import com.bribetro.smm.yunjike.activitys.OurActivity;
import com.bribetro.smm.yunjike.activitys.QuanPeopleNumberActivity;
import com.bribetro.smm.yunjike.adapters.QuanDaiDanActivity;
import com.bribetro.smm.yunjike.beans.KeHuSeaBean;
import com.bribetro.smm.yunjike.beans.MineIssueBaen;
import com.bribetro.smm.yunjike.beans.OtherQuanBean;
import com.bribetro.smm.yunjike.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.bribetro.smm.yunjike.CustomerTest.popup;
import static com.bribetro.smm.yunjike.CustomerTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * logIn, open, row, text and the other helpers, as well as ACCOUNT_1 and ACCOUNT_2, come from
 * JobTest. popup and settle are statically imported from CustomerTest.
 */
public class CircleTest extends JobTest {
    /**
     * Third seeded account. It owns the demand post that takeOrder targets, and it is the account
     * that sends exchange requests.
     */
    private static final String ACCOUNT_3 = "13800000003";
    /**
     * Content of account 3's post on the second 我的发布 tab. The same text is the content of the
     * confirmed order in confirmedRequestsListAndOpenTheCustomer.
     */
    private static final String PUSH_2 = "需要一个会做新中式的设计师";

    @Test
    public void circlesShowCountsAndEachActionOpensItsScreen() {
        logIn(ACCOUNT_2);
        // Enters the circle list through the home screen's rl_quandai, unlike circle(), which
        // opens QuanDaiDanActivity directly.
        click(open(MainActivity.class, new Intent()), R.id.rl_quandai);
        QuanDaiDanActivity q = openNext(QuanDaiDanActivity.class);
        settle();
        View r = row(q, R.id.swipe_target, 0);
        assertEquals("徐州家装圈", text(r, R.id.tv_type));
        assertEquals("圈内人员3人", text(r, R.id.tv_quan_people));
        assertEquals("1个发布", text(r, R.id.tv_mine_fabu_number));
        // ids and screens are parallel arrays: tapping ids[i] on the circle row must start
        // screens[i], and every one of those Intents carries loopbandId "1" for this circle.
        int[] ids = {R.id.tv_quan_people, R.id.rl_mine_fa_bu, R.id.rl_ke_hu, R.id.rl_mine_que_ren, R.id.rl_dui_fang_que_ren, R.id.tv_fabu_kehu};
        Class<?>[] screens = {QuanPeopleNumberActivity.class, MineIssueActivity.class, KeHuSeaActivity.class,
                MineQuanPeopleActivity.class, OtherQuanPeopleActivity.class, ChangeAndIssueActivity.class};
        // Declared outside the loop so that, once the loop ends, next holds the Intent from the
        // last action (tv_fabu_kehu), whose title extra is checked below.
        Intent next = null;
        for (int i = 0; i < ids.length; i++) {
            r.findViewById(ids[i]).performClick();
            next = nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("1", next.getStringExtra("loopbandId"));
        }
        assertEquals("发布客户", next.getStringExtra("title"));
        click(q, R.id.title_tv_bar_second);
        assertEquals("规则说明", openNext(OurActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void circleMembersListWithTheirCounts() {
        logIn(ACCOUNT_1);
        QuanPeopleNumberActivity p = circle(R.id.tv_quan_people, QuanPeopleNumberActivity.class);
        assertEquals(3, count(p, R.id.swipe_target));
        View r = row(p, R.id.swipe_target, 1);
        assertEquals("李顾问", text(r, R.id.tv_name));
        assertEquals("经纪人", text(r, R.id.tv_statue));
        assertEquals("1", text(r, R.id.tv_issue));
    }

    @Test
    public void myPostsListByTab() {
        // Account 3's first 我的发布 tab is empty, so iv_empty shows; its post is on the second tab.
        logIn(ACCOUNT_3);
        MineIssueActivity m = circle(R.id.rl_mine_fa_bu, MineIssueActivity.class);
        assertEquals(View.VISIBLE, m.findViewById(R.id.iv_empty).getVisibility());
        click(m, R.id.tv_second);
        // Switching tabs sends a new request, so the list is read only after settle.
        settle();
        assertEquals(View.VISIBLE, m.findViewById(R.id.swipeToLoadLayout).getVisibility());
        assertEquals(PUSH_2, text(row(m, R.id.swipe_target, 0), R.id.tv_content));
    }

    @Test
    public void poolExchangeRowOpensExchangeAndDemandRowTakesTheOrder() {
        logIn(ACCOUNT_1);
        // Tab 1 of the pool lists exchange posts. Row 0's button reads 我要交换 and starts
        // ChangeAndIssueActivity instead of acting directly.
        KeHuSeaActivity s = sea(1);
        View r = row(s, R.id.swipe_target, 0);
        assertEquals("李顾问", text(r, R.id.tv_name));
        assertEquals("我要交换", text(r, R.id.tv_login));
        r.findViewById(R.id.tv_login).performClick();
        Intent next = nextStarted();
        assertEquals(ChangeAndIssueActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("我要交换", next.getStringExtra("title"));
        assertEquals("1", next.getStringExtra("loopbandId"));
        // The post is passed along as a serialized KeHuSeaBean, id 1 here.
        assertEquals(1, ((KeHuSeaBean) next.getSerializableExtra("data")).getLoopbandpushId());
        // takeOrder opens a fresh pool screen on tab 2 and waits until the button is disabled; the
        // label itself stays 我要接单.
        TextView take = takeOrder();
        assertEquals("我要接单", take.getText().toString());
        // The success toast uses a custom view, so its text is read from R.id.text instead of
        // getTextOfLatestToast.
        assertEquals("申请成功", text(ShadowToast.getLatestToast().getView(), R.id.text));
    }

    @Test
    public void publishedCustomerShowsInMyPosts() {
        logIn(ACCOUNT_2);
        ChangeAndIssueActivity c = circle(R.id.tv_fabu_kehu, ChangeAndIssueActivity.class);
        // When reached from the circle's 发布客户 action, the screen shows ll_top; ll_bottom appears
        // only once a customer has been chosen.
        assertEquals(View.VISIBLE, c.findViewById(R.id.ll_top).getVisibility());
        chooseCustomer(c);
        assertEquals("赵女士", text(c, R.id.tv_name_select));
        assertEquals("13900000001", text(c, R.id.tv_phone));
        assertEquals(View.VISIBLE, c.findViewById(R.id.ll_bottom).getVisibility());
        click(c, R.id.rl_xuayo);
        type(c, R.id.et_content, "赵女士想找会做新中式的设计师");
        click(c, R.id.tv_login);
        waitForToast("发布成功");
        // A successful publish finishes the screen, and the new post then shows as row 0 on the
        // second 我的发布 tab.
        assertTrue(c.isFinishing());
        MineIssueActivity m = circle(R.id.rl_mine_fa_bu, MineIssueActivity.class);
        click(m, R.id.tv_second);
        settle();
        assertEquals("赵女士想找会做新中式的设计师", text(row(m, R.id.swipe_target, 0), R.id.tv_content));
    }

    @Test
    public void exchangeOfferShowsAsARequestToThePoster() {
        logIn(ACCOUNT_3);
        ChangeAndIssueActivity c = exchange();
        // When reached through 我要交换, the screen hides ll_top, and it still finishes after the
        // request succeeds.
        assertEquals(View.GONE, c.findViewById(R.id.ll_top).getVisibility());
        assertTrue(c.isFinishing());
        // The poster, account 2, now sees the post on 我的确认 with one incoming request.
        as(ACCOUNT_2);
        View r = row(circle(R.id.rl_mine_que_ren, MineQuanPeopleActivity.class), R.id.swipe_target, 0);
        assertEquals("湖西花园120平全包客户，换一个别墅客户", text(r, R.id.tv_content));
        assertEquals("1人发来请求", text(r, R.id.tv_people_qing));
    }

    @Test
    public void requestedPostsOpenTheConfirmScreenOfTheirType() {
        logIn(ACCOUNT_3);
        // Account 3 requests an exchange on post 1 and account 1 takes the order on post 2, so
        // each poster has one request to open.
        exchange();
        as(ACCOUNT_1);
        takeOrder();
        as(ACCOUNT_2);
        // Tab 1 of 我的确认 holds exchange posts and opens MineConfirmInfoActivity; tab 2 holds demand
        // posts and opens OtherConfirmInfoActivity.
        Intent next = requestedPost(1);
        assertEquals(MineConfirmInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((MineIssueBaen) next.getSerializableExtra("data")).getLoopbandpushId());
        assertEquals("1", next.getStringExtra("loopbandId"));
        as(ACCOUNT_3);
        next = requestedPost(2);
        assertEquals(OtherConfirmInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((MineIssueBaen) next.getSerializableExtra("data")).getLoopbandpushId());
    }

    @Test
    public void posterConfirmsAnExchange() {
        logIn(ACCOUNT_3);
        exchange();
        as(ACCOUNT_2);
        MineConfirmInfoActivity c = confirmScreen(1, MineConfirmInfoActivity.class);
        // Row 0 of the confirm screen is the post itself and row 1 is the first request, which is
        // where confirm() taps.
        assertEquals("湖西花园120平全包客户，换一个别墅客户", text(row(c, R.id.recycler_view, 0), R.id.tv_content));
        assertEquals("王设计", text(row(c, R.id.recycler_view, 1), R.id.tv_name));
        Dialog hint = confirm(c);
        assertTrue(text(hint.getWindow().getDecorView(), R.id.content).endsWith("是否确认交换?"));
        assertFalse(hint.isShowing());
        // Once the exchange is confirmed, the poster's 对方确认 lists the requester's offer with the
        // text typed in exchange(). Its check button opens the offered customer, id 2.
        View offer = row(circle(R.id.rl_dui_fang_que_ren, OtherQuanPeopleActivity.class), R.id.swipe_target, 0);
        assertEquals("王设计", text(offer, R.id.tv_name));
        assertEquals("用我的客户换", text(offer, R.id.tv_content));
        offer.findViewById(R.id.tv_check).performClick();
        assertEquals(2, ((OtherQuanBean) openNext(InfoDetailActivity.class).getIntent().getSerializableExtra("data")).getCustomerId());
    }

    @Test
    public void posterConfirmsATakeOrderRequest() {
        logIn(ACCOUNT_1);
        takeOrder();
        as(ACCOUNT_3);
        OtherConfirmInfoActivity c = confirmScreen(2, OtherConfirmInfoActivity.class);
        assertEquals("张经理", text(row(c, R.id.recycler_view, 1), R.id.tv_name));
        assertTrue(text(confirm(c).getWindow().getDecorView(), R.id.content).endsWith("是否确认?"));
        // A new screen opened from the same Intent loads its rows again, so the still-disabled
        // button shows that the confirmation was kept and not only changed on screen.
        OtherConfirmInfoActivity again = open(OtherConfirmInfoActivity.class, c.getIntent());
        settle();
        assertFalse(row(again, R.id.recycler_view, 1).findViewById(R.id.tv_login).isEnabled());
    }

    @Test
    public void confirmedRequestsListAndOpenTheCustomer() {
        // confirmedOrders logs in by itself, which is why this test starts without logIn.
        View r = row(confirmedOrders(), R.id.swipe_target, 0);
        assertEquals("王设计", text(r, R.id.tv_name));
        assertEquals(PUSH_2, text(r, R.id.tv_content));
        r.findViewById(R.id.tv_check).performClick();
        Intent next = nextStarted();
        assertEquals(InfoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((OtherQuanBean) next.getSerializableExtra("data")).getCustomerId());
    }

    @Test
    public void customerDetailsShowAfterConfirmation() {
        row(confirmedOrders(), R.id.swipe_target, 0).findViewById(R.id.tv_check).performClick();
        InfoDetailActivity d = openNext(InfoDetailActivity.class);
        settle();
        assertEquals("钱先生", text(d, R.id.tv_name));
        assertEquals("13900000002", text(d, R.id.tv_phone));
        assertEquals("鼓楼区滨湖小区", text(d, R.id.tv_locate));
        assertEquals("北欧", text(d, R.id.tv_fenge));
        assertEquals("半包", text(d, R.id.tv_fangshi));
        // Area and budget come back with two decimals, and the budget also carries a 万 suffix.
        assertEquals("90.00", text(d, R.id.tv_mianji));
        assertEquals("12.00万", text(d, R.id.tv_yusuan));
    }

    @Test
    public void publishChecksContentAndCustomerBeforeSending() {
        logIn(ACCOUNT_1);
        ChangeAndIssueActivity c = circle(R.id.tv_fabu_kehu, ChangeAndIssueActivity.class);
        // The checks run in order: content first, then the chosen customer. Both toasts are read
        // at once, with no wait.
        click(c, R.id.tv_login);
        assertEquals("请具体描述发布的内容", ShadowToast.getTextOfLatestToast());
        type(c, R.id.et_content, "有客户可换");
        click(c, R.id.tv_login);
        assertEquals("请选择需要发布的客户信息", ShadowToast.getTextOfLatestToast());
        // For account 1 the customer picker opens no popup, so no customer can be chosen.
        click(c, R.id.rl_select);
        assertNull(popup());
    }

    @Test
    public void secondRequestOnAPostToastsTheServerMessage() {
        logIn(ACCOUNT_1);
        takeOrder();
        // A second 我要接单 on the same post is refused by the server: its message is toasted and the
        // button stays enabled.
        TextView again = (TextView) row(sea(2), R.id.swipe_target, 0).findViewById(R.id.tv_login);
        again.performClick();
        waitForToast("您已经申请过了");
        assertTrue(again.isEnabled());
    }

    /** Logs out the way the app does (LOGIN_STATE false) and logs in as another seeded employee. */
    private void as(String account) {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("LOGIN_STATE", false);
        // Emptying Robolectric's queue of started activities keeps Intents left by the previous
        // user from being returned by later nextStarted or openNext calls.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        logIn(account);
    }

    /** Opens 圈带单, taps one action on circle 1 and opens the screen it starts. */
    private static <T extends Activity> T circle(int action, Class<T> type) {
        // Opened directly with an empty Intent. Row 0 is circle 1, whose id every action passes as
        // loopbandId.
        QuanDaiDanActivity q = open(QuanDaiDanActivity.class, new Intent());
        settle();
        row(q, R.id.swipe_target, 0).findViewById(action).performClick();
        T next = openNext(type);
        // A second settle is needed because the started screen loads its own data.
        settle();
        return next;
    }

    private static KeHuSeaActivity sea(int tab) {
        KeHuSeaActivity s = circle(R.id.rl_ke_hu, KeHuSeaActivity.class);
        // Tab 1 is what the screen shows when it opens, so only tab 2 needs a tap and another
        // settle.
        if (tab == 2) {
            click(s, R.id.tv_second);
            settle();
        }
        return s;
    }

    /** 我要接单 on employee 3's demand post. */
    private static TextView takeOrder() {
        TextView take = (TextView) row(sea(2), R.id.swipe_target, 0).findViewById(R.id.tv_login);
        take.performClick();
        // The request is answered asynchronously, and the disabled button is the sign that it
        // succeeded.
        waitUntil("order taken", () -> !take.isEnabled());
        return take;
    }

    /** 我要交换 on employee 2's exchange post, offering the user's first customer. */
    private static ChangeAndIssueActivity exchange() {
        // Row 0 on tab 1 is the exchange post with id 1.
        row(sea(1), R.id.swipe_target, 0).findViewById(R.id.tv_login).performClick();
        ChangeAndIssueActivity c = openNext(ChangeAndIssueActivity.class);
        settle();
        chooseCustomer(c);
        type(c, R.id.et_content, "用我的客户换");
        click(c, R.id.tv_login);
        // The screen finishes after this toast, as exchangeOfferShowsAsARequestToThePoster checks.
        waitForToast("申请成功");
        return c;
    }

    private static void chooseCustomer(Activity c) {
        click(c, R.id.rl_select);
        // Row 0 of the popup's recycler is the user's first customer. idle runs the work the tap
        // posted, so the chosen name and phone are on screen before the caller reads them.
        rows(popup().getContentView().findViewById(R.id.recycler)).get(0).findViewById(R.id.ll_select).performClick();
        idle();
    }

    /** Taps the first post with requests on a 我的确认 tab and returns what it starts. */
    private static Intent requestedPost(int tab) {
        MineQuanPeopleActivity m = circle(R.id.rl_mine_que_ren, MineQuanPeopleActivity.class);
        if (tab == 2) {
            click(m, R.id.tv_second);
            settle();
        }
        // Tapping the request count on row 0 starts the confirm screen. The Intent is returned
        // instead of opened, so callers can check its extras first.
        row(m, R.id.swipe_target, 0).findViewById(R.id.tv_people_qing).performClick();
        return nextStarted();
    }

    private static <T extends Activity> T confirmScreen(int tab, Class<T> type) {
        // The screen is opened from that Intent, so it gets the same post and loopbandId.
        T c = open(type, requestedPost(tab));
        settle();
        return c;
    }

    /** Confirms the first request through the HintDialog; returns the dialog. */
    private static Dialog confirm(Activity c) {
        View button = row(c, R.id.recycler_view, 1).findViewById(R.id.tv_login);
        // The button must be enabled before confirming and disabled after, which shows that the
        // tap is what changed it.
        assertTrue(button.isEnabled());
        button.performClick();
        Dialog hint = latestDialog();
        // R.id.right is the dialog button that confirms.
        hint.findViewById(R.id.right).performClick();
        waitForToast("确认成功");
        assertFalse(button.isEnabled());
        return hint;
    }

    /** Employee 1 takes employee 3's demand order, 3 confirms, and 1 opens 对方确认. */
    private OtherQuanPeopleActivity confirmedOrders() {
        logIn(ACCOUNT_1);
        takeOrder();
        as(ACCOUNT_3);
        confirm(confirmScreen(2, OtherConfirmInfoActivity.class));
        as(ACCOUNT_1);
        return circle(R.id.rl_dui_fang_que_ren, OtherQuanPeopleActivity.class);
    }
}
