/*
 * Drives the promotion picture, invitation, WeChat sharing and invited-agent screens end to end
 * under Robolectric, each test mostly logging in as the first seeded account and then tapping
 * through screens as a user would. A screen is reached either by clicking a control and opening
 * the intent that startActivity recorded (openNext), or by opening the activity directly with an
 * empty intent when the path to it is not under test. Lists are read through rows, which lays the
 * RecyclerView out so every row binds, and waitUntil pumps the main looper until answers from the
 * backend arrive. Helpers from MoneyTest supply home grid taps, month picking and intent checks.
 */
package com.bribetro.smm.yunjike;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.bribetro.smm.yunjike.activitys.GainMoneyFromShareActivity;
import com.bribetro.smm.yunjike.activitys.JingJiPeoPleActivity;
import com.bribetro.smm.yunjike.activitys.MineYaoQingActivity;
import com.bribetro.smm.yunjike.activitys.MineYaoQingPeopleActivity;
import com.bribetro.smm.yunjike.activitys.OurActivity;
import com.bribetro.smm.yunjike.activitys.VarousMoneyActivity;
import com.bribetro.smm.yunjike.beans.BrankBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static com.bribetro.smm.yunjike.MoneyTest.grid;
import static com.bribetro.smm.yunjike.MoneyTest.main;
import static com.bribetro.smm.yunjike.MoneyTest.next;
import static com.bribetro.smm.yunjike.MoneyTest.pickMonth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15-J20: promotion pictures, invitations, WeChat sharing and invited agents. */
public class InviteTest extends JobTest {
    /**
     * Expected invitation link for the logged-in account; j16 compares both the shown text and the
     * clipboard contents with it, so the id in its query must match the account that logs in.
     */
    private static final String LINK = "https://server4.example/yjkRegister/register.html?employeeId=1";

    @Test
    public void j15SharePicturesOpenTheirDetailPage() {
        logIn(ACCOUNT_1);
        // The rl_yongji cell on the main screen must start GainMoneyFromShareActivity; openNext
        // fails if the recorded intent names another class.
        click(main(), R.id.rl_yongji);
        GainMoneyFromShareActivity share = openNext(GainMoneyFromShareActivity.class);
        // The seed holds exactly one share picture; waiting for a size of exactly 1, not merely
        // non-empty, would also catch a list loaded twice.
        waitUntil("pictures", () -> rows(share.findViewById(R.id.swipe_target)).size() == 1);
        rows(share.findViewById(R.id.swipe_target)).get(0).findViewById(R.id.item_image).performClick();
        // next only checks the recorded intent, so its extras can be read before the detail page
        // is opened from the same intent below.
        Intent detail = next(OurActivity.class);
        // The whole BrankBean travels under "data", and its share picture path is what the page
        // later has to embed.
        String pic = ((BrankBean) detail.getSerializableExtra("data")).getSharepic();
        assertEquals("详情页", detail.getStringExtra("title"));
        assertTrue(pic, pic.endsWith("/files/share.png"));
        OurActivity page = open(OurActivity.class, detail);
        // The page feeds its web view through loadDataWithBaseURL, so the test reads the HTML the
        // shadow recorded and looks for an img tag pointing at the same path taken from the extra.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wb)).getLastLoadDataWithBaseURL().data.contains("<img src=\"" + pic + "\"/>"));
    }

