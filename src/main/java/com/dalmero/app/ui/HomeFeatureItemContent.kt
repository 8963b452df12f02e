/*
 * Holds the arguments for showFeatureCard and replays them whenever it is invoked as a (Composer?,
 * Int) -> Unit lambda.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier

class HomeFeatureItemContent(val modifier: Modifier, val title: String, val subtitle: String, val type: HomeFeatureType, val onClick: () -> Unit, val changedFlags: Int) : (Composer?, Int) -> Unit {
    /**
     * The changed argument is unused. The stored flags get their lowest bit set, so 4 becomes 5,
     * before they pass through n_2.Y.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        showFeatureCard(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            type = type,
            onClick = onClick,
            composer = composer,
            changedFlags = n_2.Y(changedFlags or 1),
        )
    }
}
