/*
 * Renders the input panel for a task in Compose. The task type picks one of three layouts: a
 * keyword building search with a selectable result list, a nearby-area form with province, city,
 * district and radius pickers and an optional map, or a scrolling form built by a separate list
 * builder. The caller hands in every editable value as a MutableState. Those same holders are read
 * here and passed to the handler objects attached to each dropdown, text field, switch and button.
 * The class keeps no state of its own, so callers build it with current data and then call it like
 * a composable with the scaffold padding.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.model.TaskType
import drawables.buildingIcon
import kotlinx.coroutines.CoroutineScope
import theme.AccentColor
import theme.PlaceholderBackground
import theme.PrimaryButtonColor
import vectors.mapIcon

/**
 * Holds no logic beyond layout. Its fields are either plain inputs read during composition (task
 * type, region lists, address, caption, flags) or shared MutableState holders that the caller
 * owns. Swapping a holder for a new object between compositions matters where a handler is wrapped
 * in remember without keys, because that handler keeps the holders it captured first.
 */
class BuildingSearchContent(
    val taskType: TaskType,
    val isReadOnly: Boolean,
    val caption: String?,
    val provinces: List<ChinaRegion>,
    val required: Boolean,
    val provinceName: MutableState<String>,
    val cityValue: MutableState<MapLocation?>,
    val cityName: MutableState<String>,
    val districtName: MutableState<String>,
    val buildingList: MutableState<List<String>>,
    val selectedBuildings: MutableState<List<String>>,
    val districts: List<ChinaRegion>,
    val address: String?,
    val searchQuery: MutableState<String>,
    val isLoading: MutableState<Boolean>,
    val scope: CoroutineScope,
    val statusText: MutableState<String?>,
    val context: Context,
    val buildingName: MutableState<String>,
    val selectedSite: MutableState<MapLocation?>,
    val radius: MutableState<Int>,
    val areaOptions: List<ChinaRegion>,
    val radiusIndex: MutableState<Int>,
    val showMap: MutableState<Boolean>,
    val onAction: (MapBridgeAction) -> Unit,
) {
    /**
     * Declared as the invoke operator so an instance can be called directly inside composition.
     * Every branch applies the padding to its outermost container so the content clears the
     * surrounding scaffold bars.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Each branch builds a complete, independent layout. The branches share state holders but
        // no composables.
        when (taskType) {
            // Stacks a fixed controls panel above a results area that takes the remaining height.
            TaskType.BUILDING -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(MaterialTheme.colorScheme.background),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(16.dp),
                    ) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Box(modifier = Modifier.weight(1f)) {
                                // The province picker stays enabled when required is true, or
                                // while provinceName is still blank. With required false, a
                                // non-blank province disables it. Here the handler receives the
                                // city, district, building list and selection holders along with
                                // the province holder.
                                Dropdown(
                                    selected = provinceName.value,
                                    options = provinces.map { it.name },
                                    enabled = required || provinceName.value.isBlank(),
                                    onSelected = ProvinceSelection(provinces, provinceName, cityValue, cityName, districtName, buildingList, selectedBuildings, 1),
                                )
                            }
                            Box(modifier = Modifier.weight(1f)) {
                                // This picker lists names from districts but shows and writes
                                // cityName. Its handler is remembered without keys, so the first
                                // instance and the holders it captured are reused across
                                // recompositions.
                                Dropdown(
                                    selected = cityName.value,
                                    options = districts.map { it.name },
                                    onSelected = remember { CitySelection(cityName, buildingList, selectedBuildings, 2) },
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The query holder feeds both this field and the enable check below,
                            // so typing can switch the search button on or off.
                            OutlinedTextField(
                                value = searchQuery.value,
                                onValueChange = remember { StateSetter(12, searchQuery) },
                                modifier = Modifier.weight(1f),
                                placeholder = BuildingSearchSlots.searchPlaceholder,
                                leadingIcon = BuildingSearchSlots.searchIcon,
                                singleLine = true,
                            )
                            // Searching needs an address, a city and a keyword, and no search already running
                            val canSearch = !address.isNullOrBlank() &&
                                !cityName.value.isBlank() &&
                                !searchQuery.value.isBlank() &&
                                !isLoading.value
                            // The click handler is rebuilt on every recomposition. It is handed
                            // the scope, the loading flag, the status text and building list
                            // holders, and the province, city and query inputs. For example, with
                            // an address set, a city chosen, a non-blank query and isLoading
                            // false, the button is enabled. While isLoading is true it stays
                            // disabled.
                            Button(
                                onClick = BuildingSearchClick(scope, isLoading, statusText, context, provinceName, cityName, searchQuery, buildingList),
                                modifier = Modifier.height(56.dp),
                                enabled = canSearch,
                                colors = ButtonDefaults.buttonColors(containerColor = PrimaryButtonColor, contentColor = Color.White),
                                content = BuildingSearchSlots.searchButtonContent,
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // This name field is separate from the search query. Its placeholder
                        // varies with the task type.
                        OutlinedTextField(
                            value = buildingName.value,
                            onValueChange = remember { StateSetter(13, buildingName) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { TaskTypePlaceholder(taskType) },
                            singleLine = true,
                        )
                    }
                    // The results area is chosen top to bottom: a non-blank caption, then a
                    // non-blank status text, then an empty-list hint, then the list itself. If
                    // isReadOnly is true or a load is running, none of these appear and the
                    // spinner branch is used.
                    if (!isReadOnly && !isLoading.value) {
                        if (!caption.isNullOrBlank()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(24.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(text = caption, color = MaterialTheme.colorScheme.error)
                            }
                        } else if (!statusText.value.isNullOrBlank()) {
                            // Reached only when caption is null or blank. The elvis fallback
                            // cannot fire because the check above already excludes a null status.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(24.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(text = statusText.value ?: "", color = MaterialTheme.colorScheme.error)
                            }
                        } else if (buildingList.value.isEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(24.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    StateIcon(buildingIcon, 56)
                                    Spacer(modifier = Modifier.height(12.dp))
                                    // The hint depends on the query. A blank query shows the
                                    // prompt message, while a non-blank query with an empty list
                                    // shows the no-results message.
                                    Text(
                                        text = if (searchQuery.value.isBlank()) {
                                            "\u641c\u7d22\u5e76\u9009\u62e9\u9700\u8981\u626b\u697c\u7684\u697c\u76d8\u6216\u5927\u53a6"
                                        } else {
                                            "\u6682\u672a\u627e\u5230\u76f8\u5173\u697c\u5b87"
                                        },
                                        fontWeight = FontWeight.Medium,
                                    )
                                }
                            }
                        } else {
                            // The item builder is remembered once and is given the list and
                            // selection holders rather than their current values.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(MaterialTheme.colorScheme.surface),
                                content = remember { BuildingListItems(buildingList, selectedBuildings, 3) },
                            )
                        }
                    } else {
                        // Shown while loading, and also whenever isReadOnly is true, because the
                        // branch above needs both flags to be false.
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = AccentColor)
                        }
                    }
                }
            }
            // Follows the same panel-over-content shape as the building branch, with tighter
            // vertical padding. The lower area is either a live map picker or a placeholder card.
            TaskType.NEARBY -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(MaterialTheme.colorScheme.background),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Box(modifier = Modifier.weight(1f)) {
                                // Uses the same enable rule as the building form's province
                                // picker. Here the handler receives selectedSite and radius in
                                // place of the building list and selection.
                                Dropdown(
                                    selected = provinceName.value,
                                    options = provinces.map { it.name },
                                    enabled = required || provinceName.value.isBlank(),
                                    onSelected = ProvinceSelection(provinces, provinceName, cityValue, cityName, districtName, selectedSite, radius, 0),
                                )
                            }
                            Box(modifier = Modifier.weight(1f)) {
                                // The handler is rebuilt each recomposition. It receives the same
                                // districts list that supplies the option names, plus the city,
                                // location, district, site and radius holders.
                                Dropdown(
                                    selected = cityName.value,
                                    options = districts.map { it.name },
                                    onSelected = LocationSelection(districts, cityName, cityValue, districtName, selectedSite, radius),
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Box(modifier = Modifier.weight(1f)) {
                                // Options come from areaOptions, and the shown value is
                                // districtName.
                                Dropdown(
                                    selected = districtName.value,
                                    options = areaOptions.map { it.name },
                                    onSelected = remember { DistrictSelection(districtName, selectedSite, cityValue, radius) },
                                )
                            }
                            Box(modifier = Modifier.weight(1f)) {
                                // The label and the options share one text template around a
                                // number. The options are built from the five distances 1, 3, 5,
                                // 10 and 20, while the label puts radiusIndex.value into that
                                // template directly.
                                Dropdown(
                                    selected = "\u9644\u8fd1${radiusIndex.value}\u516c\u91cc",
                                    options = listOf(1, 3, 5, 10, 20).map { "\u9644\u8fd1${it}\u516c\u91cc" },
                                    onSelected = remember { StateSetter(9, radiusIndex) },
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // This free-text name is also passed to the map picker below as a plain
                        // value.
                        OutlinedTextField(
                            value = buildingName.value,
                            onValueChange = remember { StateSetter(10, buildingName) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = BuildingSearchSlots.namePlaceholder,
                            leadingIcon = BuildingSearchSlots.nameIcon,
                            singleLine = true,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            // The count line is made of three Text pieces so the middle number can
                            // take the accent colour and a heavier weight.
                            Text(
                                text = "\u5171\u91c7\u96c6 ",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 13.sp,
                            )
                            Text(text = "0", color = AccentColor, fontWeight = FontWeight.SemiBold)
                            Text(
                                text = " \u6761\u6570\u636e",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 13.sp,
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "\u67e5\u770b\u5730\u56fe", fontSize = 14.sp, fontWeight = FontWeight.Medium)
                            // Flipping this switch swaps the area below between the live picker
                            // and the placeholder card.
                            Switch(
                                checked = showMap.value,
                                onCheckedChange = remember { StateSetter(11, showMap) },
                                modifier = Modifier.padding(start = 8.dp),
                            )
                        }
                    }
                    if (showMap.value) {
                        // The picker receives plain values read from the holders at this
                        // composition. It also gets a handler holding the site, province, city,
                        // district and location holders. weight(1f) gives it the height left under
                        // the controls panel.
                        TaskRegionPicker(
                            taskType,
                            address,
                            isReadOnly,
                            caption,
                            provinceName.value,
                            cityName.value,
                            districtName.value,
                            buildingName.value,
                            radiusIndex.value,
                            radius.value,
                            LocationSelection(selectedSite, provinces, provinceName, cityName, districtName, cityValue),
                            cityValue.value,
                            Modifier
                                .fillMaxWidth()
                                .weight(1f),
                        )
                    } else {
                        // The placeholder uses the same weight as the picker, so the controls
                        // panel keeps its position when the map is switched off.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(16.dp)
                                .background(PlaceholderBackground, RoundedCornerShape(12.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                StateIcon(mapIcon, 52)
                                Spacer(modifier = Modifier.height(8.dp))
                                // Shows the selected site's address when one is available. It
                                // falls back to a fixed hint when the lookup yields null, for
                                // example while no site is selected.
                                Text(
                                    text = selectedSite.value?.address
                                        ?: "\u6253\u5f00\u5730\u56fe\u5e76\u62d6\u52a8\u9009\u62e9\u91c7\u96c6\u4e2d\u5fc3",
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }
                    }
                }
            }
            // Uses one lazy list instead of a fixed panel, so all fields scroll together. Padding
            // is applied twice: first the scaffold padding, then a 16dp inset inside the
            // background.
            TaskType.MAP -> {
                // The item content comes from a builder given the region lists, flags, state
                // holders and the onAction callback. This is the only branch that passes onAction
                // on.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(MaterialTheme.colorScheme.background)
                        .padding(16.dp),
                    content = TaskLazyColumnLambda(
                        areaOptions,
                        taskType,
                        address,
                        isReadOnly,
                        caption,
                        onAction,
                        provinces,
                        required,
                        provinceName,
                        cityValue,
                        cityName,
                        districtName,
                        districts,
                        buildingName,
                        radiusIndex,
                        selectedSite,
                        selectedBuildings,
                    ),
                )
            }
        }
    }
}
