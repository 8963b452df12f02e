package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import com.dalmero.app.ui.showBorderedPanel
import com.dalmero.app.ui.showElevatedPanel

/**
 * A {@code Function2<Composer, Int, Unit>} wrapper that forwards the captured
 * [content] to one of three composables, selected by [kind].
 */
class ComposeContentWrapper(
    val content: ComposableLambda,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        when (kind) {
            // The lowest bit is always set on the captured flags before updateChangedFlags is
            // applied.
            0 -> showComposeContent(content, p1, updateChangedFlags(changedFlags or 0b1))
            1 -> showBorderedPanel(content, p1, updateChangedFlags(changedFlags or 0b1))
            else -> showElevatedPanel(
                content = content,
                composer = p1,
                changed = updateChangedFlags(changedFlags or 0b1),
            )
        }
    }
}
