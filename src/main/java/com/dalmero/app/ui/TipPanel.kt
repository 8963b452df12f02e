package com.dalmero.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable

/**
 * A labelled option picker (province, city, district, ...): shows [value], or [label] while
 * nothing is chosen, and hands the picked option to [onValueChange].
 */
@Composable
fun TipPanel(label: String, value: String, options: List<String>, enabled: Boolean = true, onValueChange: (String) -> Unit) =
    RegionPicker(label, value, options, enabled, onValueChange)

/** TipPanel as its restart lambda calls it, with the composer; bit 3 of [default] means enabled was left out. */
fun TipPanel(label: String, value: String, options: ArrayList<String>, enabled: Boolean, onChange: (String?) -> Unit, composer: Composer, changed: Int, default: Int) =
    callComposable(composer) { TipPanel(label, value, options, default and 8 != 0 || enabled) { onChange(it) } }
