package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.Invoke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A settings group: its rows (a held composable, compiled or readable) in a white card with elevation. */
fun showElevatedPanel(content: Any, composer: Composer?, changed: Int) = callComposable(composer!!) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White), elevation = CardDefaults.cardElevation(2.dp)) {
        Invoke.f2(content, currentComposer, 0)
    }
}

/** The same group in an outlined card without elevation. */
fun showBorderedPanel(content: Any, composer: Composer?, changed: Int) = callComposable(composer!!) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White), border = BorderStroke(1.dp, Color(0xFFE5E7EB))) {
        Invoke.f2(content, currentComposer, 0)
    }
}

/** Settings kind 24: the 账号注销 button raises the delete-account confirmation. */
class ScreenStateAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
