/*
 * Robolectric tests of the content screens reached from the home grid: the commission rules, the
 * online school with its videos and tips, the about and rules pages, and the shop list's map
 * fallback. page() waits until the WebView has received HTML through loadDataWithBaseURL and then
 * looks for a fragment of it. refused() checks that an unknown company gets a toast and no HTML at
 * all.
 */
package com.bribetro.smm.yunjike;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.VideoView;

import com.bribetro.smm.yunjike.activitys.CheckShopActivity;
import com.bribetro.smm.yunjike.activitys.JiQiaoActivity;
import com.bribetro.smm.yunjike.activitys.JieRongRuleActivity;
import com.bribetro.smm.yunjike.activitys.MainActivity;
import com.bribetro.smm.yunjike.activitys.OnlineSchoolActivity;
import com.bribetro.smm.yunjike.activitys.OurActivity;
import com.bribetro.smm.yunjike.activitys.VideoShareActivity;
import com.bribetro.smm.yunjike.beans.JiQiaoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContentTest extends JobTest {

    @Test
    public void j34CommissionRulesFromMainGrid() {
        // Grid position 4 opens the commission rules; positions 5, 6 and 7 are used below for the
        // school, the shops and the about page.
        JieRongRuleActivity rule = fromMain(4, JieRongRuleActivity.class);
        assertTrue(page(rule, "结佣规则</h3><p>报备客户签约后"));
    }

    @Test
    public void j35OnlineSchoolOpensItsThreeEntries() {
        OnlineSchoolActivity school = fromMain(5, OnlineSchoolActivity.class);
        // The video and tips entries are checked only by the class they start; the company entry
        // is opened so its title and page can be checked.
        click(school, R.id.iv_video_share);
        assertEquals(VideoShareActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(school, R.id.iv_ji_qiao);
        assertEquals(JiQiaoActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(school, R.id.iv_gongsi);
        OurActivity our = openNext(OurActivity.class);
        assertEquals("公司介绍", our.getIntent().getStringExtra("title"));
        assertTrue(page(our, "公司成立于2012年"));
    }

    @Test
    public void j36VideoPlaysInFloatingPlayerAndCloses() {
        OnlineSchoolActivity school = fromMain(5, OnlineSchoolActivity.class);
        click(school, R.id.iv_video_share);
        VideoShareActivity videos = openNext(VideoShareActivity.class);
        View row = listed(videos, 0);
        assertEquals("如何报备客户", text(row, R.id.tv_video_name));
        View player = videos.findViewById(R.id.layout_float_video_container);
        // The floating player stays hidden until a row's play area is tapped. The tap shows the
        // player and gives the VideoView a path ending in that file name, and the close button
        // hides it again.
        assertEquals(View.GONE, player.getVisibility());
        row.findViewById(R.id.layout_play_area).performClick();
        assertEquals(View.VISIBLE, player.getVisibility());
        VideoView video = videos.findViewById(R.id.video_player_view);
        assertTrue(shadowOf(video).getVideoPath().endsWith("/files/video1.mp4"));
        click(videos, R.id.video_close_btn);
        assertEquals(View.GONE, player.getVisibility());
    }

    @Test
    public void j37TipOpensItsDetailPage() {
        OnlineSchoolActivity school = fromMain(5, OnlineSchoolActivity.class);
        click(school, R.id.iv_ji_qiao);
        JiQiaoActivity tips = openNext(JiQiaoActivity.class);
        // Row 1 is the second tip; its title, the bean passed as data and the HTML body all belong
        // to that same tip.
        View row = listed(tips, 1);
        assertEquals("老客户转介绍话术", text(row, R.id.tv_title));
        row.findViewById(R.id.ll_all).performClick();
        OurActivity detail = openNext(OurActivity.class);
        assertEquals("技巧详情", detail.getIntent().getStringExtra("title"));
        assertEquals("老客户转介绍话术", ((JiQiaoBean) detail.getIntent().getSerializableExtra("data")).getTuokejqtitle());
        assertTrue(page(detail, "<p>先问满意度，再请转介绍。</p>"));
    }

    @Test
    public void j38ContentPagesFetchedByTitle() {
        OurActivity about = fromMain(7, OurActivity.class);
        assertTrue(page(about, "<h3>关于我们</h3>"));
        // The screen is opened directly with only a title extra, so the page fetched depends on
        // that title alone.
        assertTrue(page(our("规则说明"), "<h3>圈带单规则</h3>"));
    }

    @Test
    public void j39ShopTapWithoutMapAppsOpensAmapDownloadPage() {
        CheckShopActivity shops = fromMain(6, CheckShopActivity.class);
        View row = listed(shops, 0);
        assertEquals("示例家装体验馆", text(row, android.R.id.text1));
        assertEquals("徐州市泉山区中山南路88号", text(row, android.R.id.text2));
        // With no map app to take the tap, the screen starts one ACTION_VIEW Intent to the amap
        // web host, and assertNull proves that nothing else was started.
        row.performClick();
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("wap.amap.com", next.getData().getHost());
        assertNull(nextStarted());
    }

    @Test
    public void unknownCompanyGetsRefusedPages() {
        // There is no logIn here, and both screens answer with the same refusal.
        refused(open(JieRongRuleActivity.class, new Intent()));
        refused(our("关于我们"));
    }

    /**
     * An instance method because it logs in first. The grid click passes position as both the
     * position and the id, with no view.
     */
    private <T extends Activity> T fromMain(int position, Class<T> type) {
        logIn(ACCOUNT_1);
        MainActivity main = open(MainActivity.class, new Intent());
        GridView grid = main.findViewById(R.id.gridview_top);
        grid.performItemClick(null, position, position);
        return openNext(type);
    }

    private static OurActivity our(String title) {
        return open(OurActivity.class, new Intent().putExtra("title", title));
    }

    private static boolean page(Activity activity, String html) {
        WebView wb = activity.findViewById(R.id.wb);
        // The content is loaded asynchronously, so the method waits for the first
        // loadDataWithBaseURL before reading its data.
        waitUntil("page " + html, () -> shadowOf(wb).getLastLoadDataWithBaseURL() != null);
        return shadowOf(wb).getLastLoadDataWithBaseURL().data.contains(html);
    }

    private static void refused(Activity page) {
        waitForToast("没有这个公司");
        assertNull(shadowOf((WebView) page.findViewById(R.id.wb)).getLastLoadDataWithBaseURL());
        // Clearing Robolectric's recorded toasts means a second refused call has to see a new
        // toast, not the one already checked.
        ShadowToast.reset();
    }

    private static View listed(Activity activity, int i) {
        // Rows arrive from a request, so the method waits until there are more than i of them; for
        // i = 1 that means at least two.
        waitUntil("rows", () -> count(activity, R.id.swipe_target) > i);
        return row(activity, R.id.swipe_target, i);
    }
}
