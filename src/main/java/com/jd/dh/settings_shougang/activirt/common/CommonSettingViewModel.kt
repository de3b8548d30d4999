/*
 * Fills the settings screen's CommonSettingState with the notification permission and cache size,
 * read from the system and JdCache. Clearing the cache then re-reads its size so the state shows
 * the result.
 */
package com.jd.dh.settings_shougang.activirt.common

import android.app.Application
import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.jd.dh.common.AppParam
import com.jd.dh.common.tools.cache.JdCache
import com.jd.dh.common.tools.mvvm.BaseViewModel

class CommonSettingViewModel : BaseViewModel<CommonSettingState>(CommonSettingState()){

    fun getPushNotifyState(): Boolean {
        // The permission is read again on each call, then both stored in state and returned to the
        // caller.
        val notifyEnabled = NotificationManagerCompat.from(AppParam.application.applicationContext).areNotificationsEnabled()
        setState { copy(pushNotifyState = notifyEnabled) }
        return notifyEnabled
    }

    fun getLocalCacheSize() {
        try {
            val localCache = JdCache.getTotalCacheSize(AppParam.application.applicationContext)
            // A null size leaves the state unchanged, including any earlier error.
            localCache?.let { setState { copy(cacheSize = localCache, error = null) } }
        } catch (ex: Exception) {
            setState { copy(cacheSize = "0.00K", error = Throwable("获取缓存数据失败")) }
        }
    }

    fun clearLocalCache() {
        try {
            JdCache.clearAllCache(AppParam.application.applicationContext)
            // This refresh catches its own failures, so the catch below only handles a failed
            // clear.
            getLocalCacheSize()
        } catch (ex: Exception) {
            setState { copy(error = Throwable("清除缓存数据失败")) }
        }
    }
}
