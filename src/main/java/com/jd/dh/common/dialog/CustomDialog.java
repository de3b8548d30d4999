/*
 * Builds and shows a two-button message dialog. Builder only records settings; show() constructs
 * the dialog, applies the settings, wires both buttons through bind and shows it. The layout is
 * set in the constructor, so the views exist right away. A button whose text is null is hidden,
 * and the separator appears only when both buttons have text.
 */
package com.jd.dh.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.jd.dh.R;

/**
 * The app's two-button dialog.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_common);
    }

    public static class Builder {

        private final Context context;
        private String message;
        /**
         * By default the title area is shown and the dialog is cancelable, unless the setters say
         * otherwise.
         */
        private boolean titleShow = true;
        private boolean cancelable = true;
        private String negativeText;
        private String positiveText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitleShow(boolean titleShow) {
            this.titleShow = titleShow;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Null text hides this button at show(). A null listener leaves it visible but inert.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog, so one Builder can show several copies with the same
         * settings.
         */
        public CustomDialog show() {
            final CustomDialog dialog = new CustomDialog(context);
            dialog.setCancelable(cancelable);
            // Hides or shows the whole title background view, not just its text.
            dialog.findViewById(R.id.dialog_title_bg).setVisibility(titleShow ? View.VISIBLE : View.GONE);
            ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
            bind(dialog, R.id.dialog_btn_negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            bind(dialog, R.id.dialog_btn_positive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            // For example, with only positive text set, the negative button and the separator are
            // GONE and the positive button stands alone.
            boolean both = negativeText != null && positiveText != null;
            dialog.findViewById(R.id.dialog_btn_separator).setVisibility(both ? View.VISIBLE : View.GONE);
            dialog.show();
            return dialog;
        }

        private void bind(final CustomDialog dialog, int id, String text,
                          final DialogInterface.OnClickListener listener, final int which) {
            TextView button = dialog.findViewById(id);
            button.setVisibility(text == null ? View.GONE : View.VISIBLE);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
        }
    }
}
