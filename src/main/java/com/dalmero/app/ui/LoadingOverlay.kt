/*
 * Draws a loading panel whose message depends on a payment flag and a workbench flag. Kind 0 is
 * the inner column with a spinner and a line of text. Any other kind wraps a fresh kind 0 instance
 * in a white, rounded, raised surface, so both entries end in the same content.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class LoadingOverlay(
    private val paymentState: androidx.compose.runtime.MutableState<Boolean>,
    private val workbenchState: androidx.compose.runtime.MutableState<Boolean>,
    private val kind: Int
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(c: Composer, ignored: Int) {
        when (kind) {
            0 -> Column(modifier = Modifier.padding(horizontal = 28.dp, vertical = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp),
                        color = MaterialTheme.colorScheme.primary
                    )
                    // Payment wins over workbench: if both flags are true, the payment message
                    // shows. If neither is true, the generic waiting message shows.
                    Text(
                        if (paymentState.value) "正在确认支付结果" else if (workbenchState.value) "正在处理工作台数据" else "正在处理，请稍候",
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }
            else -> Surface(shape = MaterialTheme.shapes.large, color = Color.White, tonalElevation = 4.dp) { LoadingOverlay(paymentState, workbenchState, 0)(c, 0) }
        }
    }
}
