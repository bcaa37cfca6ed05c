package cong.xiao.com.niuzuzu.utils;

/**
 * Answer of one HttpUtils request, on the main thread: onBefore, then onSuccess or onError, then
 * onAfter.
 */
public abstract class OnHttpCallBack {

    public void onBefore() {
    }

    public abstract void onSuccess(String result);

    public abstract void onError(Exception e);

    public void onAfter() {
    }
}
