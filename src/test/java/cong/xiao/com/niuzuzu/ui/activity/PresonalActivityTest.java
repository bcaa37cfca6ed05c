/*
 * Tests the personal-profile screen reached from the Me tab of the main page. open signs in,
 * switches to the Me tab and keeps clicking the profile row until an activity start is recorded.
 * It keeps that intent in opening, so reopen can build fresh screens that wait for the name row to
 * fill. Popup rows are driven through WheelViewL with synthetic touch sequences or with scrollTo
 * plus a still touch, and read back through the wheel's first child. Text rows go through edit
 * activities whose results are handed back with receiveResult.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.TestSupport;
import cong.xiao.com.niuzuzu.utils.LoadManager;
import cong.xiao.com.niuzuzu.view.WheelViewL;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PresonalActivityTest {
    /**
     * Intent that the Me page used to start the profile screen; open sets it, and reopen and the
     * rejected-token test reuse it.
     */
    private Intent opening;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        LoadManager.dismissLoad();
    }

    /** Signs in, opens the profile row of the Me page once the step has arrived, and waits for the profile. */
    private PresonalActivity open(String phone) throws InterruptedException {
        TestSupport.signIn(phone);
        ZMainActivity main = Robolectric.buildActivity(ZMainActivity.class).setup().get();
        main.findViewById(R.id.ll_k_Me).performClick();
        ShadowActivity shadow = shadowOf(main);
        // Clicking inside the condition retries the click on every poll, since an early click
        // starts nothing; the loop ends on the first recorded start.
        TestSupport.waitFor(() -> {
            main.findViewById(R.id.ll_presonal).performClick();
            return shadow.peekNextStartedActivity() != null;
        });
        opening = shadow.getNextStartedActivity();
        assertEquals(PresonalActivity.class.getName(), opening.getComponent().getClassName());
        return reopen();
    }

    private PresonalActivity reopen() throws InterruptedException {
        PresonalActivity a = Robolectric.buildActivity(PresonalActivity.class, opening).setup().get();
        // The name row stays empty until the profile has loaded, so a non-empty name marks the
        // load as done; callers read the other rows only after this.
        TestSupport.waitFor(() -> text(a, R.id.tv_me_name).length() > 0);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Walks rows and values in step, so values must hold at least as many entries as rows.
     */
    private static void assertRows(Activity a, int[] rows, String[] values) {
        for (int i = 0; i < rows.length; i++) {
            assertEquals(values[i], text(a, rows[i]));
        }
    }

    /** Clicks a row and returns the popup it opened, laid out at 480 px wide. */
    private static PopupWindow popup(Activity a, int row) {
        a.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        View v = p.getContentView();
        // Exact width and unspecified height let the content take its natural height, and the
        // layout call then gives the wheels real bounds for touch and scrolling.
        v.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 480, v.getMeasuredHeight());
        return p;
    }

    private static List<String> items(WheelViewL w) {
        // Item texts are the children of the wheel's first child; blank entries are skipped so
        // only real items are compared.
        ViewGroup rows = (ViewGroup) w.getChildAt(0);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            String s = ((TextView) rows.getChildAt(i)).getText().toString();
            if (!s.isEmpty()) list.add(s);
        }
        return list;
    }

    /** A finger down at ys[0], moved through the rest 100 ms apart, lifted 300 ms later; then the wheel settles. */
    private static void touch(WheelViewL w, float... ys) {
        long t0 = SystemClock.uptimeMillis();
        // Every event shares downTime t0 and x 50; only y and the event time change.
        w.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        long t = t0;
        for (int i = 1; i < ys.length; i++) {
            // The looper is advanced by 100 ms before each move, matching the 100 ms steps in the
            // event times.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            w.dispatchTouchEvent(MotionEvent.obtain(t0, t += 100, MotionEvent.ACTION_MOVE, 50, ys[i], 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The up event's time is the last move time plus 300, matching the 300 ms the looper was
        // just idled.
        w.dispatchTouchEvent(MotionEvent.obtain(t0, t + 300, MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
        // A full second lets any posted settling finish; getScrollY is read only after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static void pick(WheelViewL w, int index) {
        // Items are 40 px apart, as the 120 px check for the fourth item shows, so index 2 is
        // scrollY 80; the still touch then settles the wheel there.
        w.scrollTo(0, index * 40);
        touch(w, 50, 50);
    }

    @Test
    public void loadsProfileSplittingTheAddress() throws InterruptedException {
        int[] rows = {R.id.tv_me_name, R.id.tv_me_identity, R.id.tv_phone, R.id.tv_me_city, R.id.tv_me_address,
                R.id.tv_me_term, R.id.tv_me_school, R.id.tv_me_marriage, R.id.tv_me_children, R.id.tv_me_chat};
        String[] values = {"张三", "110101199001011234", "13800000001", "北京市 北京市 东城区", "东四十条1号", "1-3年",
                "本科", "已婚", "1", "10001"};
        // In the first profile the stored address splits into the city row and the detail row.
        assertRows(open("13800000001"), rows, values);
        // an address without detail comes without the "|"
        String[] noDetail = {"王五", "440101199303035678", "13800000003", "广东省 广州市 越秀区", "", "", "", "", "", ""};
        assertRows(open("13800000003"), rows, noDetail);
    }

    @Test
    public void rejectedTokenShowsTheErrorAndSaveSendsNothing() throws InterruptedException {
        // open signs in and keeps the intent; the token is then overwritten so that only the
        // screen built next sees the rejected one.
        open("13800000008");
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putString("token", "expired").commit();
        // Built directly instead of through reopen, because reopen would wait for a name that
        // never arrives.
        PresonalActivity a = Robolectric.buildActivity(PresonalActivity.class, opening).setup().get();
        TestSupport.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(a, R.id.tv_me_name));
        a.findViewById(R.id.btn_save).performClick();
        // After Save is clicked, no dialog is showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // lets ButterKnife take clicks again
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wheelRowsWriteTheSettledItemOnOkOnly() throws InterruptedException {
        PresonalActivity a = open("13800000001");
        int[][] rows = {{R.id.ll_me_term, R.id.tv_me_term}, {R.id.ll_me_school, R.id.tv_me_school},
                {R.id.ll_me_marriage, R.id.tv_me_marriage}, {R.id.ll_me_children, R.id.tv_me_children}};
        String[][] lists = {{"一年以下", "1-3年", "3-5年", "5-10年", "10年以上"},
                {"博士", "硕士", "本科", "大专", "中专", "高中", "初中"}, {"未婚", "已婚", "离异", "其他"},
                {"0", "1", "2", "2以上"}};
        for (int i = 0; i < rows.length; i++) {
            // Each of the four rows opens the same popup layout, with a wheel_school wheel that
            // holds that row's list.
            PopupWindow p = popup(a, rows[i][0]);
            WheelViewL w = p.getContentView().findViewById(R.id.wheel_school);
            assertEquals(List.of(lists[i]), items(w));
            // Drags up from y 110 to -40, 150 px in 50 px steps; the wheel settles at scrollY 120,
            // the fourth item at 40 px each, so OK writes lists[i][3].
            touch(w, 110, 60, 10, -40);
            assertEquals(120, w.getScrollY());
            p.getContentView().findViewById(R.id.box_btn_ok).performClick();
            assertFalse(p.isShowing());
            assertEquals(lists[i][3], text(a, rows[i][1]));
        }
        // Cancel after picking index 0 leaves the school row at 大专, the value OK wrote in the loop
        // above.
        PopupWindow p = popup(a, R.id.ll_me_school);
        pick(p.getContentView().findViewById(R.id.wheel_school), 0);
        p.getContentView().findViewById(R.id.box_btn_cancel).performClick();
        assertFalse(p.isShowing());
        assertEquals("大专", text(a, R.id.tv_me_school));
    }

    @Test
    public void cityRowPicksProvinceCityDistrictIntoTheCityRow() throws Exception {
        PresonalActivity a = open("13800000001");
        // Each line of the asset is one province with its name before the first "|"; the province
        // wheel must list them in file order.
        String[] lines = new String(a.getAssets().open("pca.txt").readAllBytes(), StandardCharsets.UTF_8).split("\n");
        PopupWindow p = popup(a, R.id.ll_me_city);
        WheelViewL province = p.getContentView().findViewById(R.id.wheel_province);
        WheelViewL city = p.getContentView().findViewById(R.id.wheel_city);
        WheelViewL district = p.getContentView().findViewById(R.id.wheel_district);
        assertEquals(Arrays.stream(lines).map(s -> s.split("\\|")[0]).collect(Collectors.toList()), items(province));
        // Before any pick, the city and district wheels show the lists of the first province.
        assertEquals(List.of("市辖区"), items(city));
        assertEquals("东城区", items(district).get(0));

        // Picking a province refills both lower wheels: the cities of 广东省 and the districts of its
        // first city.
        pick(province, items(province).indexOf("广东省"));
        assertEquals(List.of("广州市", "韶关市", "深圳市"), items(city).subList(0, 3));
        assertEquals("荔湾区", items(district).get(0));
        // Index 2 is 深圳市, so picking it replaces the district list with that city's districts.
        pick(city, 2);
        assertEquals(List.of("罗湖区", "福田区", "南山区"), items(district).subList(0, 3));
        pick(district, 2);
        p.getContentView().findViewById(R.id.box_btn_ok).performClick();
        assertFalse(p.isShowing());
        // OK joins the three picks with spaces, and the detail row keeps its loaded value.
        assertEquals("广东省 深圳市 南山区", text(a, R.id.tv_me_city));
        assertEquals("东四十条1号", text(a, R.id.tv_me_address));
    }

    @Test
    public void addressAndQqRowsTakeTheEditedTextOnlyWhenSaved() throws InterruptedException {
        PresonalActivity a = open("13800000001");
        // Each row holds the row view, the text view, the edit activity, the extra key and the
        // loaded value.
        Object[][] rows = {{R.id.ll_me_address, R.id.tv_me_address, AddressActivity.class, "address", "东四十条1号"},
                {R.id.ll_me_chat, R.id.tv_me_chat, ChatActivity.class, "chat", "10001"}};
        for (Object[] row : rows) {
            // Back comes before save on each row: back must leave the row unchanged, so the save
            // pass starts again from the loaded value.
            for (int button : new int[] {R.id.fl_back, R.id.btn_save}) {
                a.findViewById((int) row[0]).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(a).getNextStartedActivity();
                assertEquals(((Class<?>) row[2]).getName(), started.getComponent().getClassName());
                assertEquals(row[4], started.getStringExtra((String) row[3]));
                Activity edit = Robolectric.buildActivity((Class<? extends Activity>) row[2], started).setup().get();
                EditText content = edit.findViewById(R.id.et_content);
                assertEquals(row[4], content.getText().toString());
                content.setText("99" + row[4]);
                edit.findViewById(button).performClick();
                assertTrue(edit.isFinishing());
                boolean saved = button == R.id.btn_save;
                assertEquals(saved, shadowOf(edit).getResultCode() == Activity.RESULT_OK);
                // receiveResult hands the edit screen's result code and intent to the profile
                // screen, as the system would on return.
                shadowOf(a).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
                // For example, back leaves 东四十条1号 in place while save writes 99东四十条1号.
                assertEquals(saved ? "99" + row[4] : row[4], text(a, (int) row[1]));
            }
        }
    }

    @Test
    public void saveUploadsTheRowsAndReloadShowsThem() throws InterruptedException {
        // Uses its own phone number; the load tests read the profiles of 13800000001 and
        // 13800000003.
        PresonalActivity a = open("13800000009");
        int[] rows = {R.id.tv_me_city, R.id.tv_me_address, R.id.tv_me_term, R.id.tv_me_school,
                R.id.tv_me_marriage, R.id.tv_me_children, R.id.tv_me_chat};
        String[] values = {"广东省 深圳市 罗湖区", "深南大道9号", "3-5年", "硕士", "离异", "2", "10009"};
        for (int i = 0; i < rows.length; i++) {
            ((TextView) a.findViewById(rows[i])).setText(values[i]);
        }
        a.findViewById(R.id.btn_save).performClick();
        TestSupport.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // reopen builds a new screen from the same intent and waits for it to load, so the values
        // come from the reload and not from the old views.
        assertRows(reopen(), rows, values);
    }
}
