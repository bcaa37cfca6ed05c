/*
 * Robolectric tests of the "Me" tab of ZMainActivity, run after TestSupport.server() in each
 * setUp. start() builds a fresh activity and taps the tab. tap() clicks a view and then drains the
 * main looper. open() keeps tapping until an activity start is recorded, checks that the manifest
 * resolves it, and then launches it. The tests cover the logged-out page, the signed-in fields and
 * how they clear, which screen each row opens for each user step, dialing support, and
 * pull-to-refresh.
 */
package cong.xiao.com.niuzuzu.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import cong.xiao.com.niuzuzu.PullToRefresh.PullToRefreshLayout;
import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.TestSupport;
import cong.xiao.com.niuzuzu.camera.AttestCameraActivity;
import cong.xiao.com.niuzuzu.ui.activity.*;
import cong.xiao.com.niuzuzu.utils.LoadManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * ROWS and SCREENS are parallel arrays: ROWS[i] must open SCREENS[i] once the user's step lets
     * rows past the attest screens, so both must keep the same length and order.
     */
    private static final int[] ROWS = {R.id.ll_query, R.id.ll_record, R.id.ll_repayment, R.id.ll_more, R.id.ll_setting};
    private static final Class<?>[] SCREENS = {ProgressActivity.class, LoanActivity.class, PromotionActivity.class,
            MoreActivity.class, SettingActivity.class};
    /**
     * Kept so a test can drive pause, stop, restart and resume on the same activity, which acts
     * like the user leaving the page and coming back.
     */
    private ActivityController<ZMainActivity> controller;
    private ZMainActivity activity;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        // a loading dialog left showing would be dismissed by the next test on a reset looper
        LoadManager.dismissLoad();
    }

    private void start() {
        // setup() runs create, start and resume, so the page and its first requests exist before
        // the tab is tapped.
        controller = Robolectric.buildActivity(ZMainActivity.class).setup();
        activity = controller.get();
        tap(R.id.ll_k_Me);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main thread, and any callbacks already queued, so
        // assertions see the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps until a screen starts (step rows wait for the server's step), then opens it as Android would. */
    private Class<?> open(int id) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> {
            tap(id);
            // getNextStartedActivity removes the intent it returns, so each open() only sees
            // starts caused by its own taps.
            return (next[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        // A null here means the target is not declared in the manifest, which the shadow would not
        // otherwise notice.
        assertNotNull(activity.getPackageManager().resolveActivity(next[0], 0));
        Class<? extends Activity> screen = null;
        try {
            screen = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Launching the screen with the real intent makes a screen that fails on its extras fail
        // this test.
        Robolectric.buildActivity(screen, next[0]).setup();
        return screen;
    }

    /**
     * True only while the newest dialog is a ProgressDialog that is still showing, which is how
     * the page's loading indicator is detected.
     */
    private static boolean showing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ProgressDialog && d.isShowing();
    }

    @Test
    public void loggedOutAsksToLogInEverywhereAndLoadsSupportContacts() throws Exception {
        start();
        // The loading dialog appears at once, before the support-contact reply has filled
        // tv_phone.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        TestSupport.waitFor(() -> !text(R.id.tv_phone).isEmpty());
        assertFalse(showing());
        assertEquals("tel:400-820-8820", text(R.id.tv_phone));
        assertEquals("QQ：80001234  80005678", text(R.id.tv_chat));
        assertEquals("微信公众号：niuzuzu_kf", text(R.id.tv_weixin));
        assertEquals("请先登录", text(R.id.tv_nickname));
        // When logged out, the nickname, avatar and every row all lead to LoginActivity.
        int[] all = {R.id.tv_nickname, R.id.iv_tou, R.id.ll_presonal, R.id.ll_identity, R.id.ll_query,
                R.id.ll_record, R.id.ll_repayment, R.id.ll_more, R.id.ll_setting};
        for (int id : all) {
            assertEquals(LoginActivity.class, open(id));
        }
    }

    @Test
    public void loggedInShowsNameValueAndCompletenessClearedOnLogout() throws Exception {
        // Each case is: phone to sign in with, expected nickname, phone-value text, completeness
        // text.
        String[][] cases = {{"13800000003", "王五", "手机评估值：1000元", "资料完整度 40%"},
                {"13800000004", "xiaoming", "手机评估值：无", "资料完整度 0%"}};
        for (String[] c : cases) {
            TestSupport.signIn(c[0]);
            start();
            // Both fields come from separate replies, so the test waits for both before comparing.
            TestSupport.waitFor(() -> !text(R.id.tv_money).isEmpty() && !text(R.id.tv_presonal).isEmpty());
            assertEquals(c[1], text(R.id.tv_nickname));
            assertEquals(c[2], text(R.id.tv_money));
            assertEquals(c[3], text(R.id.tv_presonal));
        }
        // a token the server rejects leaves the page as it was
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("token", "expired").commit();
        controller.pause().stop().restart().resume();
        TestSupport.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the callbacks of the finished calls. The last case left "手机评估值：无", so equality
        // shows that the failed reload changed nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("手机评估值：无", text(R.id.tv_money));
        // logged out elsewhere: coming back clears the page and rows ask for login again
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().clear().commit();
        // No wait is needed here: with the token gone, the fields are cleared during resume
        // itself.
        controller.pause().stop().restart().resume();
        assertEquals("请先登录", text(R.id.tv_nickname));
        assertEquals("", text(R.id.tv_money));
        assertEquals("", text(R.id.tv_presonal));
        assertEquals(LoginActivity.class, open(R.id.ll_presonal));
    }

    @Test
    public void stepRoutesProfileAndIdentityRowsOtherRowsOpenTheirScreens() throws Exception {
        // Each user is: phone, expected screen for ll_presonal, expected screen for ll_identity.
        // Only the last user gets past the attest screens.
        Object[][] users = {{"13800000004", AttestCameraActivity.class, AttestCameraActivity.class},
                {"13800000005", AttestPhoneActivity.class, AttestPhoneActivity.class},
                {"13800000006", AttestInfoActivity.class, AttestInfoActivity.class},
                {"13800000007", AttestCreditsActivity.class, AttestCreditsActivity.class},
                {"13800000001", PresonalActivity.class, AuthIdentityActivity.class}};
        for (Object[] u : users) {
            TestSupport.signIn((String) u[0]);
            start();
            assertEquals(u[1], open(R.id.ll_presonal));
            assertEquals(u[2], open(R.id.ll_identity));
        }
        // Runs with the last signed-in user (13800000001) still active.
        for (int i = 0; i < ROWS.length; i++) {
            assertEquals(SCREENS[i], open(ROWS[i]));
        }
        tap(R.id.tv_nickname);
        tap(R.id.iv_tou);
        // Signed in, the nickname and avatar open nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void phoneIconToastsWithoutCallPermissionElseDialsSupport() throws Exception {
        start();
        TestSupport.waitFor(() -> !text(R.id.tv_phone).isEmpty());
        // Robolectric grants no runtime permission by default, so the first tap must only show a
        // toast.
        tap(R.id.iv_call);
        assertEquals("请打开电话权限,否则无法操作！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(R.id.iv_call);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialed is the support phone already shown in tv_phone.
        assertEquals("tel:400-820-8820", dial.getDataString());
    }

    @Test
    public void pullDownReloadsAfterTwoSecondsAndClosesHeader() throws Exception {
        TestSupport.signIn("13800000001");
        start();
        TestSupport.waitFor(() -> text(R.id.tv_nickname).equals("张三") && !showing());
        ((TextView) activity.findViewById(R.id.tv_nickname)).setText("");
        PullToRefreshLayout layout = activity.findViewById(R.id.activity_me);
        // Children 0 and 2 are taken to be the header and the content, following the layout's
        // child order.
        View header = layout.getChildAt(0);
        View content = layout.getChildAt(2);
        // A drag from y=10 to y=400, i.e. 390 px downward, then a release at 400.
        int[][] touches = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (int[] t : touches) {
            // obtain(downTime, eventTime, action, x, y, metaState); all events share x=10.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, t[0], 10, t[1], 0));
        }
        assertEquals(View.VISIBLE, header.getVisibility());
        assertTrue(content.getTranslationY() > 0);
        Dialog before = ShadowDialog.getLatestDialog();

        // At 1900 ms the reload has not started yet; the extra 100 ms reaches the 2-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals("", text(R.id.tv_nickname));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A new dialog object means the reload showed its own loading dialog.
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(0f, content.getTranslationY(), 0f);
        TestSupport.waitFor(() -> text(R.id.tv_nickname).equals("张三") && !showing());
    }
}
