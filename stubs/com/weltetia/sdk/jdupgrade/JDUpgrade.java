/*
 * Stand-in for the maker's upgrade service, which is not here: a check tells the listener so.
 */
package com.weltetia.sdk.jdupgrade;

import android.util.Log;

public class JDUpgrade {

    public static final String UNAVAILABLE = "upgrade service not available";

    public static void limitedCheckAndPop(UpgradeEventListener listener) {
        Log.i("JDUpgrade", "limited check: " + UNAVAILABLE);
        listener.onMessage(UNAVAILABLE);
    }
}
