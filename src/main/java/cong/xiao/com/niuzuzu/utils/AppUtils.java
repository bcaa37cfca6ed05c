/*
 * Static reads of Build fields and of the ActivityManager memory figure, used to describe the
 * phone to the quote server.
 */
package cong.xiao.com.niuzuzu.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Facts about this device.
 */
public class AppUtils {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Total memory rounded up to whole GB, e.g. "4G".
     */
    public static String getTotalRam(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        long gb = 1024L * 1024 * 1024;
        // Adding gb - 1 before integer division rounds up: 3.6 GB of bytes gives "4G", and exactly
        // 4 GB also gives "4G".
        return (info.totalMem + gb - 1) / gb + "G";
    }
}
