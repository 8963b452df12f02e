/*
 * Writes a fixed value, chosen by caseIndex, into one shared MutableState, so a single callback
 * class serves many resets and toggles. The state is typed Any?, so each index must be paired with
 * a state of the matching type. Most indexes write true or false; others write null, an empty
 * String set, an empty string or a status string.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

class StateResetLambda(
    val caseIndex: Int,
    val stateDelegate: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // False: 0 to 2, 4, 5, 7, 9, 13, 16, 27 and 28. True: 3, 8, 14, 15, 19, 26 and every index
        // above 28. Null: 6, 10, 12, 21 and 25. Empty set: 11 and 18.
        when (caseIndex) {
            0 -> stateDelegate.value = false
            1 -> stateDelegate.value = false
            2 -> stateDelegate.value = false
            3 -> stateDelegate.value = true
            4 -> stateDelegate.value = false
            5 -> stateDelegate.value = false
            6 -> stateDelegate.value = null
            7 -> stateDelegate.value = false
            8 -> stateDelegate.value = true
            9 -> stateDelegate.value = false
            10 -> stateDelegate.value = null
            11 -> stateDelegate.value = emptySet<String>()
            12 -> stateDelegate.value = null
            13 -> {
                contactStatuses
                stateDelegate.value = false
            }

            14 -> {
                contactStatuses
                stateDelegate.value = true
            }

            15 -> {
                contactStatuses
                stateDelegate.value = true
            }

            16 -> {
                contactStatuses
                stateDelegate.value = false
            }

            17 -> {
                contactStatuses
                stateDelegate.value = ""
            }

            18 -> {
                contactStatuses
                stateDelegate.value = emptySet<String>()
            }

            19 -> {
                contactStatuses
                stateDelegate.value = true
            }

            20 -> {
                contactStatuses
                // Clears the flag only if it is set, and a false value gets no write. The value
                // must already be a Boolean here, or the cast throws ClassCastException.
                if (stateDelegate.value as Boolean) {
                    stateDelegate.value = false
                }
            }

            21 -> stateDelegate.value = null
            22 -> {
                NONE_VALUE
                // Indexes 22 to 24 store the literal strings ALL, RUNNING and COMPLETED, and 25
                // sets the same state back to null.
                stateDelegate.value = "ALL"
            }

            23 -> {
                NONE_VALUE
                stateDelegate.value = "RUNNING"
            }

            24 -> {
                NONE_VALUE
                stateDelegate.value = "COMPLETED"
            }

            25 -> {
                NONE_VALUE
                stateDelegate.value = null
            }

            26 -> stateDelegate.value = true
            27 -> stateDelegate.value = false
            28 -> {
                strategyItems
                stateDelegate.value = false
            }

            else -> {
                strategyItems
                stateDelegate.value = true
            }
        }
    }
}
