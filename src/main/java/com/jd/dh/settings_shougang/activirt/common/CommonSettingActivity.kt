/*
 * Shows the general settings screen, with entries for privacy settings, cache clearing,
 * notification permission and account cancellation. onCreate makes the status bar transparent and
 * pads the layout by its height, reads the cancellation link, wires the click handlers and then
 * subscribes to three slices of the view model's state. onResume asks the view model to reload the
 * notification state and cache size each time the screen comes back, and the observers push those
 * values into the switch and the size label. Any error in the state is shown as a toast.
 */
package com.jd.dh.settings_shougang.activirt.common

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.jd.dh.R
import com.jd.dh.common.dialog.CustomDialog
import com.jd.dh.common.statistics.JDMABaseUtils
import com.jd.dh.common.tools.mvvm.buildActivityViewModel
import com.jd.dh.common.tools.toast.JdToast
import com.jd.dh.settings_shougang.activirt.PolicySetActivity
import com.jd.health.berlinlib.tool.openapp.BerlinOpenApp
import com.jd.health.berlinlib.tool.serverconfig.BerlinServerConfig
import com.jd.health.laputa.platform.utils.LaputaCellUtils
import com.weltetia.common.unification.statusbar.UnStatusBarTintUtil
import com.weltetia.common.widget.shadow.widget.JDShadowSwitch

/**
 * @ClassName: CommonSettingActivity
 * @Description: 通用设置页面
 */
class CommonSettingActivity : AppCompatActivity() {
    /**
     * Built on first access, which is the observeVM call in onCreate, because initViews only reads
     * it inside click lambdas.
     */
    private val viewModel by lazy {
        buildActivityViewModel(CommonSettingViewModel::class.java)
    }
    /**
     * Set only by initData. Reading it before then throws, so initData must run before any handler
     * that uses it.
     */
    private lateinit var destroyAccountUrl: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_setting)

        UnStatusBarTintUtil.setTransparentStatusBar(this)
        //如果状态栏是白色，那么需要更改字体颜色，否则看不见白色的状态栏字体和图片
        UnStatusBarTintUtil.setStatusBarLightMode(this)
        //设置用户给的状态栏高度，自适应各个机型
        LaputaCellUtils.setHeight(
                UnStatusBarTintUtil.getStatusBarHeight(this),
                findViewById(R.id.status_bar_placeholder)
        )
        // initData runs first so that destroyAccountUrl is filled before the cancellation button
        // is wired. observeVM runs last, after every view exists.
        initData()
        initViews()
        observeVM()
    }

    /**
     * This also runs on return from the system notification page, so the switch picks up any
     * change the user made there.
     */
    override fun onResume() {
        super.onResume()
        //获取最新通知权限状态
        viewModel.getPushNotifyState()
        //获取本地缓存大小
        viewModel.getLocalCacheSize()
        //埋点
        JDMABaseUtils.sendPvData("JDDoctorPet_setting_general")
    }

    private fun initData() {
        // This is looked up under three nested config keys. A null result falls back to the fixed
        // deep link on the next line.
        val url = BerlinServerConfig.getInstance().fetchServerStringConfig("settingConfig", "commonSetting", "cancelAccountUrl")
        destroyAccountUrl = url ?: "openApp.jdDoctor://virtual?params={\"category\":\"jump\",\"des\":\"m\",\"url\":\"https%3A%2F%2Faccount.example%2Fcancel%2Findex.html\"}"
    }

    private fun initViews() {
        //返回
        findViewById<ImageView>(R.id.iv_back)
                .setOnClickListener { finish() }
        //隐私设置
        findViewById<TextView>(R.id.tv_privacy_setting)
                .setOnClickListener {
                    JDMABaseUtils.sendGeneralSettingClickEvent("JDDoctorPet_my_setting_general_privacysetting")
                    startActivity(Intent(this, PolicySetActivity::class.java))
                }
        //清除缓存
        findViewById<TextView>(R.id.tv_clear_cache)
                .setOnClickListener {//埋点
                    JDMABaseUtils.sendGeneralSettingClickEvent("JDDoctorPet_my_setting_general_clearcache")
                    // Clearing the cache only starts after the user confirms. Cancelling or
                    // dismissing the dialog leaves the cache untouched.
                    CustomDialog.Builder(this)
                            .setMessage("确认清除缓存吗")
                            .setTitleShow(false)
                            .setCancelable(true)
                            .setNegativeButton("取消") { dialog, which ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("确认") { dialog, which ->
                                dialog.dismiss()
                                // The new size reaches the label through the cacheSize observer,
                                // not from this call.
                                viewModel.clearLocalCache()
                            }
                            .show()
                }
        //通知
        findViewById<TextView>(R.id.tv_accept_notification)
                .setOnClickListener {
                    // The switch is never toggled here. It only mirrors state, and this tap leaves
                    // the app for system settings.
                    navigateToSystemNotificationSettingPage()
                }
        //注销账号
        findViewById<TextView>(R.id.tv_destroy_account)
                .setOnClickListener {
                    //埋点
                    JDMABaseUtils.sendSettingClickEvent("JDDoctorPet_my_setting_accountcancellation")
                    // BerlinOpenApp resolves the configured or fallback link, so the actual target
                    // depends on server config.
                    BerlinOpenApp.getInstance().openApp(this, destroyAccountUrl)
                }
    }

    private fun observeVM() {
        // pick observes a single property of the state, scoped to this activity's lifecycle. The
        // observer acts only when the emitted value and its a are non-null.
        viewModel.pick(CommonSettingState::pushNotifyState)
                .observe(this, Observer { pushNotifyState ->
                    pushNotifyState?.a?.let {
                        findViewById<JDShadowSwitch>(R.id.switch_accept_notification).setChecked(it)
                    }
                })
        viewModel.pick(CommonSettingState::cacheSize)
                .observe(this, Observer { size ->
                    size?.a?.let {
                        findViewById<TextView>(R.id.tv_cache_size)
                                .text = it
                    }
                })
        // Only errors that carry a message produce a toast. Others are dropped silently.
        viewModel.pick(CommonSettingState::error)
                .observe(this, Observer { error ->
                    error?.a?.let {
                        it.message?.let { message -> JdToast.toast(message) }
                    }
                })

    }

    /**
     * 跳转到系统消息通知（通知、锁屏、横幅）页面
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun navigateToSystemNotificationSettingPage() {
        try {
            val intent = Intent()
            // The intent shape depends on the OS level. From 8.0 it uses the provider extras, and
            // from 5.0 to 7.1 it uses the app_package and app_uid extras. Below 5.0 it opens the
            // app details page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0及以上
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.N_MR1) {
                //5.0-7.1
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            } else {
                //5.0以下跳转到设置页面
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // This builds a package: URI such as package:com.jd.dh, which the details settings
                // page needs in order to select the app.
                intent.data = Uri.fromParts("package", packageName, null)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If building or starting the notification intent throws, for example when no activity
            // handles it on that device, this falls back to the app details page.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }
}
