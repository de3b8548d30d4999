package com.jd.dh.common;

/**
 * 编译配置
 */
public class GradleConfig {

    /** The build's debug switch: off in this build. */
    public static boolean isDebugMode = false;
}
