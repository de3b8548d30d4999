/*
 * Tests the general settings screen, which the manifest must make the launcher activity. The tests
 * share one real file under the app's cache folder, sized by cache() without writing data. They
 * read analytics events back from log lines tagged JDMA. They check what the screen shows on
 * resume, that clearing asks first, that a cache error becomes a toast, where each row navigates,
 * and that back finishes the screen.
 */
package com.jd.dh.settings_shougang.activirt.common;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.jd.dh.R;
import com.jd.dh.common.AppParam;
import com.jd.dh.settings_shougang.activirt.PolicySetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonSettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One fixed file, so a later cache() call resizes it instead of adding a second one.
     */
    private final File cached = new File(app.getCacheDir(), "image/a.jpg");

    private ActivityController<CommonSettingActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher activity is not this screen.
        assertEquals(CommonSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommonSettingActivity.class, intent).setup();
    }

    private void cache(long bytes) throws IOException {
        cached.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            // setLength gives the file its size without writing content, so the size shown is
            // exactly bytes.
            file.setLength(bytes);
        }
    }

    private String text(CommonSettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(CommonSettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private String analytics() {
        // Joins every JDMA log message into one string, so a test can look for an event with
        // contains.
        return ShadowLog.getLogsForTag("JDMA").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void resumeShowsCacheSizeAndNotificationPermission() throws IOException {
        // App.onCreate has already stored Robolectric's application.
        assertSame(app, AppParam.application);
        cache(2048);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Set before launch, so the first resume already reads notifications as off.
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<CommonSettingActivity> controller = launch();
        Switch notify = controller.get().findViewById(R.id.switch_accept_notification);
        // 2048 bytes is 2 K, which JdCache formats as 2.00K.
        assertEquals("2.00K", text(controller.get(), R.id.tv_cache_size));
        assertFalse(notify.isChecked());
        assertTrue(analytics().contains("pv JDDoctorPet_setting_general"));

        // 3 * 1024 * 1024 / 2 = 1572864 bytes, or 1536 K, shown as 1.50M after the second
        // division. Pause then resume makes the screen read both the size and the notification
        // state again.
        cache(3 * 1024 * 1024 / 2);
        shadowOf(notifications).setNotificationsEnabled(true);
        controller.pause().resume();
        assertEquals("1.50M", text(controller.get(), R.id.tv_cache_size));
        assertTrue(notify.isChecked());
    }

    @Test
    public void clearCacheOnlyAfterConfirmation() throws IOException {
        cache(2048);
        CommonSettingActivity activity = launch().get();
        activity.findViewById(R.id.tv_clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认清除缓存吗", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        // The negative button is expected to close the dialog and leave the file untouched.
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cached.exists());

        activity.findViewById(R.id.tv_clear_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        assertFalse(cached.exists());
        // clearAllCache deletes contents only, so the folder remains and the size falls to 0/1024,
        // shown as 0.00K.
        assertTrue(app.getCacheDir().exists());
        assertEquals("0.00K", text(activity, R.id.tv_cache_size));
        assertTrue(analytics().contains("click JDDoctorPet_my_setting_general_clearcache"));
    }

    @Test
    public void cacheFailureShowsItsMessage() {
        ActivityController<CommonSettingActivity> controller = launch();
        // Swaps the global Application after launch, so only the refresh on resume meets a failing
        // getCacheDir. attachBaseContext(app) sends every other call to the real app.
        // getApplicationContext returns this, so code that asks for the application context still
        // gets the throwing override.
        AppParam.application = new Application() {
            {
                attachBaseContext(app);
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public File getCacheDir() {
                throw new SecurityException("no cache");
            }
        };
        controller.pause().resume();
        // The error is expected as a toast with this exact text.
        assertEquals("获取缓存数据失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationRowOpensAppNotificationSettings() {
        Intent intent = click(launch().get(), R.id.tv_accept_notification);
        // These literals equal Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        assertEquals(app.getPackageName(), intent.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void privacyRowOpensPolicySettings() {
        Intent intent = click(launch().get(), R.id.tv_privacy_setting);
        // Opening the privacy row should both start PolicySetActivity and log its click event.
        assertEquals(PolicySetActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(analytics().contains("click JDDoctorPet_my_setting_general_privacysetting"));
    }

    @Test
    public void cancellationRowOpensTheBuiltInLink() {
        Intent intent = click(launch().get(), R.id.tv_destroy_account);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link is expected verbatim as the VIEW intent's data.
        assertEquals("https://account.example/cancel/index.html", intent.getDataString());
        assertTrue(analytics().contains("click JDDoctorPet_my_setting_accountcancellation"));
    }

    @Test
    public void backFinishes() {
        CommonSettingActivity activity = launch().get();
        // The back control here is iv_back, not a toolbar navigation button.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
