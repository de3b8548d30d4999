/*
 * Stand-in for the maker's page-building SDK helper, which no registry serves: sets a view's height.
 */
package com.jd.health.laputa.platform.utils;

import android.view.View;
import android.view.ViewGroup;

public class LaputaCellUtils {

    public static void setHeight(int height, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
