/*
 * Builds a MaterialDialog from a custom two-button layout, fills in the title, message and button
 * labels, attaches the click listeners, and returns the dialog without showing it. An empty
 * negative label gives a one-button dialog.
 */
package com.jd.dh.settings_shougang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jd.dh.R;

public class MdDialogUtils {

    public static MaterialDialog getCustomPnDialog(Context context, String title, String content, String negativeText, String positiveText,
                                                   View.OnClickListener negativeListener, View.OnClickListener positiveListener) {

        // Passing false to customView leaves the layout unwrapped, so it is not placed inside a
        // scroll view.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_custom_pn, false)
                .build();

        TextView tvTitle = dialog.getCustomView().findViewById(R.id.dialog_custom_title);
        // A null or empty title only leaves the view at whatever visibility the layout sets; the
        // content view below works the same way.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        TextView tvContent = dialog.getCustomView().findViewById(R.id.dialog_custom_content);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }

        TextView tvPositive = dialog.getCustomView().findViewById(R.id.dialog_custom_positive_tv);
        tvPositive.setText(positiveText);


        TextView tvNegative = dialog.getCustomView().findViewById(R.id.dialog_custom_negative_tv);
        tvNegative.setText(negativeText);

        // Listeners go on the container views rather than the label TextViews, so a tap anywhere
        // in a button area fires them.
        dialog.getCustomView().findViewById(R.id.positive).setOnClickListener(positiveListener);
        View negativeLay = dialog.getCustomView().findViewById(R.id.negative);
        // For example, a null negativeText removes the whole negative area.
        if (TextUtils.isEmpty(negativeText)) {
            negativeLay.setVisibility(View.GONE);
        }
        negativeLay.setOnClickListener(negativeListener);

        return dialog;
    }

}
