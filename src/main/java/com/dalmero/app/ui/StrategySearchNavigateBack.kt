/*
 * A no-argument action that calls viewModel.navigateBack when invoked.
 */
package com.dalmero.app.ui

private class StrategySearchNavigateBack(private val viewModel: DalmeroViewModel) : Function0<Unit> {
            override fun invoke() {
                viewModel.navigateBack()
            }
        }
