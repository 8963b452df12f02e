/*
 * Accepts a signed request only when the body, algorithm, key ID, timestamp window and ECDSA
 * signature all match. Each failed check, including parse and crypto errors, returns false instead
 * of throwing.
 */
package signature

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.Duration
import java.time.Instant
import java.util.Base64

object SignatureVerifier {
    /**
     * 校验 body、算法、密钥 ID，以及签名时间不晚于当前时间 5 分钟、且不早于 now 减去给定时长。
     */
    fun verifySignedRequest(
        expectedBody: String,
        bodyText: String,
        algorithm: String?,
        keyId: String?,
        timestamp: String?,
        signature: String?,
        now: Instant,
        clockSkewTolerance: Duration,
    ): Boolean {
        if (bodyText != expectedBody) return false
        if (algorithm != "SHA256withECDSA") return false
        if (keyId != "dalmero-prod-2026-08") return false
        if (timestamp.isNullOrBlank() || signature.isNullOrBlank()) return false
        // The timestamp must parse as an ISO-8601 instant, e.g. one with a trailing Z; anything
        // else returns false.
        val responseTime = runCatching { Instant.parse(timestamp) }.getOrNull() ?: return false
        if (responseTime.isAfter(now.plus(Duration.ofMinutes(5)))) return false
        // For example, with now at 12:00 and a 10-minute tolerance, times from 11:50 through 12:05
        // are accepted, both ends included.
        if (responseTime.isBefore(now.minus(clockSkewTolerance))) return false
        return verifySignature(bodyText, signature)
    }

    /**
     * 验证 ECDSA SHA-256 签名（Base64 编码的 DER 格式）。
     */
    fun verifySignature(data: String, signatureBase64: String): Boolean =
        runCatching {
            val state = Signature.getInstance("SHA256withECDSA")
            state.initVerify(verifierKey.value)
            state.update(data.toByteArray(StandardCharsets.UTF_8))
            // Bad Base64 or a malformed DER signature throws inside runCatching and yields false.
            state.verify(Base64.getDecoder().decode(signatureBase64))
        }.getOrDefault(false)

    /**
     * The key is built once, on first use. If decoding fails, each later access retries and throws
     * again, and the caller's runCatching turns that into false.
     */
    val verifierKey: Lazy<PublicKey> = lazy {
        KeyFactory.getInstance("EC").generatePublic(
            X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)),
        )
    }

    // 服务端公钥（Base64 编码的 X.509 格式）
    private const val PUBLIC_KEY = "REPLACE_WITH_EC_PUBLIC_KEY_BASE64"
}
