package com.dalmero.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The chosen city as a slot shows it (SlotContentLambda kind 4): its name, or nothing while none is chosen. */
@Composable
fun CitySelection(city: Any?) {
    Text(city?.toString().orEmpty())
}
