/*
 * Handles three location-picker callbacks that write the same three states, selected by branch.
 * Branch 0 handles a permission result map. Branch 1 and any other branch take a selected name,
 * store it, and reset the two states below it.
 */
package com.dalmero.app.ui

import android.Manifest
import androidx.compose.runtime.MutableState

// The three states mean different things per branch: location usage / trigger / error,
// province / city / district, and city / building results / selected building.
class LocationPickerCallbacks(
    val showLocationUsageState: MutableState<Any?>,
    val locateTriggerState: MutableState<Any?>,
    val locationErrorState: MutableState<Any?>,
    val branch: Int,
) : Function1<Any?, Unit> {
override fun invoke(value: Any?) {
    when (branch) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val result = value as Map<String, Boolean>
            // The state is hidden before checking the result, so it is hidden whether permission
            // was granted or refused.
            showLocationUsageState.value = false
            // Either grant is enough. A key missing from the map reads as null and counts as
            // refused.
            if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true || result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                // Raising the counter, for example from 3 to 4, changes the state so its readers
                // can locate again. The state must already hold a Number.
                locateTriggerState.value = (locateTriggerState.value as Number).toInt() + 1
            } else {
                locationErrorState.value = "定位权限未开启，可拖动地图手动选择位置"
            }
        }
        1 -> {
            val message = value as String
            showLocationUsageState.value = message
            // Choosing a province clears city and district with empty strings. The else branch
            // instead clears results with an empty list and the selection with null.
            locateTriggerState.value = ""
            locationErrorState.value = ""
        }
        else -> {
            val message = value as String
            showLocationUsageState.value = message
            locateTriggerState.value = emptyList<Any?>()
            locationErrorState.value = null
        }
    }
}
}
