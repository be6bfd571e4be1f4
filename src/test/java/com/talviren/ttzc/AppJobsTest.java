/*
 * Starts real activities under Robolectric, clicks their views and checks what follows: the
 * fragment shown, started intents and their extras, dialogs, toasts, log entries and the crash
 * log. Every HTTP request goes to the per-test ProxyServerRule, whose answer function each test
 * builds from the request line; any other request gets 404. Responses are handled off the test
 * thread, so tests poll with waitFor, which also runs work posted to the main looper. They then
 * lay the window out at 480×800 before counting RecyclerView rows.
 */
package com.talviren.ttzc;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.webkit.WebView;

import com.talviren.commonlib.base.CrashHandler;
import com.talviren.commonlib.utils.FileUtils;
import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.activity.Web2Activity;
import com.talviren.ttzc.activity.Web3Activity;
import com.talviren.ttzc.activity.WebActivity;
import com.talviren.ttzc.fourth.*;
import com.talviren.ttzc.fragement.SuanMingFourth_fragment;
import com.talviren.ttzc.fragement.SuanMingOne_fragment;
import com.talviren.ttzc.two.ZhiShangFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static android.os.Looper.getMainLooper;
import static com.talviren.ttzc.ProxyServerRule.json;
import static com.talviren.ttzc.ProxyServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's jobs from its start: the Application from the manifest, MainActivity and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /** Zodiac label, the screen it opens (as onClick maps them) and the sign that screen asks for. */
    private static final Object[][] SIGNS = {
            {R.id.tv_laoshu, ShuPingActivity.class, "水瓶座"}, {R.id.tv_niu, ShuanYuActivity.class, "双鱼座"},
            {R.id.tv_laohu, BaiYangActivity.class, "白羊座"}, {R.id.tv_tu, JinNiuActivity.class, "金牛座"},
            {R.id.tv_long, SuangZiActivity.class, "双子座"}, {R.id.tv_she, JuXieActivity.class, "巨蟹座"},
            {R.id.tv_ma, ShiZiActivity.class, "狮子座"}, {R.id.tv_yang, ChuNiuActivity.class, "处女座"},
            {R.id.tv_hou, TianChenActivity.class, "天秤座"}, {R.id.tv_ji, TianJieActivity.class, "天蝎座"},
            {R.id.tv_gou, ShenShouActivity.class, "射手座"}, {R.id.tv_zhu, MoJieActivity.class, "摩羯座"}};
    /**
     * Two rows: the list test checks the first row's title, introduction and openCount 12 on
     * screen, and opens the second row, id 302.
     */
    private static final String LIST = "{\"dataList\":[{\"id\":301,\"title\":\"记忆力测试\",\"introduction\":\"测测你的记忆\","
            + "\"icon\":\"http://img.example/301.png\",\"openCount\":12},{\"id\":302,\"title\":\"逻辑测试\","
            + "\"introduction\":\"推理题\",\"icon\":\"http://img.example/302.png\",\"openCount\":5}]}";

    /**
     * A fresh mock server for each test; its proxy properties are set before each test and cleared
     * after.
     */
    @Rule
    public ProxyServerRule proxy = new ProxyServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The manifest's launcher must be MainActivity, the home fragment must show first and the
     * crash handler must already be the default. After that, child 5 of the tab bar must bring up
     * SuanMingFourth_fragment.
     */
    @Test
    public void startShowsHomeTabAndTabsSwitch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shownFragment(main) instanceof SuanMingOne_fragment);
        // This is the JVM-wide default, expected to be installed by the app's own startup, since
        // this test sets nothing.
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        showTab(main, 5);
        assertTrue(shownFragment(main) instanceof SuanMingFourth_fragment);
    }

    /**
     * The banner's first caption shows at once and the next one after 3000 ms of looper time. A
     * banner click logs one entry under tag "tag", and three home entries each start a web screen.
     */
    @Test
    public void homeBannerTurnsAndEntriesOpenWebScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View home = shownFragment(main).getView();
        View banner = home.findViewById(R.id.banner);
        assertTrue(hasText(banner, "西方占卜"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(hasText(banner, "九星事业财富命盘"));
        banner.performClick();
        assertEquals("你点了第1张轮播图", ShadowLog.getLogsForTag("tag").get(0).msg);

        home.findViewById(R.id.tv_one).performClick();
        assertWebScreen(Web2Activity.class, "2019运势", "https://al.ibazi.cn/sc/qudao14/2019liunian/");
        home.findViewById(R.id.img_ten).performClick();
        assertWebScreen(Web2Activity.class, "情侣出轨怎么办", "https://al.ibazi.cn/sc/qudao14/tarot_chugui/");
        home.findViewById(R.id.tv_eight).performClick();
        assertWebScreen(Web3Activity.class, "更多测算", "https://al.ibazi.cn/sc/qudao14/list_all.php");
    }

    /**
     * The list tab shows a loading dialog while its request runs, then two served rows plus a
     * footer; a row click opens WebActivity for that row.
     */
    @Test
    public void listTabShowsServedRowsAndOpensTheTest() throws Exception {
        // Only the test-list request gets the JSON. It is delayed 300 ms so the loading dialog is
        // still open when checked below.
        proxy.answer(r -> r.getRequestLine().contains("/YQKJ/News/GetTestList.action?json=")
                ? json(LIST).setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS) : null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        showTab(main, 3);
        assertTrue(shownFragment(main) instanceof ZhiShangFragment);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        RecyclerView list = main.findViewById(R.id.recy_zhishang);
        // A set adapter and a closed dialog together show the response has been handled on the
        // main thread.
        waitFor(() -> list.getAdapter() != null && !loading.isShowing());
        layout(main);
        // Two served rows and one footer row, which carries the end-of-list text checked below.
        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("记忆力测试", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("测测你的记忆", ((TextView) row.findViewById(R.id.tv_one)).getText().toString());
        // Formatted from openCount 12 of the first row.
        assertEquals("阅读:12次", ((TextView) row.findViewById(R.id.tv_two)).getText().toString());
        // Only checks that some drawable is set, not which one.
        assertNotNull(((ImageView) row.findViewById(R.id.tv_tupian)).getDrawable());
        assertTrue(hasText(list.getChildAt(2), "没有更多数据了"));

        list.getChildAt(1).performClick();
        // The second row, id 302, must pass its id as a string, its title and a link built from
        // that id.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("302", web.getStringExtra("id"));
        assertEquals("逻辑测试", web.getStringExtra("title"));
        assertEquals("http://www.host.example/page/test.html?no=302", web.getStringExtra("link"));
    }

    /**
     * Each of the twelve labels on tab 5, in SIGNS order, must start its listed activity; one
     * started intent is consumed per click.
     */
    @Test
    public void zodiacLabelsOpenTheirSignScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        showTab(main, 5);
        for (Object[] sign : SIGNS) {
            main.findViewById((Integer) sign[0]).performClick();
            assertEquals(((Class<?>) sign[1]).getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Each sign screen must request its year data with its own sign and show the one returned row.
     * Its rel_one bar must finish it.
     */
    @Test
    public void signScreensShowTheirServedYear() throws Exception {
        proxy.answer(r -> {
            if (!r.getRequestLine().startsWith("GET http://app.yuce168.com/Apis/XingZuoYear.aspx?")) {
                return null;
            }
            // For "GET <address>…date=<sign> HTTP/1.1" the split gives GET, the address up to
            // date=, the encoded sign and the protocol. Index 2 is the sign as long as date is the
            // last parameter.
            String sign = decode(r.getRequestLine().split("date=|\\s")[2]);
            return json("{\"status\":\"1\",\"msg\":\"ok\",\"result\":{\"TitleName\":\"" + sign + "年运势\",\"XingZuoMsg\":\"" + sign + "全年平稳\"}}");
        });
        for (Object[] sign : SIGNS) {
            Activity screen = Robolectric.setupActivity(((Class<?>) sign[1]).asSubclass(Activity.class));
            // Found as the second child of rel_one's parent rather than by id, so it depends on
            // that layout order.
            RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.rel_one).getParent()).getChildAt(1);
            waitFor(() -> list.getAdapter() != null);
            layout(screen);
            assertEquals(1, list.getChildCount());
            assertEquals(sign[2] + "年运势", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
            assertEquals(sign[2] + "全年平稳", ((TextView) list.getChildAt(0).findViewById(R.id.tv_context)).getText().toString());
            screen.findViewById(R.id.rel_one).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    /**
     * A status 0 answer with empty msg and null result must leave the list without an adapter. The
     * wait makes sure the answer was handled first.
     */
    @Test
    public void signScreenWithEmptyMsgShowsNoRow() throws Exception {
        proxy.answer(r -> json("{\"status\":\"0\",\"msg\":\"\",\"result\":null}"));
        JinNiuActivity screen = Robolectric.setupActivity(JinNiuActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> proxy.server.getRequestCount() > 0 && !loading.isShowing());
        assertNull(((RecyclerView) screen.findViewById(R.id.recy_jinniu)).getAdapter());
    }

    /**
     * With every request failing with HTTP 500, a sign screen and tab 1 must each show their own
     * failure toast, and the latest dialog must end closed.
     */
    @Test
    public void failedRequestsShowTheToast() throws Exception {
        proxy.answer(r -> new MockResponse().setResponseCode(500));
        Robolectric.setupActivity(JinNiuActivity.class);
        waitFor(() -> "服务器走丢了，请稍等一下,正在加紧修复中!".equals(ShadowToast.getTextOfLatestToast()));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        showTab(main, 1);
        waitFor(() -> "服务器走丢了，正在加紧修复中，请你耐心等待一下!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The extras set the bar title and the WebView's loaded address. The back area gets a lone
     * ACTION_UP touch event rather than a click and must finish the screen.
     */
    @Test
    public void webScreenShowsTitleLoadsAddressAndBackCloses() {
        Intent intent = new Intent(app, WebActivity.class).putExtra("title", "性格测试").putExtra("link", "http://www.host.example/page/test.html?no=7");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("性格测试", ((TextView) web.findViewById(R.id.tv_bar_title)).getText().toString());
        assertEquals("http://www.host.example/page/test.html?no=7", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        long now = SystemClock.uptimeMillis();
        web.findViewById(R.id.ll_bar_back).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(web.isFinishing());
    }

    /**
     * A recorder replaces the default handler, then init must put CrashHandler back in front of
     * it. The crash is written as one UTF-8 log file and then handed to the recorder.
     */
    @Test
    public void crashHandlerWritesTheExceptionAndHandsItOn() throws Exception {
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        List<Throwable> handedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        String logPath = FileUtils.INSTANCE.getExternalLogPath(app);
        CrashHandler.INSTANCE.init(logPath);
        RuntimeException crash = new IllegalStateException("boom in test");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        File[] logs = new File(logPath).listFiles();
        assertEquals(1, logs.length);
        assertTrue(new String(java.nio.file.Files.readAllBytes(logs[0].toPath()), "UTF-8").contains("IllegalStateException: boom in test"));
        assertSame(crash, handedOn.get(0));
    }

    private static Fragment shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * The index counts every child of ll_tabs. Idling runs the fragment transaction the click
     * queued before the caller looks.
     */
    private static void showTab(MainActivity main, int index) {
        ((LinearLayout) main.findViewById(R.id.ll_tabs)).getChildAt(index).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Checks the screen class and the title and link extras of the next started intent, and
     * removes that intent from the queue.
     */
    private void assertWebScreen(Class<?> screen, String title, String link) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(link, intent.getStringExtra("link"));
    }

    /**
     * Measures and lays out the window at 480×800 so RecyclerView creates its visible rows before
     * children are counted.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /**
     * Searches depth-first. A view that isn't VISIBLE hides its whole subtree, and only an exact
     * full-text match counts.
     */
    private static boolean hasText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * UTF-8 is always supported, so the checked exception is turned into an AssertionError.
     */
    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
