/*
 * Robolectric tests that check the dialog built by MdDialogUtils.getCustomPnDialog and the dp
 * conversion in DpiUtils. The dialog tests read views from the dialog's custom view through the
 * text helper. They check that the given texts fill the title, content and button labels, that
 * empty or null texts hide their views, and that each button reaches its own listener.
 */
package com.jd.dh.settings_shougang.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jd.dh.R;
import com.jd.dh.settings_shougang.utils.DpiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MdDialogUtilsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, built and
     * taken through setup.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private TextView text(MaterialDialog dialog, int id) {
        return (TextView) dialog.getCustomView().findViewById(id);
    }

    @Test
    public void showsTextsAndCallsListeners() {
        final StringBuilder clicks = new StringBuilder();
        MaterialDialog dialog = MdDialogUtils.getCustomPnDialog(activity, "标题", "内容", "取消", "确定",
                v -> clicks.append("negative "), v -> clicks.append("positive "));
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, text(dialog, R.id.dialog_custom_title).getVisibility());
        assertEquals("标题", text(dialog, R.id.dialog_custom_title).getText().toString());
        assertEquals("内容", text(dialog, R.id.dialog_custom_content).getText().toString());
        assertEquals("取消", text(dialog, R.id.dialog_custom_negative_tv).getText().toString());
        assertEquals("确定", text(dialog, R.id.dialog_custom_positive_tv).getText().toString());
        // Clicks positive before negative, so the expected string shows each click reached its own
        // listener in that order.
        dialog.getCustomView().findViewById(R.id.positive).performClick();
        dialog.getCustomView().findViewById(R.id.negative).performClick();
        assertEquals("positive negative ", clicks.toString());
    }

    @Test
    public void emptyTextsStayHidden() {
        // The dialog is never shown, so the hidden views must be set when the dialog is built.
        MaterialDialog dialog = MdDialogUtils.getCustomPnDialog(activity, "", null, "", "确定", null, null);
        assertEquals(View.GONE, text(dialog, R.id.dialog_custom_title).getVisibility());
        assertEquals(View.GONE, text(dialog, R.id.dialog_custom_content).getVisibility());
        assertEquals(View.GONE, dialog.getCustomView().findViewById(R.id.negative).getVisibility());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxRounds() {
        // hdpi has a density of 1.5, so 3 dp is 4.5 px; expecting 5 means rounding rather than
        // truncating to 4.
        assertEquals(5, DpiUtils.dpToPx(RuntimeEnvironment.getApplication(), 3));
    }
}
