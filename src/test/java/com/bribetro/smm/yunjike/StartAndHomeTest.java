/*
 * Covers the way into the app: the forgotten-password flow from the login screen, the splash
 * screen's preload and timed hand-off, and the home screen with its banner, partner list and red
 * packet. Its static helpers are shared with other tests: ProfileTest uses home and get. get reads
 * private fields by reflection, from activities or from the backend. lines and webText turn lists
 * and web views into plain text for assertions. Timed steps run by advancing Robolectric's
 * main-looper clock, not by real waiting.
 */
package com.bribetro.smm.yunjike;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bribetro.smm.yunjike.activitys.*;
import com.bribetro.smm.yunjike.beans.BaoBeiBeans;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.widget.date.QiangRedDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StartAndHomeTest extends JobTest {

    /** From the logged-in splash, as the app goes: preload, then MainActivity after 3 s, its figures loaded. */
    static MainActivity home() {
        splash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = openNext(MainActivity.class);
        // Callers must log in first, since home does not. The icon check makes the red-packet test
        // start from a shown icon.
        waitUntil("home", () -> count(main, R.id.recycler) == 2 && count(main, R.id.recycler_view) == 6
                && main.findViewById(R.id.iv_qiang_red).getVisibility() == View.VISIBLE);
        return main;
    }

    /**
     * Opens the splash with an explicit intent and waits until its private fields hold the
     * banners, the reported customers and the notice. Nothing has been started yet at that point.
     */
    static SplashActivity splash() {
        SplashActivity splash = open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        waitUntil("preload", () -> get(splash, "bannerList") != null && get(splash, "baoBeiList") != null && get(splash, "content") != null);
        return splash;
    }

    /**
     * getDeclaredField sees only fields declared on the object's own class, so a field inherited
     * from a superclass ends in an AssertionError. setAccessible lets private fields be read.
     */
    static Object get(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The rows of a list as the texts of the given ids. */
    static List<String> lines(View list, int... ids) {
        // Rows come in list order. In the home test one row reads like 我报备客户数 0, the title and
        // value texts of that row.
        List<String> lines = new ArrayList<>();
        for (View row : rows(list)) {
            lines.add(texts(row, ids));
        }
        return lines;
    }

    /**
     * Gives the HTML last passed to loadDataWithBaseURL. getLastLoadDataWithBaseURL is null before
     * any such load, so the banner test waits for it before calling this.
     */
    static String webText(View web) {
        return shadowOf((WebView) web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.tv_wanji_pw);
        ForgetPwActivity forget = openNext(ForgetPwActivity.class);
        type(forget, R.id.aut_tv_phone, ACCOUNT_2);
        click(forget, R.id.tv_verification_code);
        // The code is read back from the backend, which keeps the last code sent to each phone.
        // The wait covers the request's round trip.
        waitUntil("sms", () -> backend.smsCode(ACCOUNT_2) != null);
        type(forget, R.id.aut_tv_vercode, backend.smsCode(ACCOUNT_2));
        click(forget, R.id.tv_confirm_login);
        // The new-password panel appears only after the server accepts the code.
        waitUntil("step 2", () -> forget.findViewById(R.id.rl_confirm).getVisibility() == View.VISIBLE);
        type(forget, R.id.aut_pw1, "654321");
        type(forget, R.id.aut_pw2, "654321");
        click(forget, R.id.tv_confirm);
        waitForToast("密码修改成功");
        assertTrue(forget.isFinishing());
        LoginActivity again = open(LoginActivity.class, new Intent());
        type(again, R.id.aut_tv_phone, ACCOUNT_2);
        type(again, R.id.aut_tv_pw, "654321");
        click(again, R.id.tv_login);
        // Employee id 2 in the store shows that ACCOUNT_2 logged in with the new password.
        waitUntil("login", () -> SPUtils.getInstance(again).getInt("EMPLOYEE_ID") == 2);
    }

    @Test
    public void forgetPwChecksPhoneCodeAndPasswords() {
        ForgetPwActivity forget = open(ForgetPwActivity.class, new Intent());
        click(forget, R.id.tv_verification_code);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // One number with a wrong first digit and one with only ten digits. Each must be refused
        // before any SMS request, so the backend holds no code for it. Resetting first makes each
        // assertion need a toast of its own.
        for (String bad : new String[]{"23800000001", "1380000000"}) {
            ShadowToast.reset();
            type(forget, R.id.aut_tv_phone, bad);
            click(forget, R.id.tv_verification_code);
            assertEquals(bad, "请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
            assertNull(backend.smsCode(bad));
        }
        type(forget, R.id.aut_tv_phone, ACCOUNT_1);
        click(forget, R.id.tv_confirm_login);
        assertEquals("请输验证码", ShadowToast.getTextOfLatestToast());
        // No code has been sent to ACCOUNT_1 yet, so the backend holds none and any code, this one
        // included, is refused as wrong. The password panel stays hidden.
        type(forget, R.id.aut_tv_vercode, "000000");
        click(forget, R.id.tv_confirm_login);
        waitForToast("验证码错误");
        assertEquals(View.GONE, forget.findViewById(R.id.rl_confirm).getVisibility());
        click(forget, R.id.tv_verification_code);
        waitUntil("sms", () -> backend.smsCode(ACCOUNT_1) != null);
        type(forget, R.id.aut_tv_vercode, backend.smsCode(ACCOUNT_1));
        click(forget, R.id.tv_confirm_login);
        waitUntil("step 2", () -> forget.findViewById(R.id.rl_confirm).getVisibility() == View.VISIBLE);
        // The password checks run in order: an empty first password, then a missing repeat, then a
        // mismatch.
        click(forget, R.id.tv_confirm);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.aut_pw1, "654321");
        click(forget, R.id.tv_confirm);
        assertEquals("请确认密码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.aut_pw2, "654322");
        click(forget, R.id.tv_confirm);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Back from the password panel returns to the code panel without finishing the screen; a
        // second back finishes it.
        click(forget, R.id.ll_bar_back);
        assertEquals(View.VISIBLE, forget.findViewById(R.id.rl_yanzheng).getVisibility());
        assertFalse(forget.isFinishing());
        click(forget, R.id.ll_bar_back);
        assertTrue(forget.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void splashPreloadsThenOpensMainWithTheLists() {
        logIn(ACCOUNT_1);
        SplashActivity splash = splash();
        // The preload is done but the 3 s have not passed, so MainActivity is not started yet.
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The preloaded lists travel as serializable extras. The backend lists the company's
        // reported customers starting from the last row, so the names follow the seeded customers
        // backwards.
        assertEquals(2, ((List<?>) main.getSerializableExtra("data")).size());
        List<BaoBeiBeans> baobei = (List<BaoBeiBeans>) main.getSerializableExtra("baobei");
        assertEquals(Arrays.asList("王设计", "李顾问"), Arrays.asList(baobei.get(0).getEmployeeName(), baobei.get(1).getEmployeeName()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void coverTapShowsTheNoticeThenBackOpensMain() {
        logIn(ACCOUNT_1);
        SplashActivity splash = splash();
        click(splash, R.id.iv_cover);
        SplashDetailActivity detail = openNext(SplashDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Once the cover is tapped, the timed start no longer fires: idling 3 s starts nothing.
        assertNull(nextStarted());
        assertTrue(webText(detail.findViewById(R.id.wb)).contains("本月签约客户佣金上浮10%"));
        // Back from the notice opens MainActivity with the same preloaded extras as the timed
        // path.
        click(detail, R.id.ll_bar_back);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, ((List<?>) main.getSerializableExtra("data")).size());
        assertEquals(2, ((List<?>) main.getSerializableExtra("baobei")).size());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void homeShowsHeaderMoneyAndStatsFromTheServer() {
        logIn(ACCOUNT_1);
        MainActivity main = home();
        assertEquals("张经理", text(main, R.id.tv_user_name));
        assertEquals("示例家装", text(main, R.id.tv_gongsi_name));
        assertEquals("600.00", text(main, R.id.tv_yu_e));
        assertEquals("500.00", text(main, R.id.tv_tui_jian_money));
        assertEquals("200.00", text(main, R.id.tv_yao_qing_money));
        assertEquals("累计交易0", text(main, R.id.tv_quandai_zhuan_money));
        // The six statistic rows in adapter order, each read as its title and value.
        assertEquals(Arrays.asList("我报备客户数 0", "下线报备客户数 1", "我邀请经纪人数 1", "已成交客户数 0", "下线已成交数 1", "下线邀请经纪人数 1"),
                lines(main.findViewById(R.id.recycler_view), R.id.tv_title, R.id.tv_money));
    }

    @Test
    public void bannerTapOpensItsDetailPage() {
        logIn(ACCOUNT_1);
        MainActivity main = home();
        ViewGroup pager = main.findViewById(R.id.looviewpager);
        pager.getChildAt(0).findViewById(R.id.item_image).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("1", next.getStringExtra("bannerId"));
        // getIntExtra returns the default 0 when the extra is missing or not an int, so getting 1
        // shows an int extra was put.
        assertEquals(1, next.getIntExtra("bannertype", 0));
        BannerDetailActivity detail = openNext(BannerDetailActivity.class);
        waitUntil("banner detail", () -> shadowOf((WebView) detail.findViewById(R.id.wb)).getLastLoadDataWithBaseURL() != null);
        assertTrue(webText(detail.findViewById(R.id.wb)).contains("报备即送设计方案"));
    }

    @Test
    public void partnerGridOpensTheTappedBusiness() {
        logIn(ACCOUNT_1);
        MainActivity main = home();
        click(main, R.id.rl_more);
        BrandActivity brand = openNext(BrandActivity.class);
        assertEquals(2, count(brand, R.id.swipe_target));
        // The result is not used. findViewHolderForAdapterPosition gives null for a row that is
        // not laid out, so the rows must be laid out before the lookup below.
        rows(brand.findViewById(R.id.swipe_target));
        RecyclerView rv = brand.findViewById(R.id.swipe_target);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_image).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The second business's link, built from the backend's own base URL read by reflection;
        // the seed's {host} placeholder becomes base plus files/.
        assertEquals(get(backend, "base") + "files/logo2.png", view.getDataString());
    }

    @Test
    public void redPacketIsGrabbedOnceAndHomeReloads() {
        logIn(ACCOUNT_1);
        MainActivity main = home();
        click(main, R.id.iv_qiang_red);
        // Opening the packet asks the server for a grab. The dialog's history list then holds
        // exactly this one grab.
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.tv_open).performClick();
        waitUntil("history", () -> count(dialog.findViewById(android.R.id.content), R.id.recycler) == 1);
        String money = ((android.widget.TextView) dialog.findViewById(R.id.tv_money)).getText().toString();
        // For example 3.27元: a plain decimal amount followed by the yuan sign.
        assertTrue(money, money.matches("\\d+\\.\\d+元"));
        assertEquals(Arrays.asList("张经理 " + money), lines(dialog.findViewById(R.id.recycler), R.id.tv_name, R.id.tv_money));
        double grabbed = Double.parseDouble(money.replace("元", ""));
        // Home reloads after the grab: the icon hides and the balance rises by the amount. For
        // example, 600 + 3.27 gives 603.27, formatted with two decimals.
        waitUntil("home reload", () -> main.findViewById(R.id.iv_qiang_red).getVisibility() == View.GONE
                && text(main, R.id.tv_yu_e).equals(String.format("%.2f", 600 + grabbed)));

        // A new dialog for packet 1 tries the same packet again. The server refuses a second grab
        // by the same employee, yet the history still shows the earlier grab and no amount is
        // shown.
        Dialog again = new QiangRedDialog(main, 1);
        again.show();
        again.findViewById(R.id.tv_open).performClick();
        waitForToast("您已经抢过这个红包了");
        waitUntil("history again", () -> count(again.findViewById(android.R.id.content), R.id.recycler) == 1);
        assertEquals(View.GONE, again.findViewById(R.id.tv_money).getVisibility());
    }
}
