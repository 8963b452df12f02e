package com.dalmero.app.ui.theme


// Colours of the local-resource list items (the same brand colours as package theme).
val DalmeRoAccent = theme.BrandAccent
val DalmeRoAccentSoft = theme.BrandAccentSoft
val DalmeRoTextPrimary = theme.TextPrimary
