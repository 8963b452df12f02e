package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

/** Whether the 仅已联系 filter of the resource filter panel is on. */
fun IsFirstFlagSet(state: MutableState<*>): Boolean = state.value == true

/** Whether the 仅已导入通讯录 filter of the resource filter panel is on. */
fun IsSecondFlagSet(state: MutableState<*>): Boolean = state.value == true

/** 重置 of the resource filter panel: clears all four filters (merchant types, phone kind, contacted, imported). */
@Suppress("UNCHECKED_CAST")
class FilterStatesAction(
    private val merchantTypes: MutableState<*>,
    private val phoneType: MutableState<*>,
    private val contactedOnly: MutableState<*>,
    private val importedOnly: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (merchantTypes as MutableState<Any?>).value = emptySet<String>()
        (phoneType as MutableState<Any?>).value = ""
        (contactedOnly as MutableState<Any?>).value = false
        (importedOnly as MutableState<Any?>).value = false
    }
}
