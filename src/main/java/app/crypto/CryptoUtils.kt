/*
 * Gathers unrelated top-level helpers: password-based AES encryption to and from hex, Base64 and
 * gzip encoding, SHA-1 hashing, UTF-8 byte validation, parsing of semicolon-separated key={value}
 * result strings, a size-capped file logger, a trie encoder over okio buffers, and two cached
 * vector icons. The cipher helpers form a pair: encryptToHex takes a fresh 16-byte salt from
 * createRandomKeySpec, pbeEncrypt puts that salt in front of the ciphertext, and decryptHex relies
 * on pbeDecrypt reading the same 16-byte prefix back with the same iteration count and key length.
 * Both directions use the IV from getSecretIv. The logger writes nothing until logFileName and
 * logHeader are set. The icon functions store their result in top-level variables and return it on
 * later calls.
 */
package app.crypto

import android.text.TextUtils
import android.util.Base64
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.core.e0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.V_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.text.C_2
import androidx.compose.ui.text.input.x_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileWriter
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString
import user.UserProfile
import signature.SignatureVerifier
import encoding.Base64Util
import codec.Base64Tables
import logging.LogUtils
import stats.StatisticsRecorder
import biz.BizContext

/**
 * Returns the SHA-1 of the UTF-8 bytes as 40 lowercase hex characters, or null when the input is
 * null, empty or only whitespace, or when hashing throws.
 */
