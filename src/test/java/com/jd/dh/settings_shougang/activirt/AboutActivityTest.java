/*
 * Runs with native graphics, so views and bitmaps hold real pixels. Each test builds a fresh
 * activity through start() and checks one behaviour: the name and version text, and that the QR
 * image decodes back to appLink. The others check that the share panel opens and closes, that
 * tapping the version logs under JDUpgrade, and that back finishes the activity.
 */
package com.jd.dh.settings_shougang.activirt;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jd.dh.R;
import com.jd.dh.common.GradleConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutActivityTest {

    private AboutActivity start() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private String version(AboutActivity activity) {
        return ((TextView) activity.findViewById(R.id.about_version)).getText().toString();
    }

    @Test
    public void showsAppNameAndVersion() {
        AboutActivity activity = start();
        assertEquals("示例宠物医生", ((TextView) activity.findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("v1.0.0", version(activity));
        // The flag is static and shared by every test in the process, so finally resets it even
        // when the assertion fails. Only an activity built while the flag is on is expected to
        // show the _1 suffix.
        GradleConfig.isDebugMode = true;
        try {
            assertEquals("v1.0.0_1", version(start()));
        } finally {
            GradleConfig.isDebugMode = false;
        }
    }

    @Test
    public void qrCodeHoldsTheDownloadLink() throws Exception {
        AboutActivity activity = start();
        // Polls up to 100 times with 50 ms pauses, about five seconds, running posted main-thread
        // work each time. The image may be set only after setup returns.
        for (int i = 0; i < 100 && activity.qrcode.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) activity.qrcode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // ZXing reads luminance from the ARGB ints, and HybridBinarizer turns them back into black
        // and white modules before QRCodeReader decodes.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(activity.appLink, new QRCodeReader().decode(image).getText());
    }

    @Test
    public void sharePanelOpensAndCloses() {
        AboutActivity activity = start();
        activity.findViewById(R.id.title_share).performClick();
        assertTrue(activity.sharePopupWindow.isShowing());
        activity.sharePopupWindow.getContentView().findViewById(R.id.share_panel_cancel).performClick();
        assertFalse(activity.sharePopupWindow.isShowing());

        activity.findViewById(R.id.title_share).performClick();
        // The WeChat item is expected to give the not-supported toast that checkWX shows when
        // WeChat is reported missing. It should also close the panel.
        activity.sharePopupWindow.getContentView().findViewById(R.id.share_panel_wx).performClick();
        assertEquals(activity.getString(R.string.no_support_weixin), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.sharePopupWindow.isShowing());
    }

    @Test
    public void versionTapAsksTheUpgradeService() {
        start().findViewById(R.id.about_version).performClick();
        // Only checks that at least one entry was logged under that tag.
        assertFalse(ShadowLog.getLogsForTag("JDUpgrade").isEmpty());
    }

    @Test
    public void backFinishes() {
        AboutActivity activity = start();
        activity.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
