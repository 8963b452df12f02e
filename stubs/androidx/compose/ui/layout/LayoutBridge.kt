@file:JvmName("LayoutBridge")

package androidx.compose.ui.layout

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.realComposer

/** The real SkippableUpdater (boxed) over the composer behind [composer]. */
fun skippableUpdater(composer: Any): Any = SkippableUpdater<Any?>(realComposer(composer))
