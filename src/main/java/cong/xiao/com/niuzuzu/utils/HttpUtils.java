/*
 * post turns each map entry into a form field, and get sends a bare GET; both tag the request with
 * the Context and pass it to request. request calls onBefore at once on the caller's thread,
 * enqueues the call on OkHttp, and posts the outcome to the main looper. onAfter follows both
 * outcomes there.
 */
package cong.xiao.com.niuzuzu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests through the client that App configures with OkGo. The callback runs on the main thread;
 * an HTTP status other than 2xx counts as an error.
 */
public class HttpUtils {

    public static void post(Context context, String url, Map<String, String> params, OnHttpCallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        request(new Request.Builder().url(url).tag(context).post(body.build()).build(), callBack);
    }

    public static void get(Context context, String url, OnHttpCallBack callBack) {
        request(new Request.Builder().url(url).tag(context).build(), callBack);
    }

    private static void request(Request request, final OnHttpCallBack callBack) {
        // A Handler on the main looper is made per request, so results reach the UI thread even if
        // request was called from another thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        callBack.onBefore();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e);
                        // onAfter follows onError here as well, so each request ends with one
                        // onAfter.
                        callBack.onAfter();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Status, body and success flag are read on OkHttp's thread because string() does
                // blocking I/O and can be read only once; only these plain values cross to the
                // main thread.
                final boolean ok = response.isSuccessful();
                final String body = response.body().string();
                final int code = response.code();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callBack.onSuccess(body);
                        } else {
                            // A 404, for example, becomes onError with the message "HTTP 404", and
                            // the body read above is dropped.
                            callBack.onError(new IOException("HTTP " + code));
                        }
                        callBack.onAfter();
                    }
                });
            }
        });
    }
}
