/*
 * Configures the map, location and search SDKs with one key, marking their privacy notices as
 * shown and agreed before the key is set. The method is synchronized and remembers the last
 * applied key. Repeat calls with the same key return early, while a different key reruns the whole
 * setup.
 */
package com.dalmero.app.data.repository

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings

object MapSdkInitializer {
    @Volatile
    private var apiKey: String? = null

    @Synchronized
    fun initialize(context: Context, appKey: String) {
        // A blank or malformed key throws IllegalArgumentException before any SDK is touched, and
        // the remembered key stays unchanged.
        require(appKey.isNotBlank()) { "后台尚未配置 Android 地图密钥" }
        require(appKey.matches(Regex("^[A-Za-z0-9]{20,64}$"))) { "后台配置的 Android 地图密钥格式无效" }
        if (apiKey == appKey) return
        val appContext = context.applicationContext
        MapsInitializer.initialize(appContext)
        MapsInitializer.updatePrivacyShow(appContext, true, true)
        MapsInitializer.updatePrivacyAgree(appContext, true)
        AMapLocationClient.updatePrivacyShow(appContext, true, true)
        AMapLocationClient.updatePrivacyAgree(appContext, true)
        ServiceSettings.updatePrivacyShow(appContext, true, true)
        ServiceSettings.updatePrivacyAgree(appContext, true)
        MapsInitializer.setApiKey(appKey)
        MapsInitializer.setProtocol(2)
        MapsInitializer.setNetWorkEnable(true)
        AMapLocationClient.setApiKey(appKey)
        ServiceSettings.getInstance().apply {
            setApiKey(appKey)
            setProtocol(2)
            setLanguage("zh-Hans")
        }
        // The key is recorded last, so a throw during setup lets the next call run the full setup
        // again.
        apiKey = appKey
    }
}
