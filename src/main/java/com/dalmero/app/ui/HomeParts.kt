package com.dalmero.app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.CardMembership
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Home-side pieces the compiled HomeListContent and HomeScreenLambda call.

/** A strategy's look (HomeScreenLambda case 5 reads its icon): the strategy items of strategyItems. */
typealias StrategyStyle = StrategyVisual

/** The "no selection" index of the home filters; the compiled lambdas only touch it. */
const val NONE_VALUE = -1

/** A spinner and [text] in a row (HomeListContent slot 0, the list footer). */
fun loadingText(text: String, composer: Any, changed: Int) = ContactScreenComponentsKt.loadingText(text, composer, changed)

/** The top bar's membership button (HomeListContent slot 1). */
fun IconActionButton(onClick: () -> Any?, composer: Any, changed: Int) = callComposable(composer) {
    IconButton(onClick = { onClick() }) { Icon(Icons.Outlined.CardMembership, contentDescription = "开通会员") }
}

/** Slot contents of the about page (HomeListContent slot 2). */
object HomeScreenLambdas {
    /** The label of the update-check button. */
    val versionButtonContent: @Composable RowScope.() -> Unit = { Text("检查更新") }
}

/** Region option chips (HomeScreenLambda case 3). */
object HomeComposables {
    /** The chip that clears the choice: selected while nothing is chosen. */
    val filterChipLabel: @Composable () -> Unit = { Text("全部") }
}

/** A chip's click that hands [callback] a value; 4 (the "全部" chip) hands it the empty choice. */
class CallbackLambda(private val callback: Function1<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (String) -> Any?)("")
    }
}

/** Starts [launcher]; 2 (the feedback image tile) asks for images. */
class LauncherLambda(private val launcher: ManagedActivityResultLauncher<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
    }
}

/** The feedback image tile's button content (HomeScreenLambda's last case). */
object PickerComposables {
    val pickButtonContent: @Composable RowScope.() -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Filled.Add, contentDescription = null, Modifier.size(24.dp))
            Text("添加图片", fontSize = 11.sp)
        }
    }
}
