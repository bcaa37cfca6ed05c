/*
 * Tests the main screen's pager with its home and Me tabs, the back-to-exit rule and new intents.
 * A tab counts as highlighted when its text color equals front_true, so selected reads the color
 * rather than any selected state. Taps and swipes must move both the pager page and the highlight.
 * Two back presses within two seconds finish this and other open activities, and a new intent
 * whose type is "home" returns to page 0.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.TestSupport;
import cong.xiao.com.niuzuzu.utils.LoadManager;
import cong.xiao.com.niuzuzu.view.CustomViewPager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZMainActivityTest {
    private ActivityController<ZMainActivity> controller;
    private ZMainActivity activity;
    private CustomViewPager pager;

    @Before
    public void setUp() {
        TestSupport.server();
        // The controller is kept so that newIntent can be sent to the same activity later.
        controller = Robolectric.buildActivity(ZMainActivity.class).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.k_Vpager);
        // Idles once so that work posted during startup runs before the first assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        LoadManager.dismissLoad();
    }

    private boolean selected(int textId) {
        int color = ((TextView) activity.findViewById(textId)).getCurrentTextColor();
        // front_true is the highlight color; any other color counts as not selected.
        return color == activity.getResources().getColor(R.color.front_true);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsAndSwipesSwitchAndHighlightPages() {
        assertEquals(0, pager.getCurrentItem());
        assertTrue(selected(R.id.tv_k_home));
        assertFalse(selected(R.id.tv_k_me));

        tap(R.id.ll_k_Me);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(selected(R.id.tv_k_me));
        assertFalse(selected(R.id.tv_k_home));

        tap(R.id.ll_k_home);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(selected(R.id.tv_k_home));

        // a swipe to the left settles on page 1 and moves the highlight with it
        pager.beginFakeDrag();
        // A drag of 0.8 of the pager width to the left, negative x, toward page 1.
        pager.fakeDragBy(-pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        // One second on the looper lets the settle animation run; the computeScroll below ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // the frame that ends the settle animation
        assertEquals(1, pager.getCurrentItem());
        assertTrue(selected(R.id.tv_k_me));
        assertFalse(selected(R.id.tv_k_home));
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesEveryScreen() {
        // A second open screen, to show that the exit also finishes activities other than the main
        // one.
        AddressActivity other = Robolectric.buildActivity(AddressActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press is consumed, shows the hint and does not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次,退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // after 2 s the first press is forgotten
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Coming 2.1 s after the first press, this one only counts as a new first press.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());

        // Pressed again at once, within two seconds, it finishes both this activity and the
        // address screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void newIntentWithTypeReturnsToHome() {
        tap(R.id.ll_k_Me);
        // An empty type leaves the pager on page 1.
        controller.newIntent(new Intent().putExtra("type", ""));
        assertEquals(1, pager.getCurrentItem());

        // A type of "home" moves the pager back to page 0 and highlights the home tab.
        controller.newIntent(new Intent().putExtra("type", "home"));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(selected(R.id.tv_k_home));
    }
}
