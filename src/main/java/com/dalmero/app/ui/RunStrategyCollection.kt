/*
 * Runs one strategy's collection, passing verified results to the view model and treating the
 * initialized flag as a stop signal, then stores the outcome or reports the error.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.data.repository.runCreateCollection
import com.dalmero.app.model.SearchStrategy

/** 停止标志未置位时继续采集。 */
private fun isNotStopped(viewModel: DalmeroViewModel): Boolean = !viewModel.initialized.get()

internal suspend fun runStrategyCollection(
    viewModel: DalmeroViewModel,
    spec: SearchSpec,
    strategy: SearchStrategy,
) {
    runCatching {
        // The strategy argument replaces whatever strategy the spec carried.
        val normalizedSpec = spec.copy(strategy = strategy)

        viewModel.repository.runCreateCollection(
            spec = normalizedSpec,
            collectResults = { verified ->
                collectStrategyResults(viewModel, verified)
            },
            shouldContinue = { isNotStopped(viewModel) },
        )
    }.onSuccess { actionTarget ->
        viewModel.activeTaskId.value = actionTarget
        // The flag is read again here, so a stop that ended the run normally picks the stopped
        // message.
        viewModel.errorMessage.value = if (viewModel.initialized.get()) "已停止采集，当前结果已保存到工作台" else "采集完成，结果已保存到工作台"
    }.onFailure { viewModel.handleError("采集失败", it) }
    viewModel.isPaying.value = false
    viewModel.isSubmitting.value = false
}
