/*
 * Turns the search form into a no-argument action. When invoked, it builds query parameters from
 * the task type and the region, keyword, radius and selected building and center states, then
 * passes the resulting map to onCollect. Because it holds the state objects themselves, each call
 * reads whatever the form contains at that moment.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.model.TaskType

internal class SearchParamsCollector(
    private val type: TaskType,
    private val provinceState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val districtState: MutableState<String>,
    private val keywordState: MutableState<String>,
    private val radiusState: MutableState<String>,
    private val selectedBuildingState: MutableState<BuildingSuggestion?>,
    private val selectedCenterState: MutableState<BuildingSuggestion?>,
    private val onCollect: (Map<String, String>) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The fields are copied to locals first; buildQueryParams receives the MutableState
        // holders, not their current values.
        val onCollect = this.onCollect
        val type = this.type
        val provinceState = this.provinceState
        val cityState = this.cityState
        val districtState = this.districtState
        val keywordState = this.keywordState
        val radiusState = this.radiusState
        val selectedBuildingState = this.selectedBuildingState
        val selectedCenterState = this.selectedCenterState
        onCollect.invoke(
            buildQueryParams(
                type,
                provinceState,
                cityState,
                districtState,
                keywordState,
                radiusState,
                selectedBuildingState,
                selectedCenterState
            )
        )
    }
}
