/*
 * Recomposition callback that draws StrategySearchScreen in mode 0 and StrategyContent otherwise,
 * both with the same view model and strategy.
 */
package com.dalmero.app.ui

import com.dalmero.app.model.SearchStrategy

class StrategyScreenLambda(
    val viewModel: DalmeroViewModel,
    val strategy: SearchStrategy,
    val changed: Int,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.i_2
        o1 as Int
        when (mode) {
            // changed or 1 passes through n_2.Y; o1 is only cast, so a non-Int value throws.
            0 -> StrategySearchScreen(viewModel, strategy, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            else -> StrategyContent(viewModel, strategy, composer, androidx.compose.runtime.n_2.Y(changed or 1))
        }
        return Unit
    }
}
