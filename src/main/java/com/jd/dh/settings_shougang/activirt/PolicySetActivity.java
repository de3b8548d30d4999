/*
 * Shows the permission settings screen inside the white toolbar frame. Each of its three rows
 * opens the system app-details settings page for this package, where the user manages permissions.
 */
package com.jd.dh.settings_shougang.activirt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.jd.dh.R;

public class PolicySetActivity extends BaseWhiteToolbarActivity{

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_policy_set;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.title_policy_set;
    }

    @Override
    protected boolean isCanGoBack() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come first: the base onCreate attaches the content layout, so the row views exist
        // only after it returns.
        super.onCreate(savedInstanceState);

        findViewById(R.id.policy_set_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCameraPolicySet();
            }
        });
        findViewById(R.id.policy_set_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAudioPolicySet();
            }
        });
        findViewById(R.id.policy_set_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPhotoPolicySet();
            }
        });
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {

    }

    public void gotoCameraPolicySet() {
        gotoPolicySet();
    }

    public void gotoAudioPolicySet() {
        gotoPolicySet();
    }
    public void gotoPhotoPolicySet(){
        gotoPolicySet();
    }
    /**
     * All three rows land on the same page; the data URI is "package:" followed by this app's
     * package name, which tells Settings which app to show.
     */
    public void gotoPolicySet(){
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + getPackageName())));
    }
}
