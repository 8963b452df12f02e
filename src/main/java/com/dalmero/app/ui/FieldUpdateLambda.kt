/*
 * Stores a field edit into one Compose state holder, with the integer value picking how the
 * incoming argument is cast, checked or converted. Most branches cast the argument to String,
 * Boolean, MapCoordinate or Set and write it into steward unchanged, while a few drop over-long
 * text or parse digits out of a label. One branch instead fills a lazy row with status chips bound
 * to the same state, and two build a ResourceReleaser for a disposable effect. Any value without
 * its own branch ends in a plain String write.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * The MutableState<Any?> casts are unchecked, so a state holding some other type is not caught at
 * the write; only the cast of p1 can throw ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class FieldUpdateLambda(
    private val value: Int,
    private val steward: MutableState<*>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The branches are split over three when blocks, and each matched branch returns, so a
        // later block only sees values not handled earlier.
        when (value) {
            0 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            1 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            2 -> {
                val next = p1 as Boolean
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            3 -> {
                val next = p1 as String
                // Over-long input is ignored rather than cut: a 301-character string leaves the
                // state at its previous value.
                if (next.length <= 300) {
                    contactStatuses
                    (steward as MutableState<Any?>).value = next
                }
                return Unit
            }
        }
        when (value) {
            4 -> {
                // Here steward must hold a String, the selected status, shared by the all chip and
                // every per-status chip.
                val lazyRowScope = p1 as LazyListScope
                val nextStatus = steward as MutableState<String>
                // The all chip is added before the per-status chips, so it leads the row.
                lazyRowScope.item {
                    AllStatusChip(nextStatus)
                }
                lazyRowScope.items(contactStatuses) { status ->
                    StatusFilterChip(status, nextStatus)
                }
                return Unit
            }
            5 -> {
                val next = p1 as String
                contactStatuses
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            6 -> {
                val next = p1 as String
                contactStatuses
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            7 -> {
                // The cast only checks that the receiver is a DisposableEffectScope. The value
                // returned is a ResourceReleaser built on steward with mode 0, and the next branch
                // uses mode 1.
                p1 as DisposableEffectScope
                return ResourceReleaser(steward, 0)
            }
            8 -> {
                p1 as DisposableEffectScope
                return ResourceReleaser(steward, 1)
            }
            9 -> {
                // All digits in the label are joined, so "12 km" gives 12 and "1 to 3" gives 13. A
                // label with no digits, or with too many to fit an Int, falls back to 5.
                val next = p1 as String
                // Keep only the digits of the selected radius label; fall back to 5.
                val digits = next.filter { ch -> ch.isDigit() }
                (steward as MutableState<Any?>).value = digits.toIntOrNull() ?: 5
                return Unit
            }
        }
        when (value) {
            10 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            11 -> {
                val next = p1 as Boolean
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            12 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            13 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            14 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            15 -> {
                val next = p1 as MapCoordinate
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            16 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            17 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            18 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            19 -> {
                val next = p1 as Boolean
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            20 -> {
                val next = p1 as String
                // Text longer than 30 characters is ignored and the previous value stays. The next
                // branch applies the same rule at 300.
                if (next.length <= 30) {
                    (steward as MutableState<Any?>).value = next
                }
                return Unit
            }
            21 -> {
                val next = p1 as String
                if (next.length <= 300) {
                    (steward as MutableState<Any?>).value = next
                }
                return Unit
            }
            22 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            // These four values accept any Set and store it as it is, without checking element
            // types.
            23, 24, 25, 26 -> {
                val next = p1 as Set<*>
                (steward as MutableState<Any?>).value = next
                return Unit
            }
            27, 28 -> {
                val next = p1 as String
                (steward as MutableState<Any?>).value = next
                return Unit
            }
        }
        // Reached for any value outside 0 to 28, such as a negative one, and p1 must then be a
        // String.
        val next = p1 as String
        (steward as MutableState<Any?>).value = next
        return Unit
    }
}
