/*
 * Robolectric tests of the customer screens: my customers with its tabs and status filter, the
 * lead form (报备) and its checks, and MineKeFuAdapter's tags on a RecyclerView built in the test.
 * The static settle and popup are shared, and CircleTest imports both. filter and pick drive
 * popups read through popup(), then settle or idle so the reloaded screen is in place before rows
 * are read.
 */
package com.bribetro.smm.yunjike;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bribetro.smm.yunjike.activitys.BaoBeiActivity;
import com.bribetro.smm.yunjike.activitys.MainActivity;
import com.bribetro.smm.yunjike.activitys.MineKeHuActivity;
import com.bribetro.smm.yunjike.adapters.MineKeFuAdapter;
import com.bribetro.smm.yunjike.beans.MineKeFuBean;
import com.lzy.okgo.MyAdd.LoadingDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerTest extends JobTest {

    @Test
    public void myCustomersShowStateTagsAndFilterByStatus() {
        logIn(ACCOUNT_2);
        GridView grid = open(MainActivity.class, new Intent()).findViewById(R.id.gridview_top);
        // Grid position 1 opens my customers; position and id are both 1.
        grid.performItemClick(null, 1, 1);
        MineKeHuActivity k = openNext(MineKeHuActivity.class);
        settle();
        View r = row(k, R.id.swipe_target, 0);
        assertEquals("赵女士", text(r, R.id.tv_name));
        assertEquals("已签合同", text(r, R.id.tv_kehu_type));
        // The first tab's row shows its phone. The second tab's invalid customer shows a reason
        // and hides the phone.
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_phone).getVisibility());
        click(k, R.id.tv_second);
        settle();
        r = row(k, R.id.swipe_target, 0);
        assertEquals("钱先生", text(r, R.id.tv_name));
        assertEquals("无效客户", text(r, R.id.tv_kehu_type));
        assertEquals("已找其他公司", text(r, R.id.tv_yuanyin));
        assertEquals(View.GONE, r.findViewById(R.id.ll_phone).getVisibility());
        // No customer has 跟踪中 here, so iv_empty shows; choosing 无效客户 brings the list back.
        filter(k, "跟踪中");
        assertEquals(View.VISIBLE, k.findViewById(R.id.iv_empty).getVisibility());
        filter(k, "无效客户");
        assertEquals(View.VISIBLE, k.findViewById(R.id.swipeToLoadLayout).getVisibility());
        assertEquals("钱先生", text(row(k, R.id.swipe_target, 0), R.id.tv_name));
    }

    @Test
    public void reportedCustomerIsCountedOnHomeAndListed() {
        logIn(ACCOUNT_1);
        click(open(MainActivity.class, new Intent()), R.id.rl_zhuan_qian);
        BaoBeiActivity b = openNext(BaoBeiActivity.class);
        settle();
        // Index 1 on wheel1 and index 2 on wheel2 become the 北欧 style and the 清包 method asserted
        // on the new row below.
        pick(b, R.id.ll_fengge, R.id.wheel1, 1);
        pick(b, R.id.ll_fangshi, R.id.wheel2, 2);
        type(b, R.id.et_name, "孙女士");
        type(b, R.id.et_phone, "13900000009");
        type(b, R.id.et_locate, "云龙区万达广场");
        type(b, R.id.et_mianji, "88");
        // Typed as 15, the budget is shown on the list as 15.00万.
        type(b, R.id.et_yusuan, "15");
        click(b, R.id.tv_tijiao);
        waitForToast("报备成功");
        assertTrue(b.isFinishing());
        MainActivity main = open(MainActivity.class, new Intent());
        // The counters load after the screen opens. The first of the six is the report count,
        // which is 1 after this single report.
        waitUntil("counters", () -> count(main, R.id.recycler_view) == 6);
        View stat = row(main, R.id.recycler_view, 0);
        assertEquals("我报备客户数", text(stat, R.id.tv_title));
        assertEquals("1", text(stat, R.id.tv_money));
        MineKeHuActivity k = open(MineKeHuActivity.class, new Intent());
        settle();
        View r = row(k, R.id.swipe_target, 0);
        assertEquals("孙女士", text(r, R.id.tv_name));
        assertEquals("跟踪中", text(r, R.id.tv_kehu_type));
        assertEquals("北欧", text(r, R.id.tv_fenge));
        assertEquals("清包", text(r, R.id.tv_fangshi));
        assertEquals("15.00万", text(r, R.id.tv_yusuan));
    }

    @Test
    public void leadFormChecksEachFieldAndToastsARefusal() {
        logIn(ACCOUNT_1);
        BaoBeiActivity b = open(BaoBeiActivity.class, new Intent());
        settle();
        // Each empty or bad field is refused in a fixed order: name, phone, phone format, address,
        // style, method, area, budget. Each toast is read at once, with no wait.
        submit(b, "请输入客户姓名");
        type(b, R.id.et_name, "孙女士");
        submit(b, "请输入手机号码");
        // A number starting with 2 is refused as malformed.
        type(b, R.id.et_phone, "23900000009");
        submit(b, "请输入正确的手机号码");
        // This number belongs to an already reported customer, so the completed form is refused by
        // the server and the screen stays open.
        type(b, R.id.et_phone, "13900000001");
        submit(b, "请输入装修地址");
        type(b, R.id.et_locate, "万达广场");
        submit(b, "请选择装修风格");
        pick(b, R.id.ll_fengge, R.id.wheel1, 0);
        submit(b, "请选择装修方式");
        pick(b, R.id.ll_fangshi, R.id.wheel2, 0);
        submit(b, "请输入装修面积");
        type(b, R.id.et_mianji, "88");
        submit(b, "请输入装修预算");
        type(b, R.id.et_yusuan, "15");
        click(b, R.id.tv_tijiao);
        waitForToast("该客户已被报备");
        assertFalse(b.isFinishing());
    }

    @Test
    public void customerRowsTagEveryStateAndHideDownlinePhones() {
        // The screen is opened only to give the adapter and the RecyclerView a context; no account
        // logs in.
        MineKeHuActivity k = open(MineKeHuActivity.class, new Intent());
        settle();
        MineKeFuAdapter adapter = new MineKeFuAdapter(k);
        RecyclerView rv = new RecyclerView(k);
        rv.setLayoutManager(new LinearLayoutManager(k));
        rv.setAdapter(adapter);
        List<MineKeFuBean> beans = new ArrayList<>();
        // States 1 to 8 map in order to the tags below, so state 8 is 无效客户. State 1 gets an empty
        // address so the fallback text is shown.
        for (int state = 1; state <= 8; state++) {
            MineKeFuBean bean = new MineKeFuBean();
            bean.setCustomerstate(state);
            bean.setAddress(state == 1 ? "" : "地址" + state);
            beans.add(bean);
        }
        // With customer type 2, every row hides its phone whatever its state.
        adapter.setCustomerType(2);
        adapter.setData(beans);
        String[] tags = {"期房", "暂时不装", "已进店", "已量房", "跟踪中", "已交定金", "已签合同", "无效客户"};
        for (int i = 0; i < 8; i++) {
            View r = rows(rv).get(i);
            assertEquals(tags[i], text(r, R.id.tv_kehu_type));
            // Only index 7, which is state 8, shows the reason row.
            assertEquals(i == 7 ? View.VISIBLE : View.GONE, r.findViewById(R.id.ll_yuanyin).getVisibility());
            assertEquals(View.GONE, r.findViewById(R.id.ll_phone).getVisibility());
        }
        assertEquals("装修地址暂时没有", text(rows(rv).get(0), R.id.tv_locate));
    }

    private static void filter(Activity k, String status) {
        // Taps tv_more again on each poll until the latest popup exists and is showing.
        waitUntil("status list", () -> {
            click(k, R.id.tv_more);
            return popup() != null && popup().isShowing();
        });
        RecyclerView chips = popup().getContentView().findViewById(R.id.recycler);
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            TextView chip = rows(chips).get(i).findViewById(R.id.tv_type);
            // Each chip's background drawable must have the chip as its callback, that is, be
            // attached to it.
            assertSame(chip, chip.getBackground().getCallback());
            // Only the chip whose text matches is tapped, but every chip is still checked.
            if (status.equals(chip.getText().toString())) {
                chip.performClick();
            }
        }
        popup().dismiss();
        settle();
    }

    private static void pick(Activity a, int opener, int wheelId, int index) {
        click(a, opener);
        View content = popup().getContentView();
        ViewGroup wheel = content.findViewById(wheelId);
        // Idling first lets the wheel lay out, so the item height is nonzero. The wheel then
        // scrolls by index times the height of the first item: index 2 with 40px items scrolls to
        // 80. The following 300ms let it settle on that item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        wheel.scrollTo(0, index * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // tv_wancheng closes the picker with the chosen item, and idle runs whatever that tap
        // posted.
        content.findViewById(R.id.tv_wancheng).performClick();
        idle();
    }

    private static void submit(Activity a, String toast) {
        click(a, R.id.tv_tijiao);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Waits until every request shown with a LoadingDialog has its answer handled. */
    static void settle() {
        waitUntil("answers", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof LoadingDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    static PopupWindow popup() {
        // Returns the latest PopupWindow that Robolectric recorded for the application. It is null
        // if none was shown and may be one already dismissed, so callers check isShowing where
        // that matters.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

}
