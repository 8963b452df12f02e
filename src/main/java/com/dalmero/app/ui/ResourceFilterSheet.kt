/*
 * Holds the resource list's filter sheet and the callback that applies its result. The sheet
 * copies the current filter into local states and lets the user change them. It then hands all
 * four values to FilterStateUpdater, which writes them to the list's states and hides the sheet.
 * Province, city and district options come from the loaded rows, each narrowed by the level above.
 * Picking a higher level clears the lower ones, so a city from another province cannot stay
 * selected.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.dalmero.app.data.local.LocalResourceEntity

/** Applies the resource filter sheet's choice (status, province, city, district) to the list's states and closes the sheet. */
class FilterStateUpdater(
    private val status: MutableState<String>,
    private val province: MutableState<String>,
    private val city: MutableState<String>,
    private val district: MutableState<String>,
    private val visible: MutableState<Boolean>,
) : (String, String, String, String) -> Unit {
    /**
     * All four levels are replaced together. An empty string means no filter on that level, which
     * is how 重置 clears everything.
     */
    override fun invoke(status: String, province: String, city: String, district: String) {
        this.status.value = status
        this.province.value = province
        this.city.value = city
        this.district.value = district
        visible.value = false
    }
}

/**
 * The resource list's filter sheet: contact status, then province, city and district as found in [rows]
 * (each narrowed by the level above it). 确定 applies the choice, 重置 applies no filter.
 */
fun ResourceFilterSheet(status: String, province: String, city: String, district: String, rows: List<Any>,
                        onDismiss: () -> Unit, onApply: FilterStateUpdater, composer: Any, changed: Int) =
    callComposable(composer) {
        // These are local copies seeded from the applied filter, so edits reach the list only
        // through 确定 and are dropped on dismiss. remember has no keys, so later changes to the
        // arguments are ignored while the sheet stays composed.
        var selectedStatus by remember { mutableStateOf(status) }
        var selectedProvince by remember { mutableStateOf(province) }
        var selectedCity by remember { mutableStateOf(city) }
        var selectedDistrict by remember { mutableStateOf(district) }
        // Rows that are not LocalResourceEntity are skipped and contribute no options.
        val resources = rows.filterIsInstance<LocalResourceEntity>()
        // The function keeps the rows passing within, takes one level, drops blanks and removes
        // duplicates in first-seen order. For example, cities "A", "", "A", "B" give ["A", "B"].
        fun options(level: (LocalResourceEntity) -> String, within: (LocalResourceEntity) -> Boolean) =
            resources.filter(within).map(level).filter { it.isNotBlank() }.distinct()
        // An empty province matches every row.
        val inProvince = { r: LocalResourceEntity -> selectedProvince.isEmpty() || r.province == selectedProvince }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button({ onApply(selectedStatus, selectedProvince, selectedCity, selectedDistrict) }) { Text("确定") }
            },
            dismissButton = { TextButton({ onApply("", "", "", "") }) { Text("重置") } },
            title = { Text("筛选资源") },
            text = {
                Column {
                    // Statuses come from the fixed contactStatuses list, not from the rows.
                    FilterOptionRow("联系状态", selectedStatus, contactStatuses) { selectedStatus = it }
                    // The province options are never narrowed.
                    FilterOptionRow("省份", selectedProvince, options({ it.province }, { true })) {
                        selectedProvince = it
                        selectedCity = ""
                        selectedDistrict = ""
                    }
                    // Only cities of rows in the selected province are offered.
                    FilterOptionRow("城市", selectedCity, options({ it.city }, inProvince)) {
                        selectedCity = it
                        selectedDistrict = ""
                    }
                    // Districts must match both the province and the city, and an empty city
                    // matches any city.
                    FilterOptionRow("区县", selectedDistrict, options({ it.district },
                        { inProvince(it) && (selectedCity.isEmpty() || it.city == selectedCity) })) { selectedDistrict = it }
                }
            },
        )
    }
