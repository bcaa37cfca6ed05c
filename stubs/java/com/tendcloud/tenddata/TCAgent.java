/*
 * Stand-in for the TalkingData analytics agent, which is not rebuilt here: it accepts the app's
 * calls and reports nothing.
 */
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
    public static boolean LOG_ON = false;

    public static void init(Context context, String appId, String channelId) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }
}
