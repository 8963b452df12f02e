package com.dalmero.app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable

// The pieces of a decompiled dropdown field (SearchDropdownContent kind 1): its trailing arrow, the
// dismiss action and the menu items, over the menu's expanded flag.

/** The field's trailing arrow, turned while the menu is open. */
class IconContent(val kind: Int, private val expanded: MutableState<*>) : Function2<Any?, Any?, Any?> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Any?, changed: Any?): Any? =
        callComposable(composer!!) { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value == true) }
}

/** Closes the menu. */
class StateActions(val kind: Int, private val expanded: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Boolean>).value = false
    }
}

/** The menu's items: one per option; a pick goes to [onSelect] and closes the menu (ExposedDropdownItems). */
class DropdownItems(
    private val options: List<*>,
    private val onSelect: (Any?) -> Unit,
    private val expanded: MutableState<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = callComposable(composer!!) {
        ExposedDropdownItems(options.map { it.toString() }, onSelect, expanded as MutableState<Boolean>)(scope as ColumnScope)
    }
}
