/*
 * Passes verified resources from a collection run to the view model, which applies them.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectStrategyResults(
    viewModel: DalmeroViewModel,
    verified: List<LocalResourceEntity>,
) {
    /** 状态更新回到主调度器执行。 */
    withContext(Dispatchers.Main.immediate) {
        // With Main.immediate, the call skips a new dispatch if it is already on the main thread.
        viewModel.applyStrategyResults(verified)
    }
}
