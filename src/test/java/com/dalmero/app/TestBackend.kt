package com.dalmero.app

import android.util.Base64
import backend.BackendStandIn
import com.google.gson.internal.c_2
import keystore.AndroidKeyStoreProvider
import javax.crypto.Cipher

/** Starts the backend stand-in for a test class, before its Application exists, and points the app at it. */
object TestBackend {
    fun start(): BackendStandIn {
        AndroidKeyStoreProvider.install()
        return BackendStandIn.start().also { System.setProperty("dalmero.api.baseUrl", it.baseUrl) }
    }

    fun stop(backend: BackendStandIn) {
        backend.stop()
        System.clearProperty("dalmero.api.baseUrl")
    }

    /** A phone as the collector stores it: base64(iv):base64(AES-GCM ciphertext) under the app's key. */
    fun storedPhone(cipherHelper: c_2, phone: String): String = Cipher.getInstance("AES/GCM/NoPadding").run {
        init(Cipher.ENCRYPT_MODE, cipherHelper.f())
        Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(doFinal(phone.toByteArray()), Base64.NO_WRAP)
    }
}
