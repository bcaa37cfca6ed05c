package cong.xiao.com.niuzuzu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import cong.xiao.com.niuzuzu.server.StubServer;
import cong.xiao.com.niuzuzu.ui.activity.LoginActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Shared test steps: the server stand-in, waiting for answers, and signing in through LoginActivity.
 */
public class TestSupport {

    /** Starts the server before HttpUrl is first read. */
    public static void server() {
        StubServer.start();
    }

    /** Runs the main looper until done holds (answers come from OkHttp's thread), or fails after 5 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Signs in as a seed user (password 123456) the way the user does, leaving token and uid stored. */
    public static void signIn(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
    }
}
