/*
 * Stand-in for the maker's shadowed switch widget, which no registry serves: a plain switch.
 */
package com.weltetia.common.widget.shadow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class JDShadowSwitch extends Switch {

    public JDShadowSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
