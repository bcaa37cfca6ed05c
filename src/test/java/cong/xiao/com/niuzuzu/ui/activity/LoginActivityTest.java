/*
 * Tests the login screen: each case fills the phone and password fields and clicks login. It then
 * checks the toast, whether the activity finishes, and what is stored in the "data" shared
 * preferences. A good pair stores uid and token and finishes, and a wrong pair shows the message
 * returned for it and stores nothing. An empty field is reported before any dialog appears.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.TestSupport;
import cong.xiao.com.niuzuzu.utils.LoadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    /**
     * The same preference file the activity writes, read directly to see the stored uid and token.
     */
    private SharedPreferences data;

    @Before
    public void setUp() {
        TestSupport.server();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        data = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        LoadManager.dismissLoad();
    }

    /**
     * Does not idle the looper; each test waits or idles by itself according to what it checks.
     */
    private void login(String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void goodPairStoresTokenAndUidAndFinishes() throws Exception {
        login("13800000001", "123456");
        // Polled, because finishing follows the login response rather than the click itself.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("101", data.getString("uid", ""));
        // Only checks that some token was stored, since its value is not fixed.
        assertNotEquals("", data.getString("token", ""));
    }

    @Test
    public void wrongPairToastsTheServersMsg() throws Exception {
        login("13800000001", "654321");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A failed login must leave no token key at all, not even an empty one.
        assertFalse(data.contains("token"));
    }

    @Test
    public void emptyFieldIsCheckedBeforeAnyRequest() {
        login("13800000001", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login("", "123456");
        // Asserted with no idle after this click, so the empty-phone toast is shown synchronously
        // inside the click.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown at all, which is how the test tells that neither click went on
        // to loading.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
