/*
 * Tests the phone storage format: store() encrypts with AES/GCM under the key that c_2(1).f()
 * gives and joins the base64 IV and ciphertext with ":". The tests expect a new c_2(1) to read
 * that string back with decrypt and decryptPhone. They also expect a tampered string and " " to
 * give "", and a value not in that format to come back unchanged.
 */
package com.google.gson.internal

import android.util.Base64
import javax.crypto.Cipher
import keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Phones are stored encrypted and read back through the shared helper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneCipherTest {
    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    // Stored as createCollectionBlock stores it: base64(iv):base64(ciphertext) under the helper's key.
    private fun store(helper: c_2, phone: String): String {
        // No IV is passed to init, so the cipher makes a random one, which is read back via
        // cipher.iv; storing the same phone twice gives different strings.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, helper.f())
        return Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + ":" +
            Base64.encodeToString(cipher.doFinal(phone.toByteArray()), Base64.NO_WRAP)
    }

    @Test
    fun storedPhoneIsEncryptedAndReadsBackWithTheKeptKey() {
        val stored = store(c_2(1), "13800138000")
        assertFalse(stored.contains("13800138000"))
        // A new helper, as after a restart, finds the same key.
        assertEquals("13800138000", c_2(1).decrypt(stored))
        assertEquals("13800138000", c_2(1).decryptPhone(stored))
    }

    @Test
    fun tamperedValueGivesBlankAndUnencryptedValueStays() {
        val stored = store(c_2(1), "13800138000")
        // 11 digits plus the 16-byte GCM tag make 27 bytes, so 36 base64 characters with no
        // padding. Changing the last two therefore alters the tag, and authentication fails.
        val tampered = stored.dropLast(2) + if (stored.endsWith("AA")) "BB" else "AA"
        assertEquals("", c_2(1).decrypt(tampered))
        assertEquals("0571-8888888", c_2(1).decrypt("0571-8888888"))
        assertEquals("", c_2(1).decrypt(" "))
    }
}
