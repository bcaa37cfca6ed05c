/*
 * Drives the device-evaluation screen under Robolectric. setUp signs in and fakes the build brand,
 * the model and 4 GiB of memory. It checks that the main page shows these values, clicks the main
 * page's evaluate button and builds EvaluationActivity from the intent that click started. The
 * tests tap option views and read their text colors to check that choices are highlighted. They
 * also check that the pledge link opens the contract page with the signed-in uid. Finally they
 * check that Next needs the pledge box and every answer before it starts the price page with the
 * price and question nine's picks.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.TestSupport;
import cong.xiao.com.niuzuzu.utils.LoadManager;
import cong.xiao.com.niuzuzu.utils.HttpUrl;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EvaluationActivityTest {
    /**
     * Text color of a chosen option, while OFF is the color of an unchosen one; both are compared
     * as the packed ARGB ints that getCurrentTextColor returns.
     */
    private static final int ON = Color.parseColor("#8aabff");
    private static final int OFF = Color.parseColor("#999999");
    /**
     * Built in setUp from the intent the main page really started, so each test begins on a fresh
     * evaluation screen carrying the main page's extras.
     */
    private EvaluationActivity eval;

    @Before
    public void setUp() throws InterruptedException {
        TestSupport.server();
        ShadowBuild.setBrand("Xiaomi");
        ShadowBuild.setModel("MI 6");
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 × 2^30 = 4294967296 bytes, which the main page is expected to show as "4G"
        // and to pass on as the "ram" extra.
        memory.totalMem = 4L << 30;
        shadowOf(am).setMemoryInfo(memory);
        // The contract URL checked later ends in uid=101, the uid that this number's sign-in
        // yields.
        TestSupport.signIn("13800000001");

        ZMainActivity main = Robolectric.buildActivity(ZMainActivity.class).setup().get();
        // Polls until the brand row shows the faked brand; the price, model and memory rows are
        // read right after without a wait of their own.
        TestSupport.waitFor(() -> "Xiaomi".equals(text(main, R.id.tv_brand)));
        assertEquals("原价 2499", text(main, R.id.tv_original_price));
        assertEquals("最高回收价 ¥1200", text(main, R.id.tv_max_price));
        assertEquals("型号：MI 6", text(main, R.id.tv_type));
        assertEquals("内存：4G", text(main, R.id.tv_ram));
        // The click starts EvaluationActivity with the model and the memory label as "type" and
        // "ram" extras, which the evaluation header then shows.
        main.findViewById(R.id.btn_evaluation).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EvaluationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("MI 6", intent.getStringExtra("type"));
        assertEquals("4G", intent.getStringExtra("ram"));
        eval = Robolectric.buildActivity(EvaluationActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        LoadManager.dismissLoad();
    }

    /**
     * Returns null for a missing view instead of failing, so a waitFor condition can be polled
     * safely before the row exists.
     */
    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private int color(int id) {
        return ((TextView) eval.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Idles the main looper after each click so work posted by one tap runs before the next one;
     * the order matters because later taps on a question replace or toggle earlier ones.
     */
    private void tap(int... ids) {
        for (int id : ids) {
            eval.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void optionsHighlightAndPledgeLinkOpensContractPage() {
        assertEquals("您的设备为MI 6，4G。请如实评估选择", text(eval, R.id.tv_top));

        // Tapping C after A leaves only C highlighted, so question one keeps a single choice;
        // question seven is checked the same way below.
        tap(R.id.tv_one_a, R.id.tv_one_c);
        assertEquals(OFF, color(R.id.tv_one_a));
        assertEquals(ON, color(R.id.tv_one_c));
        assertEquals(OFF, color(R.id.tv_one_b));
        tap(R.id.tv_seven_b, R.id.tv_seven_a);
        assertEquals(ON, color(R.id.tv_seven_a));
        assertEquals(OFF, color(R.id.tv_seven_b));
        // Question nine toggles instead: B on, D on, then B off again, which leaves only D
        // highlighted.
        tap(R.id.tv_nine_b, R.id.tv_nine_d, R.id.tv_nine_b);
        assertEquals(OFF, color(R.id.tv_nine_b));
        assertEquals(ON, color(R.id.tv_nine_d));

        // The pledge link opens IContractActivity, and that page's web view loads the pledge URL
        // with the signed-in uid added as a query.
        tap(R.id.tv_chengluohan);
        Intent intent = shadowOf(eval).getNextStartedActivity();
        assertEquals(IContractActivity.class.getName(), intent.getComponent().getClassName());
        IContractActivity page = Robolectric.buildActivity(IContractActivity.class, intent).setup().get();
        assertEquals("承诺函", text(page, R.id.tv_title));
        assertEquals(HttpUrl.URL_CHENGLUOHAN + "?uid=101",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void nextNeedsPledgeAndAllAnswersThenShowsServerPrice() throws InterruptedException {
        // Answers questions one to seven only, so questions eight and nine are still open when the
        // completeness check runs later.
        tap(R.id.tv_one_b, R.id.tv_two_a, R.id.tv_three_a, R.id.tv_four_b, R.id.tv_five_a, R.id.tv_six_b,
                R.id.tv_seven_a);
        // With the box unchecked, Next only shows the pledge toast and starts nothing; the pledge
        // is checked before the missing answers are.
        tap(R.id.btn_next);
        assertEquals("承诺函请同意...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(eval).getNextStartedActivity());

        ((CheckBox) eval.findViewById(R.id.tv_check)).setChecked(true);
        tap(R.id.btn_next);
        // Once the pledge is checked, the unanswered questions eight and nine are what Next
        // reports.
        TestSupport.waitFor(() -> "请完成所有评估选项".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(eval).getNextStartedActivity());

        // question nine keeps tap order; tapping an option twice drops it
        tap(R.id.tv_eight_a, R.id.tv_nine_c, R.id.tv_nine_d, R.id.tv_nine_a, R.id.tv_nine_d, R.id.btn_next);
        // The start may come later than the click, so peek polls without consuming it;
        // getNextStartedActivity then takes it.
        TestSupport.waitFor(() -> shadowOf(eval).peekNextStartedActivity() != null);
        Intent intent = shadowOf(eval).getNextStartedActivity();
        assertEquals(PriceActivity.class.getName(), intent.getComponent().getClassName());
        // Question nine was tapped C, D, A, D, so the second D drops D and the list is C then A in
        // tap order.
        assertEquals("900", intent.getStringExtra("price"));
        assertEquals(Arrays.asList("摄像头正常", "充电正常"), intent.getStringArrayListExtra("nine"));

        PriceActivity price = Robolectric.buildActivity(PriceActivity.class, intent).setup().get();
        assertEquals("您的设备为MI 6,4G,回收价", text(price, R.id.tv_info));
        assertEquals("¥ 900", text(price, R.id.tv_money));
        int[] rows = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_six,
                R.id.tv_seven, R.id.tv_eight, R.id.tv_nine, R.id.tv_ten};
        // Ten rows: the answers to questions one to eight, then the two picks of question nine in
        // rows nine and ten.
        String[] answers = {"港版", "官方渠道", "黑色", "机身轻微划痕", "屏幕完好", "已过保修期", "无拆修", "显示正常",
                "摄像头正常", "充电正常"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(answers[i], text(price, rows[i]));
        }
        // With two picks, the X and Y rows stay hidden.
        assertEquals(View.INVISIBLE, price.findViewById(R.id.tv_x).getVisibility());
        assertEquals(View.INVISIBLE, price.findViewById(R.id.tv_y).getVisibility());
    }
}
