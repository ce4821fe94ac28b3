/*
 * Covers the money screens: records grouped by month and filtered by date, the commission summary,
 * withdrawal requests, and picking, adding and deleting bank cards, each checked against the
 * backend's seed for account 1. It also holds static helpers that InviteTest reuses: main and grid
 * to reach screens from the home page, next to check the last started intent, pickMonth to drive
 * the date filter, and money to flatten the nested money list into one comparable string. api
 * posts forms to the backend directly, either to create data no screen path here makes or to
 * confirm what a screen sent. Tests that change the seeded cards rely on the reset before each
 * test.
 */
package com.bribetro.smm.yunjike;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bribetro.smm.yunjike.activitys.AddBankCardActivity;
import com.bribetro.smm.yunjike.activitys.MainActivity;
import com.bribetro.smm.yunjike.activitys.MineBankCardActivity;
import com.bribetro.smm.yunjike.activitys.MineYongJinActivity;
import com.bribetro.smm.yunjike.activitys.ShenQinTiXianAxtivity;
import com.bribetro.smm.yunjike.activitys.VarousMoneyActivity;
import com.bribetro.smm.yunjike.adapters.VariousMoneyChildAdapter;
import com.bribetro.smm.yunjike.beans.VariousChildMoneyBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.elsara.utils.Global;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10-J14 (money records, commission, withdrawal, bank cards) and the money rules they rest on. */
public class MoneyTest extends JobTest {
    /**
     * All seeded records for account 1 as money renders them: newest month first, one withdrawal
     * of 100 in May and gains of 200 and 500 in April; the seeded balance matches, since 200 + 500
     * − 100 = 600.
     */
    private static final String ALL = "2024-05[-100.0] 2024-04[+200.0, +500.0]";

    @Test
    public void j10MoneyRowsGroupedByMonthAndFilteredByDate() {
        logIn(ACCOUNT_1);
        click(main(), R.id.ll_account_money);
        VarousMoneyActivity money = openNext(VarousMoneyActivity.class);
        // money rebuilds the string on each poll, so the wait ends only once both months and their
        // rows have bound.
        waitUntil("records", () -> money(money).equals(ALL));
        pickMonth(money, 2024, 4);
        // Picking April drops the May group and keeps both April rows in their order.
        waitUntil("April only", () -> money(money).equals("2024-04[+200.0, +500.0]"));
    }

    @Test
    public void j11CommissionShowsTotalAndLeadsToWithdrawalAndRecords() {
        logIn(ACCOUNT_1);
        // Cell 0 of the home grid opens the commission screen.
        grid(0);
        MineYongJinActivity yj = openNext(MineYongJinActivity.class);
        // 700.00 is the sum of the gains, 200 + 500; the seeded withdrawal of 100 does not lower
        // this total, unlike the 600 balance.
        waitUntil("total", () -> text(yj, R.id.tv_all_money).equals("700.00"));
        click(yj, R.id.tv_tixian);
        next(ShenQinTiXianAxtivity.class);
        int[] ids = {R.id.ll_yu_e, R.id.ll_shou_yi, R.id.ll_ti_xian_his};
        // type 2 appears only on the withdrawal history row; the other two open the type 1 layout.
        String[] extras = {"1 31 账户余额", "1 32 收益明细", "2 33 提现记录"};
        for (int i = 0; i < ids.length; i++) {
            click(yj, ids[i]);
            Intent money = next(VarousMoneyActivity.class);
            assertEquals(extras[i], money.getIntExtra("type", 0) + " " + money.getIntExtra("profitType", 0) + " " + money.getStringExtra("title"));
        }
    }

