package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import theme.BodyText
import theme.TitleColor

/** A section heading: [title] in bold and, when given, [subtitle] under it (settings, account info). */
fun showTitleWithSubtitle(title: String, subtitle: String?, composer: Any, changed: Int, default: Int) = callComposable(composer) {
    Column(Modifier.padding(top = 4.dp, bottom = 8.dp)) {
        Text(title, color = TitleColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (subtitle != null) Text(subtitle, color = BodyText, fontSize = 12.sp)
    }
}

/** TitledSection as its restart lambda (TitledScreenLambda) calls it, with the composer. */
fun TitledSection(
    title: String, onBack: () -> Unit, enabled: Boolean, content: @Composable () -> Unit, composer: Composer, changed: Int, default: Int,
) = callComposable(composer) { TitledSection(title, onBack, enabled, content) }

/** A line of body text in a dialog (SlotContentLambda kind 1). */
@Composable
fun MessageText(text: String) {
    Text(text, style = MaterialTheme.typography.bodyMedium)
}

/** Fixed labels of option chips. */
object ComposableLabels {
    /** The option that leaves the value blank. */
    @JvmField val blankOption: @Composable () -> Unit = { Text("不限") }
}

/** Clears a text state: the blank option's click (kind 17, the only kind its caller uses). */
class StateUpdateLambda(private val kind: Int, private val state: MutableState<String>) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}

/** An option shown by its label, or by prefix-suffix when it has none (UiCallbacks kind 11). */
class LabeledOption(val label: String, val prefix: String, val suffix: String)

/** The permission-usage dialog's frame callback: it hands back the frame time it was given. */
object `AmapMapKt$PermissionUsageDialog$1$1` {
    fun handle(frameTimeNanos: Long): Long = frameTimeNanos
}

/** Removes the observer a LifecycleObserverEffect added when the effect leaves the composition (kinds 0 and 1 alike). */
class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}

/** The system-bar reset of ScreenLifecycleLambda kind 0: ResourceReleaser's kind 2 does it. */
typealias DisposableEffectLambda = ResourceReleaser

/** The resource card's action handler: it gets the CustomerAction of the button pressed. */
typealias ResourceActionHandler = (Any) -> Unit

/** A resource card's action button click: ActionClickLambda's kinds 5 call, 6 SMS, 7 contacts, 8 navigation. */
typealias ResourceActionClick = ActionClickLambda

/** The home list's title bar item (ScreenLifecycleLambda kind 1; kind 1 is the only kind used). */
class ViewModelItemContent(private val viewModel: DalmeroViewModel, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = callComposable(composer) { HomeTitleBar() }
}

/** The home list's body item (ScreenLifecycleLambda kind 1): feature cards, strategy shortcuts and the newest of [tasks]. */
class TaskListItemContent(
    private val kind: Int,
    private val viewModel: DalmeroViewModel,
    private val tasks: MutableState<*>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        HomeScreenLambda(0, HomeActions(viewModel), tasks)(scope, composer, changed)
}
