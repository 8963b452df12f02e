/*
 * Opens or closes an option dropdown, but ignores the request while disabled or when there are no
 * options.
 */
package com.dalmero.app.ui

class OptionSelectionCallback(
    val enabled: Boolean,
    options: ArrayList<*>,
    val expandedState: androidx.compose.runtime.MutableState<Boolean>
) : Function1<Boolean, Unit> {
    val options: List<*> = options

    override fun invoke(value: Boolean) {
        if (enabled && options.isNotEmpty()) {
            expandedState.value = value
        }
    }
}
