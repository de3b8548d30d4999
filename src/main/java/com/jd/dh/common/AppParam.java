package com.jd.dh.common;

import android.app.Application;

/**
 * 全局参数
 */
public class AppParam {

    /** Set by {@link App} when the process starts. */
    public static Application application;
}
