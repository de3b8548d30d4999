package com.jd.dh.settings_shougang.activirt.common

import com.jd.dh.common.tools.mvvm.State

/**
 * @ClassName: CommonSettingState
 * @Description: 通用设置VM管理状态
 */
data class CommonSettingState(
        val pushNotifyState: Boolean = false,//推送通知状态
        val cacheSize: String = "0.00K",//缓存大小
        val error: Throwable? = null//错误
) : State
