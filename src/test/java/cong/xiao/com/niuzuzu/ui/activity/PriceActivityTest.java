/*
 * Tests the price screen built from an intent that carries a "nine" string list. One test checks
 * how the list size decides which of rows nine to Y are shown. The others click Next and check
 * that the storage permission is asked for first, and that the signed-in phone number decides
 * which screen is started. For one number, Next instead shows a HomeDialog whose yes opens the MJS
 * web page and whose no only closes it. next idles the main looper after the click, and startedBy
 * polls until a start is recorded.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.TestSupport;
import cong.xiao.com.niuzuzu.utils.LoadManager;
import cong.xiao.com.niuzuzu.camera.AttestCameraActivity;
import cong.xiao.com.niuzuzu.ui.base.MjsActivity;
import cong.xiao.com.niuzuzu.utils.HttpUrl;
import cong.xiao.com.niuzuzu.view.HomeDialog;

import java.util.ArrayList;
import java.util.Arrays;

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
public class PriceActivityTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        LoadManager.dismissLoad();
    }

    /**
     * Sets only the "nine" extra; no price or answer extras are passed.
     */
    private static PriceActivity price(String... nine) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceActivity.class)
                .putStringArrayListExtra("nine", new ArrayList<>(Arrays.asList(nine)));
        return Robolectric.buildActivity(PriceActivity.class, intent).setup().get();
    }

    private static void next(Activity activity) {
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the start it reports out of the queue, so a later call waits for a new one.
     */
    private static String startedBy(Activity activity) throws InterruptedException {
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsNineToYFollowTheListSize() {
        // With 0 items all four rows show empty text; with 4, each row shows one item in order;
        // with 5, all four rows are hidden.
        assertEquals(",,,,", rows(price()));
        assertEquals("a,b,c,d,", rows(price("a", "b", "c", "d")));
        assertEquals("-,-,-,-,", rows(price("a", "b", "c", "d", "e")));
    }

    /** Text of each row nine to Y, "-" where it is not visible. */
    private static String rows(Activity activity) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.tv_nine, R.id.tv_ten, R.id.tv_x, R.id.tv_y}) {
            TextView row = activity.findViewById(id);
            // A comma follows every row, so the result always has four commas.
            s.append(row.getVisibility() == View.VISIBLE ? row.getText() : "-").append(',');
        }
        return s.toString();
    }

    @Test
    public void nextAsksForStorageBeforeTheStepRequest() throws InterruptedException {
        TestSupport.signIn("13800000004");
        PriceActivity activity = price();
        // No permission has been granted yet, so Next requests it instead of going on.
        next(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);
        // Drops the recorded start so that startedBy later sees only the screen that follows the
        // grant.
        shadowOf(activity).clearNextStartedActivities(); // the system's permission prompt

        // The callback is called directly with the recorded request code; a denial only shows a
        // toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("储存权限被拒绝,请手动开启权限！", ShadowToast.getTextOfLatestToast());

        // A grant through the same callback goes on to this number's step, the camera screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(AttestCameraActivity.class.getName(), startedBy(activity));
    }

    @Test
    public void grantedNextRoutesByStepThenCreditResult() throws InterruptedException {
        // Granted up front, so Next goes straight on without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Phone number to expected screen; the assert message names the number, and two numbers
        // lead to AttestApplyActivity.
        Object[][] routes = {
                {"13800000004", AttestCameraActivity.class}, {"13800000005", AttestPhoneActivity.class},
                {"13800000006", AttestInfoActivity.class}, {"13800000007", AttestCreditsActivity.class},
                {"13800000001", ApplyActivity.class}, {"13800000002", AttestApplyActivity.class},
                {"13800000008", AttestApplyActivity.class}};
        for (Object[] route : routes) {
            TestSupport.signIn((String) route[0]);
            PriceActivity activity = price();
            next(activity);
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), startedBy(activity));
        }

        // credit result 3: a dialog whose yes opens the MJS page and whose no just closes it
        TestSupport.signIn("13800000003");
        PriceActivity activity = price();
        next(activity);
        // Waits for the dialog itself, since no activity start is expected for this number.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView yes = dialog.findViewById(R.id.yes);
        assertEquals("马上去看看", yes.getText().toString());
        // Yes both closes the dialog and starts MjsActivity.
        yes.performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MjsActivity.class.getName(), intent.getComponent().getClassName());
        MjsActivity page = Robolectric.buildActivity(MjsActivity.class, intent).setup().get();
        assertEquals("米极速", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The MJS page loads URL_MIJISU unchanged, with no uid query.
        assertEquals(HttpUrl.URL_MIJISU, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        next(activity);
        // The first dialog stays the latest until a new one appears, so the wait also needs a
        // different instance.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog() instanceof HomeDialog);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.no).performClick();
        assertFalse(second.isShowing());
        // No closes the second dialog and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
