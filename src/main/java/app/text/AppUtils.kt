/*
 * Collects unrelated static helpers in one companion: string appending and index checks,
 * result-string formatting, an RC4 transform with a built-in key, SHA-256 hex hashing, a probe for
 * an su executable in system binary directories, a lazily built call icon, text slicing around a
 * selection, and a one-slot cache of text layout settings. The only shared state is in the
 * companion fields and a static slot: createOutlinedCallIcon fills outlinedCallIcon, and
 * cachedTextModifier reads and writes the static h on its result type. No call order is required.
 */
package app.text

import cipher.Rc4State
import com.alipay.sdk.m.l.c_2
import functions.ComposeFunction1
import layout.ScreenDensity
import androidx.compose.animation.core.e0_2
import androidx.compose.ui.graphics.V_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.vector.G_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.text.C_2
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.g_2
import androidx.compose.ui.text.font.j
import androidx.compose.ui.text.input.x_2
import androidx.compose.ui.text.z_2
import androidx.compose.ui.unit.LayoutDirection
import java.io.File
import java.io.IOException
import java.security.MessageDigest

abstract class AppUtils {

    abstract fun processItems(text: String, items: List<*>): List<*>

    companion object {
        // @Volatile here and on lastMessage makes a write from one thread visible to readers on
        // other threads without a lock.
        @JvmField
        @Volatile
        var initialized = false

        @JvmField
        @Volatile
        var lastMessage: String? = null

        @JvmField
        var secondaryIcon: f_2? = null

        // Filled by createOutlinedCallIcon on its first call and returned as is afterwards, so
        // later calls share one icon instance.
        @JvmField
        var outlinedCallIcon: f_2? = null

        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(builder: StringBuilder, value: Any?, transform: ComposeFunction1?) {
            // Dispatch order: a given transform always wins, and its result must be a CharSequence
            // or null or the cast throws ClassCastException; a null value goes through the
            // CharSequence overload, which StringBuilder writes as the text null; a Char uses the
            // char overload; anything else is appended via toString.
            if (transform != null) {
                builder.append(transform.invoke(value) as CharSequence?)
            } else if (value == null || value is CharSequence) {
                builder.append(value as CharSequence?)
            } else if (value is Char) {
                builder.append(value)
            } else {
                builder.append(value.toString())
            }
        }

        /**
         * Checks if the given [index] is a valid element index for a list of the given [size].
         * @throws IndexOutOfBoundsException if the [index] is out of bounds.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // The valid range is 0 until size, so for size 3 index 3 throws, and with size 0 every
            // index throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Checks if the given [index] is a valid position index for a list of the given [size].
         * @throws IndexOutOfBoundsException if the [index] is out of bounds.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, an index equal to size passes; size 3 allows 0 through 3,
            // the slot just past the end.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Checks if the range from [fromIndex] (inclusive) to [toIndex] (exclusive) is a valid range
         * for a list of the given [size].
         * @throws IndexOutOfBoundsException if the range is out of bounds.
         * @throws IllegalArgumentException if [fromIndex] is greater than [toIndex].
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are tested before order, so (5, 3, 4) throws IndexOutOfBoundsException, while
            // (3, 2, 4) passes the bounds and throws IllegalArgumentException; fromIndex equal to
            // toIndex is an allowed empty range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun buildCanceledResult(): String {
            // Looks up through c_2 the entry for the CANCELED code and formats that entry's status
            // and memo, with no result text.
            val resultInfo = c_2.a(c_2.CANCELED.c())
            return formatResult(resultInfo.c(), resultInfo.b(), "")
        }

        @JvmStatic
        fun formatResult(status: Int, statusText: String?, result: String?): String {
            // The braces are literal text around each value, e.g. formatResult(1, "x", "y") gives
            // resultStatus={1};memo={x};result={y}; a null statusText or result shows as {null}.
            return "resultStatus={$status};memo={$statusText};result={$result}"
        }

        /**
         * Encrypts or decrypts [data] in place with RC4 and returns it, or null if the key schedule fails.
         */
        @JvmStatic
        fun rc4Transform(data: ByteArray): ByteArray? {
            // A fresh state is built on every call, so the keystream restarts each time; running
            // the method twice on the same bytes restores them, since each byte is XORed with the
            // same keystream byte both times.
            var state: Rc4State? = Rc4State(0)
            state!!.box = IntArray(256)
            for (k in 0 until 256) {
                (state.box as IntArray)[k] = k
            }
            state.x = 0
            state.y = 0
            var index = 0
            var keyIndex = 0
            var swapIndex = 0
            // Key scheduling
            while (index < 256) {
                try {
                    val keyChar = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"
                        .get(keyIndex)
                    val box = state!!.box as IntArray
                    val value = box[index]
                    swapIndex = (keyChar.code + value + swapIndex) % 256
                    box[index] = box[swapIndex]
                    box[swapIndex] = value
                    keyIndex++
                    keyIndex %= 256
                    index++
                } catch (e: Exception) {
                    state = null
                    break
                }
            }
            if (state != null) {
                var x = state.x
                var y = state.y
                // For each byte this advances x, adds box[x] into y, swaps the two slots, and XORs
                // the byte with the box entry at the sum of the two swapped values modulo 256;
                // data is changed in place and the same array is returned.
                for (n in data.indices) {
                    x++
                    x %= 256
                    val box = state.box as IntArray
                    val value = box[x]
                    y = (y + value) % 256
                    box[x] = box[y]
                    box[y] = value
                    val keyStreamIndex = (box[x] + value) % 256
                    data[n] = (box[keyStreamIndex] xor data[n].toInt()).toByte()
                }
                state.x = x
                state.y = y
                return data
            }
            return null
        }

        @JvmStatic
        fun sha256(text: String): String {
            // Kotlin's toByteArray defaults to UTF-8, so the hash covers the UTF-8 bytes of text.
            val md = MessageDigest.getInstance("SHA-256")
            val messageDigest = md.digest(text.toByteArray())
            // Masking with 0xFF turns each signed byte into 0 to 255 before formatting, so byte -1
            // becomes ff, and the result is 64 lowercase hex characters.
            return buildString { append("");for (i in messageDigest) { append(String.format("%02x", i.toInt() and 0xFF)) }; append("") }
        }

        /**
         * Checks common binary directories for an `su` executable.
         */
        @JvmStatic
        fun hasSuBinary(): Boolean {
            // Only these five fixed directories are probed, each joined with su, e.g.
            // /system/xbin/su.
            val directories = arrayOf("/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/")
            var index = 0
            // Returns true at the first path that exists; an exception from the file check ends
            // the loop and the method returns false.
            while (index < 5) {
                try {
                    if (File(directories[index] + "su").exists()) {
                        return true
                    }
                    index++
                } catch (e: Exception) {
                    break
                }
            }
            return false
        }

        /**
         * Returns the cached Outlined.Call icon, building it on first use.
         */
        @JvmStatic
        fun createOutlinedCallIcon(): f_2 {
            // Returns the instance built by an earlier call.
            val cached = outlinedCallIcon
            if (cached != null) {
                return cached
            }
            // The name, the four 24 values for size and viewport, and autoMirror false set up a
            // builder whose path coordinates below lie in that 24-unit space.
            val builder = androidx.compose.ui.graphics.vector.e_2(
                "Outlined.Call",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                autoMirror = false
            )
            val emptyPath = G_2.a
            val fill = V_2(r_2.b)
            val pathBuilder = e0_2(2, false)
            // The coordinates are fixed shape data tracing the icon outline; changing any value
            // changes the drawn shape.
            pathBuilder.m(6.54f, 5.0f)
            pathBuilder.h(0.06f, 0.89f, 0.21f, 1.76f, 0.45f, 2.59f)
            pathBuilder.l(-1.2f, 1.2f)
            pathBuilder.h(-0.41f, -1.2f, -0.67f, -2.47f, -0.76f, -3.79f)
            pathBuilder.j(1.51f)
            pathBuilder.n(9.86f, 12.02f)
            pathBuilder.h(0.85f, 0.24f, 1.72f, 0.39f, 2.6f, 0.45f)
            pathBuilder.s(1.49f)
            pathBuilder.h(-1.32f, -0.09f, -2.59f, -0.35f, -3.8f, -0.75f)
            pathBuilder.l(1.2f, -1.19f)
            pathBuilder.m(7.5f, 3.0f)
            pathBuilder.i(4.0f)
            pathBuilder.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            pathBuilder.h(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f)
            pathBuilder.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            pathBuilder.s(-3.49f)
            pathBuilder.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            pathBuilder.h(-1.24f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f)
            pathBuilder.h(-0.1f, -0.04f, -0.21f, -0.05f, -0.31f, -0.05f)
            pathBuilder.h(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f)
            pathBuilder.l(-2.2f, 2.2f)
            pathBuilder.h(-2.83f, -1.45f, -5.15f, -3.76f, -6.59f, -6.59f)
            pathBuilder.l(2.2f, -2.2f)
            pathBuilder.h(0.28f, -0.28f, 0.36f, -0.67f, 0.25f, -1.02f)
            pathBuilder.g(8.7f, 6.45f, 8.5f, 5.25f, 8.5f, 4.0f)
            pathBuilder.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            pathBuilder.f()
            // Adds the finished path to the builder with the solid fill built above.
            androidx.compose.ui.graphics.vector.e_2.a(builder, pathBuilder.a, fill)
            // Stores the built icon before returning it so the next call takes the early return.
            return builder.b().also {
                outlinedCallIcon = it
            }
        }

        /**
         * Returns the current selected text.
         */
        @JvmStatic
        fun selectedText(value: x_2): g_2 {
            val text = value.a
            val selection = value.b
            // Slices the annotated text value.a from C_2.f(selection) to C_2.e(selection), so the
            // result keeps type g_2 rather than a plain String.
            return text.subSequence(C_2.f(selection), C_2.e(selection))
        }

        /**
         * Returns [numChars] text after the current selection.
         * Returns fewer characters if the document doesn't contain enough.
         */
        @JvmStatic
        fun getTextAfter(value: x_2, numChars: Int): g_2 {
            val text = value.a
            val selection = value.b
            // The end is clamped to the text length: selection end 8, numChars 5 and length 10
            // give subSequence(8, 10), two characters.
            return text.subSequence(C_2.e(selection), minOf(C_2.e(selection) + numChars, value.a.a.length))
        }

        /**
         * Returns [numChars] text before the current selection.
         * Returns fewer characters if the document doesn't contain enough.
         */
        @JvmStatic
        fun getTextBefore(value: x_2, numChars: Int): g_2 {
            val text = value.a
            val selection = value.b
            // The start is clamped at 0: selection start 3 and numChars 5 give subSequence(0, 3).
            return text.subSequence(maxOf(0, C_2.f(selection) - numChars), C_2.f(selection))
        }

        /**
         * Returns [currentValue] or the last cached instance if either matches the given parameters,
         * otherwise creates a new instance and caches it.
         */
        @JvmStatic
        fun cachedTextModifier(
            currentValue: androidx.compose.foundation.text.modifiers.b_2?,
            baseLayoutDirection: LayoutDirection,
            textStyle: D_2,
            density: ScreenDensity,
            fontFamilyResolver: j
        ): androidx.compose.foundation.text.modifiers.b_2 {
            val cachedText = currentValue
            if (cachedText != null) {
                // Reuse requires an equal layout direction, an equal style, an equal density scale
                // only, with other density fields ignored, and the very same resolver object,
                // since === compares references.
                if (baseLayoutDirection == cachedText.a &&
                    textStyle == cachedText.b &&
                    density.scale() == cachedText.c.scale() &&
                    fontFamilyResolver === cachedText.d
                ) {
                    return cachedText
                }
            }
            // The second chance is the single shared instance kept in b_2.h from the last
            // creation, so settings that alternate between two values rebuild each time.
            val lastCachedText = androidx.compose.foundation.text.modifiers.b_2.h
            if (lastCachedText != null) {
                if (baseLayoutDirection == lastCachedText.a &&
                    textStyle == lastCachedText.b &&
                    density.scale() == lastCachedText.c.scale() &&
                    fontFamilyResolver === lastCachedText.d
                ) {
                    return lastCachedText
                }
            }
            // The stored style is z_2.k applied to textStyle and the layout direction, not
            // textStyle itself.
            val newCachedText = androidx.compose.foundation.text.modifiers.b_2(
                baseLayoutDirection,
                z_2.k(textStyle, baseLayoutDirection),
                density,
                fontFamilyResolver
            )
            // Overwrites the one shared slot, replacing whatever instance it held.
            androidx.compose.foundation.text.modifiers.b_2.h = newCachedText
            return newCachedText
        }
    }
}
