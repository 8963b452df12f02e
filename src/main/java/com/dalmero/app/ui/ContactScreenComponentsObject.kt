package com.dalmero.app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The contacts pieces the decompiled bodies call as ContactScreenComponentsKt.x (a Kotlin file facade
 * can't be named from Kotlin). They draw what LoadingStatusRow and EnhancedEmptyState of
 * ContactScreenComponentsKt.kt draw; once that file compiles they can hand on to those.
 */
object ContactScreenComponentsKt {
    /** A spinner and [text], centred in a row. */
    @JvmStatic fun loadingText(text: String, composer: Any, changed: Int) = callComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(vertical = 18.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(17.dp), strokeWidth = 2.dp)
            Text(text, Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** The contact book's empty state. */
    @JvmStatic fun emptyContacts(composer: Any, changed: Int) = callComposable(composer) {
        Text("通讯录暂无客户", Modifier.padding(top = 80.dp))
    }

    /** The Boolean a flag state holds (the batch-mode icon's state). */
    @JvmStatic fun readFlag(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean
}