    @Test
    public void j12WithdrawalLowersBalanceAndIsRecorded() {
        logIn(ACCOUNT_1);
        MineYongJinActivity yj = open(MineYongJinActivity.class, new Intent());
        click(yj, R.id.tv_tixian);
        ShenQinTiXianAxtivity tx = openNext(ShenQinTiXianAxtivity.class);
        // The seeded balance of 600 is shown with two decimals inside the label text.
        waitUntil("balance", () -> text(tx, R.id.tv_all_money).equals("当前余额 600.00 元"));
        // The card is shown by its bank name and the last four digits of its number.
        assertEquals("中国工商银行 尾号3445储蓄卡", text(tx, R.id.tv_bank) + " " + text(tx, R.id.tv_bank_number));
        // 全部提现 fills in the whole balance in the same two-decimal form.
        click(tx, R.id.tv_all_tixian);
        assertEquals("600.00", text(tx, R.id.et_money));
        // Asking for 150 of 600 must leave 450 on the next load, since 600 − 150 = 450.
        type(tx, R.id.et_money, "150");
        click(tx, R.id.tv_login);
        waitForToast("提现申请已提交");
        assertTrue(tx.isFinishing());
        // A fresh screen is opened because tx is finishing; its balance comes from the backend, so
        // it proves the request was stored.
        ShenQinTiXianAxtivity again = open(ShenQinTiXianAxtivity.class, new Intent());
        waitUntil("lower balance", () -> text(again, R.id.tv_all_money).equals("当前余额 450.00 元"));
        // yj is still alive, so its history row can be tapped after the withdrawal screen has
        // closed.
        click(yj, R.id.ll_ti_xian_his);
        VarousMoneyActivity his = openNext(VarousMoneyActivity.class);
        // The new record is dated today, so its month key comes from the clock; it comes before
        // 2024-05 with status 审核中, while the seeded one shows 已到账.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        waitUntil("record", () -> money(his).equals(month + "[-150.0 审核中] 2024-05[-100.0 已到账]"));
    }

