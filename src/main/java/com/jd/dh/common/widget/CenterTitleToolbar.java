/*
 * Replaces Toolbar's own title with a TextView centred in the bar. Calls that set the title text
 * and colour go to that view, which is created once on first use.
 */
package com.jd.dh.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * A Toolbar whose title shows centred.
 */
public class CenterTitleToolbar extends Toolbar {

    private TextView centerTitle;

    public CenterTitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Made on first use: Toolbar's constructor may already set a title. */
    private TextView centerTitle() {
        if (centerTitle == null) {
            centerTitle = new TextView(getContext());
            centerTitle.setSingleLine();
            centerTitle.setTextSize(18);
            // Toolbar.LayoutParams with Gravity.CENTER centres the view across the whole bar; text
            // size 18 is in sp.
            addView(centerTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return centerTitle;
    }

    @Override
    public void setTitle(CharSequence title) {
        // super is not called, so Toolbar's own title view never gets this text.
        centerTitle().setText(title);
    }

    @Override
    public void setTitleTextColor(int color) {
        centerTitle().setTextColor(color);
    }
}
