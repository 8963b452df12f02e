/*
 * Draws one entry of a lazy list from its index. Each entry shows a round badge beside two stacked
 * lines of text. On each call it first records whether the item scope and the index differ from
 * the previous call. When neither changed and the composer allows skipping, it keeps the earlier
 * output. Otherwise it looks up the item by position and draws the row inside its own replaceable
 * group.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Lambda

import theme.BadgeBackground
import theme.BadgeContent

internal class SubScreenItemContent(
    private val items: List<Triple<String, String, String>>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int = changed
        // When the caller gave no scope bits (0xe clear), the composer compares the scope: 4 marks
        // it changed and 2 marks it the same.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // The index bits work the same way, one field higher: 0x20 marks a change and 0x10 marks
        // none.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        }

        // Nothing changed: keep the previous content.
        if ((dirty and 0x2db) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Looked up only after the skip check, so a skipped call never reads the list; an index
        // outside items throws.
        val item = items[index]
        // Start and end calls must pair around the row, and the key number must stay the same for
        // this call site across recompositions.
        composer.startReplaceableGroup(995104477)
        // The row is called as a plain function with the item, the composer and a changed value of
        // 0, so the row makes its own comparisons.
        @Suppress("UNCHECKED_CAST")
        (subScreenItemRow as (Triple<String, String, String>, Composer, Int) -> Unit)(item, composer, 0)
        composer.endReplaceableGroup()
    }
}

// One entry: a round badge with the first value, then the second and third values stacked beside it.
private val subScreenItemRow: @Composable (Triple<String, String, String>) -> Unit = { item ->
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
    ) {
        Box(
            modifier = Modifier.size(34.dp).background(BadgeBackground, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = item.first, color = BadgeContent, fontWeight = FontWeight.SemiBold)
        }
        // 12 dp of start padding keeps the text column clear of the 34 dp badge.
        Column(
            modifier = Modifier.padding(start = 12.dp),
        ) {
            Text(text = item.second, fontWeight = FontWeight.SemiBold)
            Text(text = item.third, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