    @Test
    public void j16InviteShowsQrCodeAndLinkAndLeadsOn() {
        logIn(ACCOUNT_1);
        // Position 2 of the home grid is the invitation cell.
        grid(2);
        MineYaoQingActivity invite = openNext(MineYaoQingActivity.class);
        // No wait precedes this check, so the QR image must already be set when setup finishes.
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_er)).getDrawable());
        assertEquals(LINK, text(invite, R.id.tv_lianjie));
        // A long press copies the link: the clipboard's first item must equal it exactly, and the
        // toast must follow.
        invite.findViewById(R.id.tv_lianjie).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitForToast("复制成功");
        // Each tap must start exactly one activity; next consumes the recorded intent, so the
        // following check sees the next one.
        click(invite, R.id.tv_jinjieren);
        next(MineYaoQingPeopleActivity.class);
        click(invite, R.id.tv_mingxi);
        Intent money = next(VarousMoneyActivity.class);
        // The three extras are joined so one assertion covers them all; a missing int extra would
        // show as 0.
        assertEquals("1 21 收益明细", money.getIntExtra("type", 0) + " " + money.getIntExtra("profitType", 0) + " " + money.getStringExtra("title"));
    }

    @Test
    public void j17SharePopupOpensTriesWeChatAndCloses() {
        logIn(ACCOUNT_1);
        MineYaoQingActivity invite = open(MineYaoQingActivity.class, new Intent());
        PopupWindow share = openShare(invite);
        // Showing the popup dims the activity window to alpha 0.5; closing it must restore 1.
        assertEquals(0.5f, invite.getWindow().getAttributes().alpha, 0);
        // No WeChat app exists under Robolectric, so the tap is judged by the SDK's logged
        // signature-check failure, which shows the request got as far as sendReq.
        share.getContentView().findViewById(R.id.iv_wx_pengyou).performClick();
        idle();
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.equals("sendReq failed for wechat app signature check failed")));
        assertFalse(share.isShowing());
        assertEquals(1f, invite.getWindow().getAttributes().alpha, 0);

        // Opened with an empty intent, the entry activity must stay open; the test expects it to
        // be finishing only after the popup's dismiss button is tapped.
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent());
        assertFalse(entry.isFinishing());
        openShare(invite).getContentView().findViewById(R.id.tv_dismiss).performClick();
        // The popup is looked up again from the shadow application because openShare just showed a
        // new one.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void j18WeChatEntryFinishesOnAResponse() {
        // Builds a user-cancel SendMessageToWX response into a Bundle, the form in which the SDK
        // carries a response back to the app.
        Bundle answer = new Bundle();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Aiming at the app's own package makes MMessageActV2.send start an activity in this app,
        // which openNext then checks is WXEntryActivity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = answer;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // Even a cancel response must make the entry activity finish during setup.
        assertTrue(openNext(WXEntryActivity.class).isFinishing());
    }

    @Test
    public void j19InvitedAgentsListedFilteredAndOpened() {
        logIn(ACCOUNT_1);
        MineYaoQingActivity invite = open(MineYaoQingActivity.class, new Intent());
        click(invite, R.id.tv_jinjieren);
        MineYaoQingPeopleActivity people = openNext(MineYaoQingPeopleActivity.class);
        // The seed gives account 1 exactly one invited agent, employee 2.
        waitUntil("agents", () -> rows(people.findViewById(R.id.swipe_target)).size() == 1);
        // agent joins name, phone and join time with the tv_kehu_number, tv_chengjiao_number and
        // tv_yaoqin_number texts, here 1, 1 and 1.
        assertEquals("李顾问 13800000002 2024-03-12 10:30:00 1 1 1", agent(people));
        // The agent joined in March, so April must empty the list and March must bring it back;
        // the empty image's visibility is the signal both ways.
        pickMonth(people, 2024, 4);
        waitUntil("none in April", () -> people.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        pickMonth(people, 2024, 3);
        waitUntil("March", () -> people.findViewById(R.id.iv_empty).getVisibility() == View.GONE);
        // Tapping ll_yaoqing opens that agent's own invitees, passing the agent's employee id,
        // "2", as a String extra.
        rows(people.findViewById(R.id.swipe_target)).get(0).findViewById(R.id.ll_yaoqing).performClick();
        assertEquals("2", next(JingJiPeoPleActivity.class).getStringExtra("data"));
    }

    @Test
    public void j20AgentsOwnInviteesListed() {
        logIn(ACCOUNT_1);
        // Opened with no extras; the list loads for the logged-in employee.
        MineYaoQingPeopleActivity people = open(MineYaoQingPeopleActivity.class, new Intent());
        waitUntil("agents", () -> rows(people.findViewById(R.id.swipe_target)).size() == 1);
        rows(people.findViewById(R.id.swipe_target)).get(0).findViewById(R.id.ll_yaoqing).performClick();
        JingJiPeoPleActivity theirs = openNext(JingJiPeoPleActivity.class);
        // Employee 2 has exactly one invitee, employee 3.
        waitUntil("invitees", () -> rows(theirs.findViewById(R.id.swipe_target)).size() == 1);
        assertEquals("王设计 13800000003 2024-04-20 14:00:00 1 0 0", agent(theirs));
        // Rows on this level are expected to hide ll_yaoqing, leaving no further level to open.
        assertEquals(View.GONE, rows(theirs.findViewById(R.id.swipe_target)).get(0).findViewById(R.id.ll_yaoqing).getVisibility());
        click(theirs, R.id.title_tv_bar_second);
        // This screen's filter picker starts on year 2018 rather than on the current year.
        assertEquals(2018, ((NumberPicker) latestDialog().findViewById(R.id.np_year)).getValue());
    }

    @Test
    public void nonOkAnswerOnAListToastsAndShowsEmpty() {
        logIn(ACCOUNT_1);
        // shareUrl is static and so shared by every later test in the JVM; finally restores it
        // even when an assertion fails.
        String url = NetUtils.shareUrl;
        // Swapping "share" for "nosuch" gives a path the backend does not know, so its non-OK
        // answer, carrying that path in its message, reaches the screen.
        NetUtils.shareUrl = url.replace("share", "nosuch");
        try {
            GainMoneyFromShareActivity share = open(GainMoneyFromShareActivity.class, new Intent());
            waitForToast("没有这个接口: /upholstery/indexApi/nosuch");
            // After a failed answer the empty image shows and the refreshable list is hidden.
            assertEquals(View.VISIBLE, share.findViewById(R.id.iv_empty).getVisibility());
            assertEquals(View.GONE, share.findViewById(R.id.swipeToLoadLayout).getVisibility());
        } finally {
            NetUtils.shareUrl = url;
        }
    }

    /**
     * Taps the share button and returns the popup Robolectric recorded last, failing unless it is
     * showing.
     */
    private static PopupWindow openShare(MineYaoQingActivity invite) {
        click(invite, R.id.tv_share);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        return share;
    }

    /**
     * Reads the first row of either people list as one string in a fixed order; both lists use
     * these view ids.
     */
    private static String agent(android.app.Activity list) {
        return texts(rows(list.findViewById(R.id.swipe_target)).get(0), R.id.tv_user_name, R.id.tv_user_phone, R.id.tv_time,
                R.id.tv_kehu_number, R.id.tv_chengjiao_number, R.id.tv_yaoqin_number);
    }
}
