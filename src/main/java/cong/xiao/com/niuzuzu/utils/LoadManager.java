package cong.xiao.com.niuzuzu.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog: showLoad replaces any dialog still shown, dismissLoad closes it.
 */
public class LoadManager {
    private static ProgressDialog mDialog;

    public static void showLoad(Context context, String message) {
        dismissLoad();
        mDialog = ProgressDialog.show(context, null, message);
    }

    public static void dismissLoad() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
