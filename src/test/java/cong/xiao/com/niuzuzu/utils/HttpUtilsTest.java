/*
 * Tests HttpUtils against OkGo's shared client that the app configures at start.
 * appSetsUpTheSharedClient checks the timeouts, that retry is off, and that the cookie jar is a
 * PersistentCookieStore. The other two tests use recorder() to check that a successful post
 * reports before, success, after, and that a failed get reports before, error, after, all on the
 * main thread.
 */
package cong.xiao.com.niuzuzu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.PersistentCookieStore;

import cong.xiao.com.niuzuzu.TestSupport;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Records each callback, and whether it ran on the main thread. */
    private OnHttpCallBack recorder() {
        return new OnHttpCallBack() {
            private void record(String call) {
                // The " off main" suffix makes the exact-list assertions fail if any callback runs
                // off the main looper.
                calls.add(call + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
            }

            @Override
            public void onBefore() {
                record("before");
            }

            @Override
            public void onSuccess(String result) {
                // A body without "code":"1" is recorded along with its text, so a failing
                // assertion shows what came back.
                record(result.contains("\"code\":\"1\"") ? "success" : "unexpected " + result);
            }

            @Override
            public void onError(Exception e) {
                record("error");
            }

            @Override
            public void onAfter() {
                record("after");
            }
        };
    }

    @Test
    public void appSetsUpTheSharedClient() {
        // The app's Application is created before each Robolectric test, so this client already
        // holds the app's settings.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        assertEquals(10000, client.connectTimeoutMillis());
        assertEquals(60000, client.readTimeoutMillis());
        assertEquals(60000, client.writeTimeoutMillis());
        assertFalse(client.retryOnConnectionFailure());
        assertTrue(client.cookieJar() instanceof PersistentCookieStore);
    }

    @Test
    public void postAnswersBeforeSuccessAfterOnTheMainThread() throws Exception {
        HttpUtils.post(RuntimeEnvironment.getApplication(), HttpUrl.URL_LOGIN,
                Collections.singletonMap("phone", "nobody"), recorder());
        TestSupport.waitFor(() -> calls.contains("after"));
        // List equality checks order as well, and that no callback ran twice or was missed.
        assertEquals(List.of("before", "success", "after"), calls);
    }

    @Test
    public void unreachableServerAnswersBeforeErrorAfter() throws Exception {
        int port;
        // Binding port 0 picks a free port; the socket is closed before the request, so most
        // likely nothing listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        HttpUtils.get(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + port + "/", recorder());
        TestSupport.waitFor(() -> calls.contains("after"));
        assertEquals(List.of("before", "error", "after"), calls);
    }
}
