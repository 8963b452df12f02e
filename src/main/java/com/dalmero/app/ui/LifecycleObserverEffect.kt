/*
 * Builds the body of a disposable effect. It creates a resume observer of the matching kind and
 * registers it on the owner's lifecycle. It then returns a disposable that gets the same owner,
 * the same observer and the same kind, 0 or 1.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DalmeroViewModel,
    private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(obs: DisposableEffectScope) = when (kind) {
        0 -> LifecycleResumeObserver(viewModel, 0).also(lifecycleOwner.lifecycle::addObserver).let { observer -> LifecycleObserverDisposable(lifecycleOwner, observer, 0) }
        else -> LifecycleResumeObserver(viewModel, 1).also(lifecycleOwner.lifecycle::addObserver).let { observer -> LifecycleObserverDisposable(lifecycleOwner, observer, 1) }
    }
}
