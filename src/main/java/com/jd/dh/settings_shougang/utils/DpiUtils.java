/*
 * Converts dp values to whole pixels using the display density of the context's resources.
 */
package com.jd.dh.settings_shougang.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 像素转换
 */
public class DpiUtils {

    /**
     * dp 转 px
     */
    public static int dpToPx(Context ctx, float dp) {
        // Adding 0.5 before truncating rounds positive results, e.g. 3 dp at density 1.5 gives
        // 4.5, which becomes 5.
        return (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources()
                        .getDisplayMetrics()) + 0.5);
    }
}
