/*
 * Makes this Application reachable without a Context through AppParam.application.
 */
package com.jd.dh.common;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppParam.application = this;
    }
}
