package com.dalmero.app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.realComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One row of the membership comparison table: an equal-width cell per value, the first (the
 * benefit's name) at the start, the level columns centred. The header row ([enabled]) is bold.
 */
fun FeatureRow(values: List<Any?>, enabled: Boolean, composer: Composer?, changedFlags: Int, changedFlags2: Int) =
    restartableFeatureRow(values, enabled, composer!!, changedFlags, changedFlags2)

/** FeatureRow as the comparison card (CardContentLambda) calls it. */
fun SubScreens.FeatureRow(values: List<*>, enabled: Boolean, composer: Composer, changedFlags: Int, changedFlags2: Int) =
    restartableFeatureRow(values, enabled, composer, changedFlags, changedFlags2)

private fun restartableFeatureRow(values: List<Any?>, enabled: Boolean, composer: Composer, changedFlags: Int, changedFlags2: Int) {
    val c = realComposer(composer).startRestartGroup(-1529468722)
    callComposable(c) { FeatureCells(values, enabled) }
    // The row recomposes on its own through ValueListContent, with the same values.
    c.endRestartGroup()?.updateScope(ValueListContent(values, enabled, changedFlags, changedFlags2))
}

@Composable
private fun FeatureCells(values: List<Any?>, header: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        values.forEachIndexed { i, value ->
            Text(
                value?.toString() ?: "—", Modifier.weight(1f), fontSize = 12.sp,
                fontWeight = if (header) FontWeight.Bold else null, textAlign = if (i == 0) TextAlign.Start else TextAlign.Center,
            )
        }
    }
}
