package com.dalmero.app.ui

import androidx.compose.runtime.State

/** The current value of a flag state, as the map coroutines check it (e.g. whether the base map has loaded). */
fun readBoolean(flag: State<Boolean>): Boolean = flag.value