    @Test
    public void j13BankCardsListedPickedAndDeleted() throws IOException {
        logIn(ACCOUNT_1);
        // Adds a second card ending 8888 for employee 1 through the API, so the picker offers two
        // cards without going through the add form.
        api(NetUtils.addCardUrl, "employeeId", "1", "cardName", "张经理", "cardNo", "6225880011118888", "bankName", "招商银行",
                "provincesName", "山东省", "citysName", "青岛市", "cardBank", "青岛分行");
        ShenQinTiXianAxtivity tx = open(ShenQinTiXianAxtivity.class, new Intent());
        // The screen still starts on the seeded card ending 3445, not on the newly added one.
        waitUntil("default card", () -> text(tx, R.id.tv_bank_number).equals("尾号3445储蓄卡"));
        click(tx, R.id.ll_slect_card);
        MineBankCardActivity pick = openNext(MineBankCardActivity.class);
        waitUntil("cards", () -> rows(pick.findViewById(R.id.swipe_target)).size() == 2);
        View second = rows(pick.findViewById(R.id.swipe_target)).get(1);
        assertEquals("招商银行 6225880011118888 张经理 山东省 青岛分行", texts(second, R.id.tv_bank_name, R.id.tv_card_number,
                R.id.tv_user_name, R.id.tv_card_city, R.id.tv_bank_city));
        // In pick mode, tapping a card finishes the picker with RESULT_OK and a result intent.
        second.findViewById(R.id.ll_all).performClick();
        assertTrue(pick.isFinishing());
        assertEquals(RESULT_OK, shadowOf(pick).getResultCode());
        // Robolectric does not pass the result back by itself, so the picker's result intent is
        // handed to the withdrawal screen by hand.
        shadowOf(tx).receiveResult(pick.getIntent(), RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("招商银行 尾号8888储蓄卡", text(tx, R.id.tv_bank) + " " + text(tx, R.id.tv_bank_number));
        type(tx, R.id.et_money, "10");
        click(tx, R.id.tv_login);
        waitForToast("提现申请已提交");
        // The stored record names the picked card's bank and last four digits, so the choice
        // reached the request and not just the label.
        assertTrue(api(NetUtils.txHisUrl, "employeeId", "1", "times", "").contains("提现到招商银行(尾号8888)"));

        // Cell 3 opens the same list in manage mode, where tapping a card must not finish the
        // screen.
        grid(3);
        MineBankCardActivity manage = openNext(MineBankCardActivity.class);
        waitUntil("cards", () -> rows(manage.findViewById(R.id.swipe_target)).size() == 2);
        View first = rows(manage.findViewById(R.id.swipe_target)).get(0);
        first.findViewById(R.id.ll_all).performClick();
        assertFalse(manage.isFinishing());
        // Deleting the seeded first card leaves the added card at position 0, and the backend list
        // no longer holds the seeded bank.
        first.findViewById(R.id.iv_delete).performClick();
        waitForToast("删除成功");
        assertEquals("招商银行", text(rows(manage.findViewById(R.id.swipe_target)).get(0), R.id.tv_bank_name));
        assertEquals(1, rows(manage.findViewById(R.id.swipe_target)).size());
        assertFalse(api(NetUtils.cardListUrl, "employeeId", "1").contains("中国工商银行"));
    }

    @Test
    public void j14AddedBankCardIsListedBack() {
        logIn(ACCOUNT_1);
        grid(3);
        // Kept as a controller rather than opened, so the list can later be paused and resumed,
        // which the test relies on to show the new card.
        ActivityController<MineBankCardActivity> list = Robolectric.buildActivity(MineBankCardActivity.class, next(MineBankCardActivity.class)).setup();
        click(list.get(), R.id.tv_add_card);
        AddBankCardActivity add = openNext(AddBankCardActivity.class);
        // The add screen shows a dialog while the bank list loads; waiting until it has closed
        // means the banks are in.
        waitUntil("banks", () -> !latestDialog().isShowing());
        type(add, R.id.et_card_name, "张经理");
        type(add, R.id.et_card_no, "6217000012345678");
        click(add, R.id.et_bank);
        View banks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("请选择银行卡", text(banks, R.id.tv_title));
        // Picking row 1 of the bank popup must write that bank's name into the bank field.
        rows(banks.findViewById(R.id.recycler)).get(1).findViewById(R.id.ll_select).performClick();
        assertEquals("中国建设银行", text(add, R.id.et_bank));
        // The city picker reads the province data from a cache file, so the test waits until that
        // file is non-empty.
        waitUntil("provinces", () -> new File(Global.getCache(add)).length() > 0);
        click(add, R.id.tv_city);
        // Confirming without turning the wheels accepts the picker's starting selection, expected
        // to be 江苏省 徐州市.
        withText(latestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("江苏省 徐州市", text(add, R.id.tv_city));
        type(add, R.id.et_card_bank, "徐州分行");
        click(add, R.id.tv_login);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // Pausing and resuming the list is what the test expects to bring the added card in as a
        // second row.
        list.pause().resume();
        waitUntil("listed", () -> rows(list.get().findViewById(R.id.swipe_target)).size() == 2);
        assertEquals("中国建设银行 6217000012345678 张经理 江苏省 徐州分行", texts(rows(list.get().findViewById(R.id.swipe_target)).get(1),
                R.id.tv_bank_name, R.id.tv_card_number, R.id.tv_user_name, R.id.tv_card_city, R.id.tv_bank_city));
    }

    @Test
    public void withdrawalChecksToastWithoutSending() throws IOException {
        logIn(ACCOUNT_1);
        // The history is read first, so the end of the test can show that none of the refused
        // attempts reached the backend.
        String records = api(NetUtils.txHisUrl, "employeeId", "1", "times", "");
        ShenQinTiXianAxtivity tx = open(ShenQinTiXianAxtivity.class, new Intent());
        waitUntil("balance", () -> text(tx, R.id.tv_all_money).equals("当前余额 600.00 元"));
        // Empty, whitespace-only and ".5" all count as no amount; 600.01 is one cent over the 600
        // balance. Every case must toast and leave the button enabled.
        String[][] cases = {{"", "请输入提现金额"}, {"   ", "请输入提现金额"}, {".5", "请输入提现金额"}, {"600.01", "提现金额超过了可提现金额"}};
        for (String[] c : cases) {
            type(tx, R.id.et_money, c[0]);
            click(tx, R.id.tv_login);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(tx.findViewById(R.id.tv_login).isEnabled());
        }
        // open and click only idle the main looper and never wait for a network answer, and the
        // check inside expects the balance to be still unanswered while this thread holds the
        // backend's monitor.
        synchronized (backend) {
            // 全部提现 tapped before the balance has come back
            ShenQinTiXianAxtivity early = open(ShenQinTiXianAxtivity.class, new Intent());
            click(early, R.id.tv_all_tixian);
            click(early, R.id.tv_login);
            assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        }
        // Card 1 is the only seeded card, so deleting it leaves employee 1 with none.
        api(NetUtils.deleteCardUrl, "cardId", "1");
        ShenQinTiXianAxtivity noCard = open(ShenQinTiXianAxtivity.class, new Intent());
        waitUntil("no card", () -> text(noCard, R.id.tv_bank).equals("请添加银行卡"));
        type(noCard, R.id.et_money, "10");
        click(noCard, R.id.tv_login);
        assertEquals("请添加银行卡", ShadowToast.getTextOfLatestToast());
        assertFalse(tx.isFinishing() || noCard.isFinishing());
        // Unchanged history shows that every refused attempt stayed local.
        assertEquals(records, api(NetUtils.txHisUrl, "employeeId", "1", "times", ""));
        // A card is added back through the API, and picking it must make the number line visible
        // again, which the no-card state hid.
        api(NetUtils.addCardUrl, "employeeId", "1", "cardName", "张经理", "cardNo", "6225880011118888", "bankName", "招商银行",
                "provincesName", "山东省", "citysName", "青岛市", "cardBank", "青岛分行");
        click(noCard, R.id.ll_slect_card);
        MineBankCardActivity pick = openNext(MineBankCardActivity.class);
        waitUntil("card", () -> count(pick, R.id.swipe_target) == 1);
        row(pick, R.id.swipe_target, 0).findViewById(R.id.ll_all).performClick();
        shadowOf(noCard).receiveResult(pick.getIntent(), RESULT_OK, shadowOf(pick).getResultIntent());
        assertTrue(noCard.findViewById(R.id.tv_bank_number).isShown());
        assertEquals("招商银行 尾号8888储蓄卡", text(noCard, R.id.tv_bank) + " " + text(noCard, R.id.tv_bank_number));
    }

    @Test
    public void emptyProvinceCacheStillOpensThePicker() throws IOException {
        // No login happens here; createNewFile leaves an empty cache file, and the city picker
        // must still open with a 确定 button.
        assertTrue(new File(Global.getCache(RuntimeEnvironment.getApplication())).createNewFile());
        AddBankCardActivity add = open(AddBankCardActivity.class, new Intent());
        click(add, R.id.tv_city);
        assertTrue(withText(latestDialog().getWindow().getDecorView(), "确定").isShown());
    }

    @Test
    public void profitTypePicksTheEndpoint() {
        logIn(ACCOUNT_1);
        // With type 1, each profitType selects one record set: 11 and 31 give all records, 12 only
        // the 500 gain, 13 and 21 only the 200 gain, 32 both gains, 33 only the withdrawal.
        Object[][] cases = {{11, ALL}, {12, "2024-04[+500.0]"}, {13, "2024-04[+200.0]"}, {21, "2024-04[+200.0]"},
                {31, ALL}, {32, "2024-04[+200.0, +500.0]"}, {33, "2024-05[-100.0]"}};
        for (Object[] c : cases) {
            VarousMoneyActivity money = open(VarousMoneyActivity.class, new Intent().putExtra("type", 1).putExtra("profitType", (int) c[0]));
            // Waiting for any content and then comparing exactly makes a wrong record set fail as
            // a mismatch, not as a timeout.
            waitUntil("records " + c[0], () -> !money(money).isEmpty());
            assertEquals("profitType " + c[0], c[1], money(money));
        }
    }

    @Test
    public void moneyRowSignAndStatusFollowTypeAndFlag() {
        logIn(ACCOUNT_1);
        VarousMoneyActivity balance = open(VarousMoneyActivity.class, new Intent().putExtra("type", 1).putExtra("profitType", 11));
        waitUntil("records", () -> money(balance).equals(ALL));
        // The outer list has one row per month, each holding its own RecyclerView of records, so
        // rows is applied twice.
        View out = rows(rows(balance.findViewById(R.id.swipe_target)).get(0).findViewById(R.id.recycler)).get(0);
        assertEquals("提现到中国工商银行(尾号3445) 2024-05-06 15:00:00 -100.0", texts(out, R.id.tv_transfer, R.id.tv_time, R.id.tv_add_reduce));
        // Under type 1, a withdrawal shows a minus amount and no status.
        assertEquals(View.GONE, out.findViewById(R.id.tv_state).getVisibility());
        View in = rows(rows(balance.findViewById(R.id.swipe_target)).get(1).findViewById(R.id.recycler)).get(0);
        assertEquals("邀请经纪人李顾问成交 +200.0", texts(in, R.id.tv_transfer, R.id.tv_add_reduce));

        // type 2 is the withdrawal history layout: ll_type1 hidden, time in tv_type2, status shown
        // and coloured.
        VarousMoneyActivity his = open(VarousMoneyActivity.class, new Intent().putExtra("type", 2).putExtra("profitType", 33));
        waitUntil("records", () -> !money(his).isEmpty());
        View tx = rows(rows(his.findViewById(R.id.swipe_target)).get(0).findViewById(R.id.recycler)).get(0);
        assertEquals("2024-05-06 15:00:00 已到账 -100.0", texts(tx, R.id.tv_type2, R.id.tv_state, R.id.tv_add_reduce));
        assertEquals(View.GONE, tx.findViewById(R.id.ll_type1).getVisibility());
        assertEquals(0xFF23BED0, ((TextView) tx.findViewById(R.id.tv_state)).getCurrentTextColor());

        // Two beans built by hand cover shstatus 2 and 0, which the seed lacks; under type 2 both
        // positive prices show with a minus sign whether typeflag is 1 or 2.
        List<VariousChildMoneyBean> beans = new Gson().fromJson("[{price:5,typeflag:1,shstatus:2,shstatusName:'已驳回'},"
                + "{price:7,typeflag:2,shstatus:0,shstatusName:'审核中'}]", new TypeToken<List<VariousChildMoneyBean>>() {}.getType());
        RecyclerView rv = new RecyclerView(his);
        rv.setLayoutManager(new LinearLayoutManager(his));
        rv.setAdapter(new VariousMoneyChildAdapter(his, beans, 2, 33));
        List<View> flagged = rows(rv);
        assertEquals("已驳回 -5.0 审核中 -7.0", texts(flagged.get(0), R.id.tv_state, R.id.tv_add_reduce) + " "
                + texts(flagged.get(1), R.id.tv_state, R.id.tv_add_reduce));
        // Each status has its own text colour, and both differ from the one the seeded 已到账 record
        // uses.
        assertEquals(0xFFADADAD, ((TextView) flagged.get(0).findViewById(R.id.tv_state)).getCurrentTextColor());
        assertEquals(0xFFE4041A, ((TextView) flagged.get(1).findViewById(R.id.tv_state)).getCurrentTextColor());
    }

    static MainActivity main() {
        // Builds a new MainActivity on every call, so each grid tap works on a fresh home screen.
        return open(MainActivity.class, new Intent());
    }

    /** Taps a cell of the home grid (0 commission, 2 invites, 3 bank cards). */
    static void grid(int position) {
        AdapterView<?> grid = main().findViewById(R.id.gridview_top);
        // No view is passed and the position doubles as the id; idle lets the resulting
        // startActivity be recorded before next reads it.
        grid.performItemClick(null, position, position);
        idle();
    }

    /** The intent of the last startActivity, checked to aim at this class. */
    static Intent next(Class<?> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Posts a form straight to the backend stand-in and returns its answer. */
    static String api(String url, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name and value pairs in order, read two at a time.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // A new client runs the call on the test thread, so the whole answer is read before api
        // returns, and try-with-resources closes the response.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
            return r.body().string();
        }
    }

    /** The money list as shown: month[amount (status), ...] per month. */
    static String money(Activity activity) {
        StringJoiner s = new StringJoiner(" ");
        for (View month : rows(activity.findViewById(R.id.swipe_target))) {
            // Each month is its tv_time text followed by its amounts in brackets, for example
            // 2024-04[+200.0, +500.0]; a status is added only when tv_state is visible.
            StringJoiner m = new StringJoiner(", ", text(month, R.id.tv_time) + "[", "]");
            for (View row : rows(month.findViewById(R.id.recycler))) {
                boolean status = row.findViewById(R.id.tv_state).getVisibility() == View.VISIBLE;
                m.add(text(row, R.id.tv_add_reduce) + (status ? " " + text(row, R.id.tv_state) : ""));
            }
            s.add(m.toString());
        }
        return s.toString();
    }

    /** Opens the 筛选 date picker, turns it to that month as a user would and confirms. */
    static void pickMonth(Activity activity, int year, int month) {
        click(activity, R.id.title_tv_bar_second);
        Dialog picker = latestDialog();
        turn(picker.findViewById(R.id.np_year), year);
        turn(picker.findViewById(R.id.np_month), month);
        // tv_select confirms the chosen year and month, and idle lets the filtered request be
        // sent.
        picker.findViewById(R.id.tv_select).performClick();
        idle();
    }

    private static void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        // setValue does not fire the change listener, so the listener the shadow recorded is
        // called by hand with the old and new values, as a user's scroll would do.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    static View withText(View root, String text) {
        // A depth-first search over the view tree for the first TextView whose whole text equals
        // the given string; null when none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
