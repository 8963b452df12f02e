package com.dalmero.app.ui

import androidx.compose.ui.graphics.Color

// Colours of the dialogs: the delete buttons and the secondary texts.
val Danger = Color(0xFFF53F3F)
val Gray400 = Color(0xFF9CA3AF)
val Gray500 = Color(0xFF6B7280)
