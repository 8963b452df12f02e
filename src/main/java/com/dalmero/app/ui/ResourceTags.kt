package com.dalmero.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BodyText

// Filter tags of the resource list, called by the compiled bodies with their composer and flags.

/** A merchant-type tag: selected while [label] is in [selectedTypes]; a tap hands on the set with [label] toggled. */
@Suppress("UNCHECKED_CAST")
fun SelectableTag(label: String, selectedTypes: Set<*>?, modifier: Modifier, onChange: Function1<*, *>,
                  composer: Any?, changedFlags: Int) = callComposable(composer!!) {
    val types = (selectedTypes ?: emptySet<String>()) as Set<String>
    val selected = label in types
    selectableTab(label, selected, modifier) {
        (onChange as (Set<String>) -> Unit)(if (selected) types - label else types + label)
    }
}

/** One choice of a single-choice row: selected while [value] equals [selectedValue]; a tap hands on [value]. */
@Suppress("UNCHECKED_CAST")
fun CheckableTextRow(label: String, value: String, selectedValue: String?, onChange: Function1<*, *>,
                     composer: Any?, changedFlags: Int) = callComposable(composer!!) {
    selectableTab(label, value == (selectedValue ?: ""), Modifier.fillMaxWidth()) {
        (onChange as (String) -> Unit)(value)
    }
}

/** A titled row of [options]; the one equal to [value] is selected and a tap hands the option on. */
fun contactSection(label: String, value: String, options: List<String>, onChange: (String) -> Unit,
                   composer: Any?, changedFlags: Int) = callComposable(composer!!) {
    Column {
        Text(label, color = BodyText, fontSize = 12.sp)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            options.forEach { option ->
                selectableTab(option, option == value, Modifier.weight(1f)) { onChange(option) }
            }
        }
    }
}

/** [iconLabelButton] as the compiled bodies call it. */
fun iconLabelButton(icon: ImageVector, label: String, modifier: Modifier, onClick: () -> Unit,
                    composer: Any?, changedFlags: Int) = callComposable(composer!!) {
    iconLabelButton(icon, label, modifier, onClick)
}
