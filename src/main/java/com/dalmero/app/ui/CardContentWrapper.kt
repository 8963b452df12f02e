package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class CardContentWrapper(
    private val content: @Composable () -> Unit,
    private val kind: Int
) : @Composable (ColumnScope, Composer, Int) -> Unit {
    /**
     * Kind has no effect here; the content gets its own nested Column instead of using the
     * receiving scope.
     */
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, ignored: Int) {
        // Both kinds lay the content out in a plain column inside the card
        Column { content() }
    }
}
