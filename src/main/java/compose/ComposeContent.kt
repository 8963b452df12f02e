package compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.Invoke

/** ComposeContentWrapper kind 0: the held content as it is, in a column. */
fun showComposeContent(content: Any, composer: Composer?, changed: Int) = callComposable(composer!!) {
    Column { Invoke.f2(content, currentComposer, 0) }
}
