/*
 * Each permission row should open the system app-details page for this package. The toolbar should
 * be white, show the policy title in its colour resource, and finish the activity from its back
 * button.
 */
package com.jd.dh.settings_shougang.activirt;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jd.dh.R;
import com.jd.dh.common.widget.CenterTitleToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PolicySetActivityTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own fully set-up activity.
     */
    private final PolicySetActivity activity = Robolectric.buildActivity(PolicySetActivity.class).setup().get();

    @Test
    public void eachRowOpensThisAppsDetailsSettings() {
        for (int id : new int[]{R.id.policy_set_camera, R.id.policy_set_audio, R.id.policy_set_photo}) {
            activity.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees the one
            // its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
            assertEquals("package:com.jd.dh", intent.getDataString());
        }
    }

    @Test
    public void whiteToolbarShowsTitleAndBackArrow() {
        CenterTitleToolbar toolbar = activity.getToolbar();
        assertEquals(Color.WHITE, ((ColorDrawable) toolbar.getBackground()).getColor());
        TextView title = null;
        ImageButton back = null;
        // The centred title is expected to be the only TextView child, and the navigation icon the
        // only ImageButton.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) title = (TextView) child;
            if (child instanceof ImageButton) back = (ImageButton) child;
        }
        assertEquals(activity.getString(R.string.title_policy_set), title.getText().toString());
        // The title colour comes from the colour resource, which the toolbar's title colour call
        // routes to the centred view.
        assertEquals(activity.getColor(R.color.white_toolbar_title), title.getCurrentTextColor());
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
