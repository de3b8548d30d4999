/*
 * Shows the about screen. On creation it binds the version label, app name and QR image, renders
 * the share link into a QR bitmap through an Rx Observable, and wires the back, share and
 * version-tap actions. Sharing goes through the inherited popSharePopupwindow with the same
 * appLink the QR code encodes, so that one field feeds both.
 */
package com.jd.dh.settings_shougang.activirt;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jd.dh.R;
import com.jd.dh.common.GradleConfig;
import com.jd.dh.settings_shougang.utils.AppUtils;
import com.jd.dh.settings_shougang.utils.ShareUtil;
import com.jd.dh.settings_shougang.utils.TransformUtils;
import com.weltetia.sdk.jdupgrade.JDUpgrade;
import com.weltetia.sdk.jdupgrade.RemindType;
import com.weltetia.sdk.jdupgrade.UpgradeEventListener;
import com.weltetia.sdk.jdupgrade.UpgradeType;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * 关于我们
 */
public class AboutActivity extends BaseSharableActivity {

    TextView version;

    ImageView qrcode;

    View authorview;

    /**分享链接使用产品的手机下载链接*/
    String appLink="https://download.example/doctorapp/download";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init(), because init looks up every view by id and would
        // get null otherwise.
        setContentView(R.layout.activity_about);
        init();
        // The status bar color call and the light-status-bar flag both need API 23, so older
        // devices keep the theme's default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    private void init() {
        version = findViewById(R.id.about_version);
        qrcode = findViewById(R.id.about_qrcode);
        authorview=findViewById(R.id.bottom_authorview);
        TextView appName=findViewById(R.id.tvAppName);
        appName.setText("示例宠物医生");
           version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the version text asks the upgrade SDK to check and possibly show its
                // prompt; every listener callback is empty, so this screen reacts to none of the
                // upgrade events.
                JDUpgrade.limitedCheckAndPop(new UpgradeEventListener() {
                    @Override
                    public void onShowRemindDialog(RemindType remindType, UpgradeType upgradeType) {
                    }

                    @Override
                    public void onDownloadStart(boolean isNeedToast) {
                    }

                    @Override
                    public void onDownloadFinish(boolean isNeedToast) {
                    }

                    @Override
                    public void onMessage(String message) {
                    }

                    @Override
                    public void onCloseRemindDialog(RemindType remindType, UpgradeType upgradeType) {
                    }
                });
            }
        });

        // Debug builds append the version code after an underscore, so name 2.1.0 with code 45
        // shows v2.1.0_45; other builds show only v2.1.0.
        if (GradleConfig.isDebugMode) {
            String versionInfo = AppUtils.getAppVersionName(this) + "_" +
                    AppUtils.getAppVersionCode(this);
            version.setText("v" + versionInfo);
        } else {
            version.setText("v" + AppUtils.getAppVersionName(this));
        }

        //生成下载链接二维码图片
        getQrcodeObservable(appLink)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // Runs for the single bitmap the observable emits; which thread it runs on
                        // comes from TransformUtils.defaultSchedulers.
                        qrcode.setImageBitmap(bitmap);
                    }
                }, new Action1<Throwable>() {
                    // A failed QR render ends here with no action, so the image view keeps
                    // whatever its layout gives it.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.title_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare();
            }
        });
    }

    /**
     * Wraps QR generation in Observable.create, so the bitmap is built only when subscribed, and
     * again for each subscription. It emits one value and then completes, checking isUnsubscribed
     * before each signal so nothing reaches a subscriber that has left; any exception from
     * createQRCode is passed on as onError instead.
     */
    private Observable<Bitmap> getQrcodeObservable(final String qrUrl) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    Bitmap bitmap=ShareUtil.createQRCode(AboutActivity.this,qrUrl,null);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(bitmap);
                    }
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }
    private void toShare(){
        // Passes a null thumbnail, which popSharePopupwindow forwards unchanged to shareToWx.
        popSharePopupwindow(appLink,"示例互联网诊疗邀您入驻","我们用心守护您的健康",null);
    }
}
