/*
 * Runs one building search for the current query, city and province. Results or an error message
 * go into the shared Compose states, and the searching flag is set while the call runs.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState

internal suspend fun `CollectorScreenBuildingSearch`(
    buildingSearching: MutableState<Boolean>,
    buildingError: MutableState<String?>,
    context: Context,
    province: MutableState<String>,
    city: MutableState<String>,
    buildingQuery: MutableState<String>,
    buildingResults: MutableState<List<BuildingSuggestion>>
) {
                buildingSearching.value = true
                buildingError.value = null
                runCatching {
                        searchBuildingSuggestions(
                            keyword = buildingQuery.value,
                            city = city.value,
                            context = context,
                            province = province.value
                        )
                }.onSuccess {
                    buildingResults.value = it
                }.onFailure {
                    // Falls back to a fixed message when the exception has none, and earlier
                    // results stay in place.
                    buildingError.value = it.message ?: "楼宇搜索失败"
                }
                // This is reset after both success and failure, since runCatching absorbs the
                // exception.
                buildingSearching.value = false
            
}
