/*
 * Loads the map key through the repository while a preparing flag is raised, storing the key on
 * success or putting the error text into the location field on failure.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.prepareAmap

internal class PrepareAmapAction(private val viewModel: DalmeroViewModel) {
    suspend operator fun invoke() {
        viewModel.isPreparingAmap.value = true
        // Clearing old location text first means any text left after a failed attempt comes from
        // this attempt.
        viewModel.locationInfo.value = null
        runCatching { viewModel.repository.prepareAmap() }
            .onSuccess { key -> viewModel.amapKey.value = key }
            .onFailure { error ->
                val message = error.message ?: "地图配置加载失败"
                viewModel.locationInfo.value = message
                viewModel.handleError("地图配置加载失败", error)
            }
        viewModel.isPreparingAmap.value = false
    }
}
