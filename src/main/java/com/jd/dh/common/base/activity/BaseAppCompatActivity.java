package com.jd.dh.common.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
}
