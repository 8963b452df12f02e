/*
 * Runs one of three screen callbacks chosen by kind; each takes one argument and returns a result.
 * Kind 0 builds a window helper from the activity and view and returns a DisposableEffectLambda
 * over it. Kind 1 fills a lazy list with two items, and any other kind normalizes entered code
 * text.
 */
package com.dalmero.app.ui

import android.app.Activity
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.asComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.Locale

class ScreenLifecycleLambda(
    val kind: Int,
    val owner: Any?,
    val stateHolder: Any?
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val view = stateHolder as View
                val activity = owner as Activity?
                val helper = activity?.window?.let { window ->
                    C0.a_2(window, view)
                }
                // When the activity or its window is null, helper is null, both calls are skipped,
                // and a DisposableEffectLambda holding null is still returned.
                helper?.T(false)
                if (helper != null) {
                    (helper.b as androidx.core.view.v_2).c(false)
                }
                return DisposableEffectLambda(helper, 2)
            }
            1 -> {
                val lazyScope = scope as LazyListScope
                val viewModel = owner as DalmeroViewModel
                val tasks = stateHolder as State<*>

                lazyScope.item(
                    content = asComposable(composableLambdaInstance(1834707732, true, ViewModelItemContent(viewModel, 1)))
                )

                // Items appear in call order, with the view model item first and then the task
                // list, which receives the tasks state cast to MutableState.
                lazyScope.item(
                    content = asComposable(composableLambdaInstance(
                        40555723,
                        true,
                        TaskListItemContent(0, viewModel, tasks as MutableState<*>)
                    ))
                )

                return Unit
            }
            else -> {
                val text = scope as String
                val viewModel = owner as DalmeroViewModel
                val codeState = stateHolder as MutableState<String>

                // Locale.ROOT keeps case mapping independent of the device language; only plain
                // spaces are removed, so " ab 1 c" becomes "AB1C" while tabs would stay.
                codeState.value = text.uppercase(Locale.ROOT).replace(" ", "")
                // Every edit of the code also clears the shared target.
                viewModel.sharedTarget.value = null
                return Unit
            }
        }
    }
}
