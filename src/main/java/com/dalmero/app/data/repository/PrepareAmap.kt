/*
 * Supplies the map SDK key. A non-blank cached key is returned at once. Otherwise a bootstrap
 * config is fetched, its platform, package and signature are checked, and the map SDK is
 * initialized with it. Only after that is the key cached.
 */
package com.dalmero.app.data.repository

import android.util.Log
import java.time.Duration
import java.time.Instant
import signature.SignatureVerifier

internal suspend fun AppRepository.prepareAmap(): String {
    // A null or blank cache falls through to a fresh fetch. Because the cache is filled last, any
    // failed check throws before caching, and the next call tries again.
    cachedProfileKey?.takeIf(String::isNotBlank)?.let { return it }
    val config = api.bootstrap(platform = "android")
    check(config.platform == "ANDROID") { "地图配置平台不匹配" }
    check(config.packageIdentifier == "com.example.dalmero") { "地图配置包名不匹配：运营端应配置 com.example.dalmero" }
    // Both checks must pass. The first needs signVersion to equal "v2" and issuedAt to be within
    // ten minutes of now. The second verifies the signature over the text built below.
    check(
        SignatureVerifier.verifySignedRequest(
            expectedBody = "v2",
            bodyText = config.signVersion,
            algorithm = config.signAlgorithm,
            keyId = config.signKeyId,
            timestamp = config.issuedAt,
            signature = config.signature,
            now = Instant.now(),
            clockSkewTolerance = Duration.ofMinutes(10),
        ) && SignatureVerifier.verifySignature(
            data = buildString {
                // The signed text is newline-separated key=value fields in this fixed order, with
                // no newline after issuedAt. Any change to the order or format makes verification
                // fail.
                append("AMAP_CONFIG|v2\n")
                append("projectId=").append(config.projectId).append('\n')
                append("platform=").append(config.platform).append('\n')
                append("packageIdentifier=").append(config.packageIdentifier).append('\n')
                append("keyVersion=").append(config.keyVersion).append('\n')
                append("amapAppKey=").append(config.amapAppKey).append('\n')
                append("issuedAt=").append(config.issuedAt)
            },
            signatureBase64 = config.signature!!,
        ),
    ) { "地图配置安全校验失败，请重新登录后重试" }
    val appKey = config.amapAppKey
    val keyVersion = config.keyVersion
    val configurator = preferences as AmapPoiGateway
    // Only the key's length is logged, never the key itself.
    Log.i("DalmeroAmap", "Configuring AMap SDK: keyVersion=$keyVersion, keyLength=${appKey.length}")
    MapSdkInitializer.initialize(configurator.appContext, appKey)
    configurator.initialized = true
    Log.i("DalmeroAmap", "AMap SDK configured successfully")
    cachedProfileKey = config.amapAppKey
    return config.amapAppKey
}