fun sha1Hex(data: String?): String? {
    return try {
        if (isBlank(data)) return null
        val md = MessageDigest.getInstance("SHA-1")
        val bytes = data!!.toByteArray(charset("UTF-8"))
        md.update(bytes)
        val hash = md.digest()
        val sb = StringBuilder()
        for (i in hash.indices) {
            // %02x on a Byte prints a negative value as its unsigned form, so -1 becomes "ff" and
            // every byte yields exactly two characters.
            sb.append(String.format("%02x", hash[i]))
        }
        sb.toString()
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns the URL-safe Base64 of a 4-byte little-endian length header followed by the gzip of the
 * string's UTF-8 bytes; any exception yields an empty string.
 */
fun gzipBase64(str: String): String {
    return try {
        val prependStrLen = 4
        // The header holds the UTF-16 char count, not the UTF-8 byte count: "abc" stores 03 00 00
        // 00, and "é" stores 1 although its gzip input is 2 bytes.
        val characterLen = str.length
        val bb = ByteBuffer.allocate(prependStrLen)
        bb.order(ByteOrder.LITTLE_ENDIAN)
        bb.putInt(characterLen)
        val lengthArray = bb.array()
        var baos = ByteArrayOutputStream(str.length)
        var gzipStream: OutputStream = GZIPOutputStream(baos)
        gzipStream.write(str.toByteArray(charset("UTF-8")))
        // Closing the gzip stream writes its trailer, so baos is read only after this.
        gzipStream.close()
        baos.close()
        val gzipArray = baos.toByteArray()
        val orderedArray = ByteArray(lengthArray.size + gzipArray.size)
        System.arraycopy(lengthArray, 0, orderedArray, 0, lengthArray.size)
        System.arraycopy(gzipArray, 0, orderedArray, lengthArray.size, gzipArray.size)
        // URL_SAFE only swaps the alphabet; padding and line wrapping stay on because NO_PADDING
        // and NO_WRAP are not set.
        Base64.encodeToString(orderedArray, Base64.URL_SAFE)
    } catch (ignored: Exception) {
        ""
    }
}

/**
 * Returns true only if every check passes in order: member and VIP flags, an expiry that parses as
 * an ISO-8601 instant later than now, the signed-request check with a 65-minute Duration, a
 * non-blank device id, and a signature over a payload rebuilt from the profile.
 */
fun isVipActive(user: UserProfile): Boolean {
    // now is read once, so the expiry comparison and the signed-request check use the same
    // instant.
    val now = Instant.now()
    if (user.isMember && user.isVip) {
        val expiredAt = user.vipExpiredTime
        // An unparsable expiry string becomes false through runCatching instead of throwing.
        if (expiredAt != null &&
            runCatching { Instant.parse(expiredAt).isAfter(now) }.getOrDefault(false)
        ) {
            if (SignatureVerifier.verifySignedRequest(
                    "v4",
                    user.vipSignVersion.orEmpty(),
                    user.vipSignAlgorithm,
                    user.vipSignKeyId,
                    user.vipSignTime,
                    user.vipSign,
                    now,
                    Duration.ofMinutes(65),
                )
            ) {
                val deviceId = user.vipDeviceId
                if (deviceId.isNullOrBlank()) return false
                // Fields are joined by newlines with no trailing newline, and a null
                // membershipLevel is rendered empty; any change to labels, order or separators
                // changes the verified text, so it has to match what vipSign was made over.
                val payload = "VIP|v4\n" +
                    "id=${user.userId}\n" +
                    "isVip=${user.isVip}\n" +
                    "membershipLevel=${user.membershipLevel.orEmpty()}\n" +
                    "vipExpiredTime=$expiredAt\n" +
                    "deviceId=$deviceId\n" +
                    "vipSignTime=${user.vipSignTime}"
                // vipSign is asserted non-null here, so a null signature throws instead of
                // returning false.
                return SignatureVerifier.verifySignature(payload, user.vipSign!!)
            }
        }
    }
    return false
}

/**
 * UTF-8 continuation bytes 0x80–0xBF are -128..-65 as signed Byte, so this is true for every other
 * byte, such as 0x41 or 0xC3 (-61).
 */
fun isNotTrailingByte(b: Byte): Boolean {
    return b > -65
}

/**
 * Returns the low 32 bits of itemInfo.n for vertical orientation and the high 32 bits otherwise;
 * toInt keeps the bits, so a half with its top bit set comes back negative.
 */
fun mainAxisOffset(itemInfo: androidx.compose.foundation.lazy.grid.r_2, orientation: Orientation): Int {
    return (if (orientation == Orientation.Vertical) {
        itemInfo.n and 0xffffffffL
    } else {
        itemInfo.n shr 32
    }).toInt()
}

fun x_2.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.text = a.a
    extractedText.startOffset = 0
    // startOffset 0 and an end offset equal to the full length describe the whole text, as the -1
    // start marker on the next line requires.
    extractedText.partialEndOffset = a.a.length
    extractedText.partialStartOffset = -1 // -1 means full text
    extractedText.selectionStart = C_2.f(b)
    extractedText.selectionEnd = C_2.e(b)
    // Any newline clears FLAG_SINGLE_LINE; an empty text counts as single-line.
    extractedText.flags = if (!a.a.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}

/**
 * Builds a 15-character string from every fourth character of a constant, positions 0 through 56.
 */
fun buildKeyFragment(): String {
    var fragment = ""
    for (i in intArrayOf(0, 4, 8, 12, 16, 20, 24, 28, 32, 36, 40, 44, 48, 52, 56)) {
        fragment += "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#"[i]
    }
    return fragment
}

/**
 * Encrypts plainText's default-charset bytes and writes salt plus ciphertext as uppercase hex, two
 * characters per byte. Returns "" if pbeEncrypt returns null and null on any exception, including
 * a null IV hitting !!.
 */
fun encryptToHex(key: String, plainText: String): String? {
    return try {
        val pbeKeySpec = createRandomKeySpec(key)
        val bytesToDecrypt = pbeEncrypt(pbeKeySpec, plainText.toByteArray(), getSecretIv()!!)
        if (bytesToDecrypt == null) {
            ""
        } else {
            val buf = StringBuffer(2 * bytesToDecrypt.size)
            for (b in bytesToDecrypt) {
                // The high nibble comes first: byte 0x3A gives '3' then 'A'; shr sign-extends
                // negative bytes, and the 0x0f mask restores the nibble, so -1 gives "FF".
                buf.append("0123456789ABCDEF"[b.toInt() shr 4 and 0x0f])
                buf.append("0123456789ABCDEF"[b.toInt() and 0x0f])
            }
            buf.toString()
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Derives the AES key with PBKDF2-HMAC-SHA1 from the spec's password, salt, iteration count and
 * key length, encrypts in CBC mode with PKCS5 padding, and returns the salt followed by the
 * ciphertext in one array.
 */
@Throws(Exception::class)
fun pbeEncrypt(pbeKeySpec: PBEKeySpec?, plainData: ByteArray?, iv: ByteArray?): ByteArray? {
    val secretFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
    val encoded = secretFactory.generateSecret(pbeKeySpec).encoded
    val secretKey: SecretKey = SecretKeySpec(encoded, "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
    val salt = pbeKeySpec!!.salt
    // Sized as salt plus getOutputSize: a 16-byte salt and 5 bytes of plaintext padded to 16 give
    // 32 bytes in total.
    val allData = ByteBuffer.allocate(salt.size + cipher.getOutputSize(plainData!!.size))
    // The salt goes in first so doFinal appends the ciphertext after it; pbeDecrypt reads these
    // first 16 bytes back as the salt.
    allData.put(salt)
    cipher.doFinal(ByteBuffer.wrap(plainData), allData)
    return allData.array()
}

/**
 * Decodes with Base64Tables.decodeTable, where a value of 0 or more is a 6-bit digit, -1 is
 * skipped and -2 is padding; any other negative value throws IllegalArgumentException. state
 * counts the digits gathered for the current group (0–3); 4 means one padding value came after two
 * digits and a second is required; 5 means padding is complete and only skipped characters may
 * follow.
 */
fun base64Decode(input: ByteArray): ByteArray {
    val len = input.size
    // Reserves three bytes per four input characters and trims at the end; an 8-character input
    // reserves 6 bytes.
    val capacity = len * 3 / 4
    var output = ByteArray(capacity)
    val alphabet: IntArray = Base64Tables.decodeTable
    var p = 0
    var state = 0
    var value = 0
    var op = 0
    while (p < len) {
        // Fast path: decode whole groups of four characters while all of them are valid
        if (state == 0) {
            while (p + 4 <= len) {
                value = (alphabet[input[p].toInt() and 0xff] shl 18) or
                        (alphabet[input[p + 1].toInt() and 0xff] shl 12) or
                        (alphabet[input[p + 2].toInt() and 0xff] shl 6) or
                        alphabet[input[p + 3].toInt() and 0xff]
                // A skipped or padding character makes its table value negative, and the shift
                // keeps it negative, so the OR is below zero and the group goes through the
                // per-character states.
                if (value < 0) break
                output[op + 2] = value.toByte()
                output[op + 1] = (value shr 8).toByte()
                output[op] = (value shr 16).toByte()
                op += 3
                p += 4
            }
            if (p >= len) break
        }

        // A table value of -1 is skipped, -2 is treated as padding
        val d = alphabet[input[p++].toInt() and 0xff]
        when (state) {
            0 -> {
                if (d >= 0) {
                    value = d
                    state++
                } else if (d != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
            1 -> {
                if (d >= 0) {
                    value = value shl 6 or d
                    state++
                } else if (d != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
            2 -> {
                if (d >= 0) {
                    value = value shl 6 or d
                    state++
                } else if (d == -2) {
                    // Two digits carry 12 bits; shr 4 keeps the top 8 as the one output byte.
                    output[op++] = (value shr 4).toByte()
                    state = 4
                } else if (d != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
            3 -> {
                if (d >= 0) {
                    value = value shl 6 or d
                    output[op + 2] = value.toByte()
                    output[op + 1] = (value shr 8).toByte()
                    output[op] = (value shr 16).toByte()
                    op += 3
                    state = 0
                } else if (d == -2) {
                    // Three digits carry 18 bits; shr 10 and shr 2 give the two output bytes and
                    // drop the low 2 bits.
                    output[op + 1] = (value shr 2).toByte()
                    output[op] = (value shr 10).toByte()
                    op += 2
                    state = 5
                } else if (d != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
            4 -> {
                if (d == -2) {
                    state++
                } else if (d != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
            5 -> {
                if (d != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
        }
    }

    // Unpadded input is accepted: two leftover digits give one byte and three give two, while a
    // single digit, or one padding value after two digits, is rejected.
    when (state) {
        1 -> throw IllegalArgumentException("bad base-64")
        2 -> {
            output[op++] = (value shr 4).toByte()
        }
        3 -> {
            output[op++] = (value shr 10).toByte()
            output[op++] = (value shr 2).toByte()
        }
        4 -> throw IllegalArgumentException("bad base-64")
    }

    // Trims when skipped characters, padding or a short tail left fewer bytes than reserved; a
    // group with two padding values fills 1 of 3 bytes.
    if (op != capacity) {
        val trimmed = ByteArray(op)
        System.arraycopy(output, 0, trimmed, 0, op)
        output = trimmed
    }
    return output
}

/**
 * Decodes a 24-character string taken from every second character of a constant; on failure prints
 * the stack trace and returns null.
 */
fun getSecretIv(): ByteArray? {
    return try {
        var iv = ""
        for (i in intArrayOf(0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36, 38, 40, 42, 44, 46)) {
            iv += "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0"[i]
        }
        Base64Util.decode(iv)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * A null map, a missing key and a key mapped to null all give "".
 */
fun getMapString(map: Map<String, String>?, key: String?): String {
   return map?.get(key) ?: ""
}

/**
 * Starts from a default map of resultStatus, memo and an empty result, derived from the CANCELED
 * constant, then replaces it whole with parseResultString's map. The defaults remain only when
 * parsing throws; that exception is recorded under "biz" and "FormatResultEx".
 */
fun parseAlipayResult(context: BizContext, rawResult: String): HashMap<String, String> {
    val payFailureDefault = com.alipay.sdk.m.l.c_2.a(
        com.alipay.sdk.m.l.c_2.CANCELED.c()
    )
    var result = HashMap<String, String>()
    result["resultStatus"] = payFailureDefault.c().toString()
    result["memo"] = payFailureDefault.b()
    result["result"] = ""

    try {
        result = parseResultString(rawResult)
    } catch (e: Throwable) {
        StatisticsRecorder.recordException(context, "biz", "FormatResultEx", e)
    }

    return result
}

/**
 * Turns each ';'-separated item key={value} into an entry: the key is the text before the first
 * "={" and the value runs to the last '}', so "resultStatus={9000};memo={}" gives 9000 and "", and
 * "a={x{y}}" gives "x{y}". An item without "={" or a later '}' throws
 * StringIndexOutOfBoundsException; that includes an empty input, which splits into one empty item.
 * A repeated key keeps its last value.
 */
fun parseResultString(rawResult: String): HashMap<String, String> {
    val resultList = Pattern.compile(";").split(rawResult)

    val result = HashMap<String, String>()

    for (item in resultList) {
        val result_part = item.substring(0, item.indexOf("={"))
        val result_part_value_start = result_part + "={"
        val start_pos = item.indexOf(result_part_value_start)
        val end_pos = item.lastIndexOf("}")
        val result_part_value = item.substring(start_pos + result_part_value_start.length, end_pos)
        result[result_part] = result_part_value
    }

    return result
}

@Synchronized
fun logException(exception: Throwable?) {
    val logItems = ArrayList<String>()
    val exStr = exception?.let { ex ->
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        ex.printStackTrace(printWriter)
        stringWriter.toString()
    } ?: ""

    logItems.add(exStr)
    appendLog(logItems)
}

/**
 * Writes one line into logFileName under logDir: logHeader, then ", " plus each item, then a
 * newline. Creates the directory and file when missing and ignores every exception.
 */
@Synchronized
fun appendLog(logItems: ArrayList<String>) {
    if (isBlank(logFileName) || isBlank(logHeader)) return

    val buffer = StringBuffer()
    buffer.append(logHeader)

    for (item in logItems) {
        buffer.append(", $item")
    }

    buffer.append("\n")

    var fileWriter: FileWriter?

    try {
        val directory = File(logDir)
        if (!directory.exists()) directory.mkdirs()

        val loggerFile = File(logDir, logFileName)
        if (!loggerFile.exists()) loggerFile.createNewFile()

        // If the file plus this line would exceed 51,200, the file is opened without append, so it
        // then holds only this line.
        fileWriter = if (loggerFile.length() + buffer.length > 50 * 1024) {
            FileWriter(loggerFile)
        } else {
            FileWriter(loggerFile, true)
        }

        fileWriter.write(buffer.toString())
        fileWriter.flush()
        fileWriter.close()
    } catch (ignored: Exception) {
    }
}

/**
 * True for null, "" and strings made only of Character.isWhitespace characters, such as " \t\n".
 */
fun isBlank(str: String?): Boolean {
    val strLen: Int = str?.length ?: 0

    if (strLen == 0) return true

    for (i in 0 until strLen) {
        if (!Character.isWhitespace(str!![i])) return false
    }

    return true
}

fun isNotBlank(str: String?): Boolean {
    return !isBlank(str)
}

/**
 * Two nulls are equal and one null is not; otherwise compares String content.
 */
fun stringsEqual(str1: String?, str2: String?): Boolean {
    if (str1 == null) return str2 == null
    return str1 == str2
}

/**
 * Treats the first 16 bytes as salt and rebuilds the key with the caller's password, 10 iterations
 * and 128 bits, matching createRandomKeySpec, then decrypts the rest. Input of 16 bytes or fewer
 * returns null; a wrong password or IV usually makes doFinal throw a padding exception.
 */
@Throws(java.lang.Exception::class)
fun pbeDecrypt(pbeKeySpec: PBEKeySpec, pbeSaltEncData: ByteArray, pbeIv: ByteArray): ByteArray? {
    val encDataLen = pbeSaltEncData.size
    val saltLen = 16
    if (encDataLen <= saltLen) return null
    val salt: ByteArray = java.util.Arrays.copyOf(pbeSaltEncData, saltLen)
    val pbeKeySpec2 = PBEKeySpec(pbeKeySpec.password, salt, 10, 128)
    val secretFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
    val encoded = secretFactory.generateSecret(pbeKeySpec2).encoded
    val secretKey: SecretKey = SecretKeySpec(encoded, "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(pbeIv))
    return cipher.doFinal(pbeSaltEncData, salt.size, pbeSaltEncData.size - salt.size)
}

fun decryptHex(key: String, hexData: String): String? {
    return try {
        // This spec's own salt is not used for decryption; pbeDecrypt takes only its password and
        // reads the salt from the data.
        val pbeKeySpec = createRandomKeySpec(key)
        // The byte count is length / 2, so an odd-length string drops its last character: "0A1"
        // parses as the single byte 0x0A.
        val encryptedData = ByteArray(hexData.length / 2)
        var i = 0
        while (i < encryptedData.size) {
            // A non-hex pair throws NumberFormatException, which ends in a null result.
            encryptedData[i] = hexData.substring(2 * i, 2 * i + 2).toInt(16).toByte()
            i++
        }
        val decryptedBytes = pbeDecrypt(pbeKeySpec, encryptedData, getSecretIv()!!)
            ?: throw Exception()
        val decryptedText = String(decryptedBytes)
        // Bytes are signed, so this rejects control bytes 0–31 (tab and newline included) and 127,
        // while bytes of multi-byte characters are negative and pass.
        if (decryptedText.toByteArray()
                .none { (it >= 0 && it <= 31) || it >= 127 }) decryptedText else null
    } catch (ex: Exception) {
        null
    }
}

/**
 * Returns the value up to the first '}' of the first key={value} that starts the string or follows
 * ';', so "memo" in "a={1};memo={ok}" gives "ok". key is read as regex syntax, so characters like
 * '.' or '+' act as operators. Returns "?" when nothing matches or the pattern fails.
 */
fun extractResultValue(rawResult: String, key: String): String {
    try {
        val matcher = Pattern.compile("(^|;)" + key + "=\\{([^}]*?)\\}").matcher(rawResult)
        if (matcher.find()) {
            return matcher.group(2)
        }
    } catch (e: Throwable) {
        LogUtils.printException(e)
    }
    return "?"
}

@Throws(InvalidProtocolBufferException::class)
fun handleFourBytes(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, resultArr: CharArray, resultPos: Int) {
    // The middle test folds the lead's low 4 bits and byte2 into one value whose shr 30 is zero
    // only for U+10000–U+10FFFF: 0xF0 (-16) with 0x80 (-128) gives -16, shifting to -1 (overlong),
    // and 0xF4 with 0x90 (-112) gives 0x40000000, shifting to 1 (beyond U+10FFFF).
    if (isNotTrailingByte(byte2) ||
        ((byte2.toInt() + 112 + (byte1.toInt() shl 28)) shr 30) != 0 ||
        isNotTrailingByte(byte3) ||
        isNotTrailingByte(byte4)
    ) {
        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
    }
    // Three bits from the lead and six from each continuation byte make the 21-bit code point.
    val codePoint = ((byte1.toInt() and 7) shl 18) or
            ((byte2.toInt() and 0x3f) shl 12) or
            ((byte3.toInt() and 0x3f) shl 6) or
            (byte4.toInt() and 0x3f)
    // Split the supplementary code point into a high and a low surrogate
    resultArr[resultPos] = ((codePoint ushr 10) + 55232).toChar()
    // The high half adds 55232 (0xD800 minus 0x40) to cp ushr 10, equal to 0xD800 plus (cp −
    // 0x10000) shr 10; the low half adds 0xDC00 to the bottom 10 bits, so U+1F600 becomes 0xD83D,
    // 0xDE00.
    resultArr[resultPos + 1] = ((codePoint and 0x3ff) + 56320).toChar()
}

/**
 * Non-negative signed bytes are 0x00–0x7F, the single-byte range of UTF-8.
 */
fun isOneByte(b: Byte): Boolean {
    return b >= 0
}

@Throws(InvalidProtocolBufferException::class)
fun handleTwoBytes(byte1: Byte, byte2: Byte, resultArr: CharArray, resultPos: Int) {
    // Leads 0xC0 and 0xC1 (-64, -63) can only encode values below 0x80, so they are rejected as
    // overlong; C3 A9 decodes to (3 shl 6) or 0x29 = 0xE9.
    if (byte1 < -62 || isNotTrailingByte(byte2)) {
        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
    }
    resultArr[resultPos] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
}

@Throws(InvalidProtocolBufferException::class)
fun handleThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, resultArr: CharArray, resultPos: Int) {
    // After 0xE0 (-32) byte2 must be at least 0xA0 (-96) to exclude overlong forms; after 0xED
    // (-19) it must be below 0xA0 so the result never falls in U+D800–U+DFFF.
    if (isNotTrailingByte(byte2) ||
        (byte1.toInt() == -32 && byte2 < -96) ||
        (byte1.toInt() == -19 && byte2 >= -96) ||
        isNotTrailingByte(byte3)
    ) {
        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
    }
    // E2 82 AC gives (2 shl 12) or (2 shl 6) or 0x2C = 0x20AC.
    resultArr[resultPos] = (((byte1.toInt() and 0xf) shl 12) or
            ((byte2.toInt() and 0x3f) shl 6) or
            (byte3.toInt() and 0x3f)).toChar()
}

/**
 * Splits ';'-separated items at their first '=', trims characters up to ' ', and returns the last
 * externalSdkData value with its first and last characters removed, so "externalSdkData={abc}"
 * gives "abc". Returns null when no item matches; a matching value shorter than two characters
 * throws, which is logged and ends the scan with the value found so far.
 */
fun parseExternalSdkData(rawResult: String): String? {
    var externalSdkData: String? = null

    try {
        val resultList = rawResult.split(";").toTypedArray()

        for (resultItem in resultList) {
            val item: Array<String> = resultItem.split("=", limit = 2).toTypedArray()
            if (item.size == 2) {
                val key = item[0].trim { it <= ' ' }
                val value = item[1].trim { it <= ' ' }

                if (TextUtils.equals(key, "externalSdkData")) {
                    externalSdkData = value.substring(1, value.length - 1)
                }
            }
        }
    } catch (e: Throwable) {
        LogUtils.printException(e)
    }
    return externalSdkData
}

/**
 * Builds a PBEKeySpec from key's characters, a 16-byte salt, 10 iterations and a 128-bit key
 * length. The salt comes from an instance of a class whose name is Base64-decoded from a constant,
 * created through its no-argument constructor and filled by nextBytes called through reflection;
 * reflection failures propagate to the caller.
 */
fun createRandomKeySpec(key: String): PBEKeySpec {
    val secureRandomClazz = Class.forName(String(Base64Util.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")))

    val random = secureRandomClazz.newInstance()

    val seed = ByteArray(16)

    val nextBytesMethod: Method =
        secureRandomClazz.getMethod("nextBytes", *arrayOf<Class<*>>(seed.javaClass))
    nextBytesMethod.isAccessible = true
    nextBytesMethod.invoke(random, *arrayOf<Any>(seed))

    return PBEKeySpec(key.toCharArray(), seed, 10, 128)
}

/**
 * Encodes with Base64Tables.encodeTable, '=' padding and no line breaks; output is 4 characters
 * per started 3-byte group, so 5 bytes give 8. A null input throws through !!.
 */
fun base64Encode(data: ByteArray?): ByteArray {
    val len = data!!.size
    val code: ByteArray = Base64Tables.encodeTable

    val output = ByteArray(len / 3 * 4 + if (len % 3 > 0) 4 else 0)
    // Starts below zero, so the countdown never reaches zero and no line breaks are written
    var lineLen: Int = -1
    var ip = 0
    var op = 0
    while (ip + 3 <= len) {
        // Infix calls evaluate left to right, so each byte is masked before shifting and three
        // bytes pack into 24 bits, split into four 6-bit indices.
        var i = (data[ip++].toInt() and 0xff shl 16) or
                (data[ip++].toInt() and 0xff shl 8) or
                (data[ip++].toInt() and 0xff)

        output[op++] = code[i shr 18 and 0x3f]
        output[op++] = code[i shr 12 and 0x3f]
        output[op++] = code[i shr 6 and 0x3f]
        output[op++] = code[i and 0x3f]

        if (--lineLen == 0) {
            output[op++] = '\n'.code.toByte()
            lineLen = 19
        }
    }

    // One leftover byte gives digits from its top 6 bits and its low 2 bits shifted up by 4, then
    // two pads.
    if (ip == len - 1) {
        var i = data[ip++].toInt() and 0xff
        output[op++] = code[i shr 2 and 0x3f]
        output[op++] = code[i shl 4 and 0x3f]
        // <=> ss += "=="
        output[op++] = '='.code.toByte()
        output[op++] = '='.code.toByte()
    } else if (ip == len - 2) {
        // Two leftover bytes fill bits 17–2 of an 18-bit value with the low 2 bits zero, giving
        // three digits and one pad.
        var i = (data[ip++].toInt() and 0xff shl 10) or
                (data[ip++].toInt() and 0xff shl 2)
        output[op++] = code[i shr 12 and 0x3f]
        output[op++] = code[i shr 6 and 0x3f]
        output[op++] = code[i and 0x3f]
        // <=> ss += "="
        output[op++] = '='.code.toByte()
    }

    return output
}

/**
 * (5, 5) gives "Random range is empty: [5, 5)."
 */
fun randomRangeErrorMessage(from: Number, until: Number): String {
    return "Random range is empty: [$from, $until)."
}

/**
 * Writes a trie over byteStrings[fromIndex until toIndex] into node as 32-bit ints, counting
 * positions in ints from nodeOffset. A select node writes its choice count, prefixIndex, its
 * distinct bytes, then one entry per byte; a scan node writes the negated prefix length,
 * prefixIndex, the prefix bytes, then one entry. An entry of 0 or more is a value from indexes; a
 * negative entry is a child's negated position. Equal bytes are grouped by comparing neighbours,
 * so they must be adjacent, as in sorted order.
 */
fun buildTrieRecursive(
    nodeOffset: Long,
    node: okio.Buffer,
    byteStringOffset: Int,
    byteStrings: ArrayList<ByteString>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<Int>
) {
    require(fromIndex < toIndex)
    for (i in fromIndex until toIndex) {
        require(byteStrings[i].size >= byteStringOffset)
    }

    var from = fromIndex
    var fromByteString = byteStrings[from]
    val toByteString = byteStrings[toIndex - 1]
    // -1 means no entry ends at this node.
    var prefixIndex = -1

    // An entry that ends exactly here becomes the prefix match of this node
    if (byteStringOffset == fromByteString.size) {
        prefixIndex = indexes[from]
        from++
        fromByteString = byteStrings[from]
    }

    if (fromByteString[byteStringOffset] != toByteString[byteStringOffset]) {
        // Select node: one branch per distinct byte at this offset
        var selectChoiceCount = 1
        for (i in from + 1 until toIndex) {
            if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
                selectChoiceCount++
            }
        }

        // Children start after this node's body: its int count plus nodeOffset, 2 header ints, and
        // one byte plus one entry per choice; a node at 0 with 3 choices puts its children at 8.
        val childNodesOffset = node.size / 4 + nodeOffset + 2 + selectChoiceCount * 2

        node.writeInt(selectChoiceCount)
        node.writeInt(prefixIndex)

        for (i in from until toIndex) {
            val rangeByte = byteStrings[i][byteStringOffset]
            if (i == from || rangeByte != byteStrings[i - 1][byteStringOffset]) {
                node.writeInt(rangeByte.toInt() and 0xff)
            }
        }

        val childNodes = okio.Buffer()
        var rangeStart = from
        while (rangeStart < toIndex) {
            val rangeByte = byteStrings[rangeStart][byteStringOffset]
            var rangeEnd = toIndex
            for (i in rangeStart + 1 until toIndex) {
                if (rangeByte != byteStrings[i][byteStringOffset]) {
                    rangeEnd = i
                    break
                }
            }

            // A single entry ending right after this byte is stored as its index instead of as a
            // child.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                node.writeInt(indexes[rangeStart])
            } else {
                // The child will start at childNodes' current int count plus childNodesOffset,
                // because childNodes is appended after this node's body.
                node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                buildTrieRecursive(
                    childNodesOffset,
                    childNodes,
                    byteStringOffset + 1,
                    byteStrings,
                    rangeStart,
                    rangeEnd,
                    indexes
                )
            }
            rangeStart = rangeEnd
        }

        node.writeAll(childNodes)
    } else {
        // Scan node: all entries share the bytes up to the common prefix
        val min = Math.min(fromByteString.size, toByteString.size)
        var prefixLength = 0
        var i = byteStringOffset
        while (i < min && fromByteString[i] == toByteString[i]) {
            prefixLength++
            i++
        }

        // The body here is 2 header ints, prefixLength bytes and 1 entry, so a prefix of 3 puts
        // the children 6 ints past the node's start.
        val childNodesOffset = node.size / 4 + nodeOffset + 2 + prefixLength + 1L

        node.writeInt(-prefixLength)
        node.writeInt(prefixIndex)

        val prefixEnd = prefixLength + byteStringOffset
        for (j in byteStringOffset until prefixEnd) {
            node.writeInt(fromByteString[j].toInt() and 0xff)
        }

        // A lone remaining entry must end exactly at the prefix, or check throws
        // IllegalStateException.
        if (from + 1 == toIndex) {
            check(prefixEnd == byteStrings[from].size)
            node.writeInt(indexes[from])
        } else {
            val childNodes = okio.Buffer()
            node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
            buildTrieRecursive(
                childNodesOffset,
                childNodes,
                prefixEnd,
                byteStrings,
                from,
                toIndex,
                indexes
            )
            node.writeAll(childNodes)
        }
    }
}

/**
 * Turns base64Encode's bytes into a String through the US-ASCII charset.
 */
fun base64EncodeToString(value: ByteArray): String {
    try {
        return String(base64Encode(value), Charset.forName("US-ASCII"))
    } catch (e: UnsupportedEncodingException) {
        throw java.lang.AssertionError(e)
    }
}

var logDir: String = ""

/**
 * appendLog writes nothing while this or logHeader is blank, and both start empty.
 */
var logFileName: String = ""

var logHeader: String = ""

var cachedApartmentIcon: f_2? = null

/**
 * Returns cachedApartmentIcon when set; otherwise builds the icon from the builder calls below,
 * stores it there and returns it.
 */
fun apartmentIcon(): f_2 {
    val current = cachedApartmentIcon
    if (current != null) return current

    val apartment = e_2("Outlined.Apartment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).apply {
        val fill = V_2(r_2.b)
        val pathBuilder = e0_2(2, false).apply {
            m(17.0f, 11.0f)
            r(3.0f)
            i(7.0f)
            s(4.0f)
            i(3.0f)
            s(14.0f)
            j(8.0f)
            s(-4.0f)
            j(2.0f)
            s(4.0f)
            j(8.0f)
            r(11.0f)
            i(17.0f)
            f()
            m(7.0f, 19.0f)
            i(5.0f)
            s(-2.0f)
            j(2.0f)
            r(19.0f)
            f()
            m(7.0f, 15.0f)
            i(5.0f)
            s(-2.0f)
            j(2.0f)
            r(15.0f)
            f()
            m(7.0f, 11.0f)
            i(5.0f)
            r(9.0f)
            j(2.0f)
            r(11.0f)
            f()
            m(11.0f, 15.0f)
            i(9.0f)
            s(-2.0f)
            j(2.0f)
            r(15.0f)
            f()
            m(11.0f, 11.0f)
            i(9.0f)
            r(9.0f)
            j(2.0f)
            r(11.0f)
            f()
            m(11.0f, 7.0f)
            i(9.0f)
            r(5.0f)
            j(2.0f)
            r(7.0f)
            f()
            m(15.0f, 15.0f)
            j(-2.0f)
            s(-2.0f)
            j(2.0f)
            r(15.0f)
            f()
            m(15.0f, 11.0f)
            j(-2.0f)
            r(9.0f)
            j(2.0f)
            r(11.0f)
            f()
            m(15.0f, 7.0f)
            j(-2.0f)
            r(5.0f)
            j(2.0f)
            r(7.0f)
            f()
            m(19.0f, 19.0f)
            j(-2.0f)
            s(-2.0f)
            j(2.0f)
            r(19.0f)
            f()
            m(19.0f, 15.0f)
            j(-2.0f)
            s(-2.0f)
            j(2.0f)
            r(15.0f)
            f()
        }
        // The path and fill go through e_2.a, and b() on the configured builder gives the value
        // that is cached.
        e_2.a(this, pathBuilder.a, fill)
    }.b()

    cachedApartmentIcon = apartment
    return apartment
}

var cachedNavigationIcon: f_2? = null

/**
 * Follows the same caching as apartmentIcon, using cachedNavigationIcon and the name
 * "Outlined.Navigation".
 */
fun navigationIcon(): f_2 {
    val current = cachedNavigationIcon
    if (current != null) return current

    val navigation = e_2("Outlined.Navigation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).apply {
        val fill = V_2(r_2.b)
        val pathBuilder = e0_2(2, false).apply {
            m(12.0f, 7.27f)
            l(4.28f, 10.43f)
            l(-3.47f, -1.53f)
            l(-0.81f, -0.36f)
            l(-0.81f, 0.36f)
            l(-3.47f, 1.53f)
            k(12.0f, 7.27f)
            m(12.0f, 2.0f)
            k(4.5f, 20.29f)
            l(0.71f, 0.71f)
            k(12.0f, 18.0f)
            l(6.79f, 3.0f)
            l(0.71f, -0.71f)
            k(12.0f, 2.0f)
            f()
        }
        e_2.a(this, pathBuilder.a, fill)
    }.b()

    cachedNavigationIcon = navigation
    return navigation
}
