/*
 * Pairs a main tab with its display label and icon resource id.
 */
package com.dalmero.app.ui

import com.dalmero.app.model.MainTab

data class BottomTabSpec(val tab: MainTab, val label: String, val iconRes: Int)
