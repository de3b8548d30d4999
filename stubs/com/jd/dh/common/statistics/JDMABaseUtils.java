/*
 * Stand-in for the maker's analytics service, which is not here: each event is written to the log.
 */
package com.jd.dh.common.statistics;

import android.util.Log;

public class JDMABaseUtils {

    public static final String TAG = "JDMA";

    public static void sendPvData(String pageId) {
        Log.i(TAG, "pv " + pageId);
    }

    public static void sendGeneralSettingClickEvent(String eventId) {
        Log.i(TAG, "click " + eventId);
    }

    public static void sendSettingClickEvent(String eventId) {
        Log.i(TAG, "click " + eventId);
    }
}
