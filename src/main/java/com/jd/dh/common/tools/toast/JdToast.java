/*
 * Shows a short toast through AppParam.application, so App.onCreate must have run.
 */
package com.jd.dh.common.tools.toast;

import android.widget.Toast;

import com.jd.dh.common.AppParam;

public class JdToast {

    public static void toast(String message) {
        Toast.makeText(AppParam.application, message, Toast.LENGTH_SHORT).show();
    }
}
