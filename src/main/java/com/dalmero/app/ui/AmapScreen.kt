package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The brand splash shown while the app starts. */
@Composable
fun ScreenBackground() {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary))
}
