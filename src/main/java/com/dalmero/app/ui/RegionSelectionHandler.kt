/*
 * Applies a province choice from a list of ChinaRegion entries by writing the province, plus a
 * default city and district, into shared Compose state holders. It is called as a (String) -> Unit
 * function with the selected name, so it can be passed straight to a picker callback. Both
 * branches reset the initial map center and pick the province's first city and that city's first
 * district. They differ only in what the last two holders receive.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.ChinaRegion

class RegionSelectionHandler(
    private val regions: List<ChinaRegion>,
    private val province: androidx.compose.runtime.MutableState<String?>,
    private val initialMapCenter: androidx.compose.runtime.MutableState<com.dalmero.app.ui.MapCoordinate?>,
    private val city: androidx.compose.runtime.MutableState<String?>,
    private val district: androidx.compose.runtime.MutableState<String?>,
    private val selectedCenterOrResults: androidx.compose.runtime.MutableState<Any?>,
    private val versionOrBuilding: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int
) : Function1<String, Unit> {
    // Kind 0 clears the selected map center and bumps the selection version;
    // other kinds clear the building search results and the selected building.
    override fun invoke(selected: String) {
        when (kind) {
            0 -> {
                province.value = selected
                initialMapCenter.value = null
                // An unknown province name gives an empty list, so city and district are set to
                // empty strings rather than null.
                val regionCities = regions.firstOrNull { it.name == selected }?.children.orEmpty()
                val firstCity = regionCities.firstOrNull()
                city.value = firstCity?.name.orEmpty()
                district.value = firstCity?.children?.firstOrNull()?.name.orEmpty()
                selectedCenterOrResults.value = null
                // Expects a Number in this kind. For example, 3 becomes 4, which gives observers a
                // new value even when the same province is picked twice.
                versionOrBuilding.value = (versionOrBuilding.value as Number).toInt() + 1
            }
            else -> {
                province.value = selected
                initialMapCenter.value = null
                val regionCities = regions.firstOrNull { it.name == selected }?.children.orEmpty()
                val firstCity = regionCities.firstOrNull()
                city.value = firstCity?.name.orEmpty()
                district.value = firstCity?.children?.firstOrNull()?.name.orEmpty()
                // This kind stores an empty list here instead of null, and clears the second
                // holder to null.
                selectedCenterOrResults.value = emptyList<Any?>()
                versionOrBuilding.value = null
            }
        }
    }
}
