/*
 * Groups a search strategy with its icon and whether it is recommended.
 */
package com.dalmero.app.ui

import androidx.compose.ui.graphics.vector.ImageVector
import com.dalmero.app.model.SearchStrategy

data class StrategyVisual(
    val strategy: SearchStrategy,
    val icon: ImageVector,
    val recommended: Boolean
)
