/*
 * Draws one lazy-list item of a task form as a composable (LazyItemScope, Composer, Int) function.
 * All editable values live in MutableState holders supplied by the caller, so the dropdowns, text
 * field, picker and button read and write state the caller also holds. The dropdowns cascade from
 * province to district to street, and each selection callback is handed the states that come after
 * it. The region picker gets plain snapshots of those values and reports back through a callback
 * bound to extraState. The submit button packs every state holder into one SubmitCallback.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalmero.app.model.TaskType
import theme.PrimaryColor

/**
 * 任务表单的列表项内容：地区下拉选择、输入框、预览区域与提交按钮
 */
class TaskFormItem(

    val regions: List<com.dalmero.app.data.local.ChinaRegion>,
    val taskType: TaskType,
    val title: String?,
    val isEditable: Boolean,
    val subtitle: String?,
    val onTypeSelected: Function1<*, Unit>,
    val districts: List<com.dalmero.app.data.local.ChinaRegion>,
    val isReadOnly: Boolean,
    val provinceState: MutableState<String>,
    val cityState: MutableState<RegionSelection>,
    val districtState: MutableState<String>,
    val streetState: MutableState<String>,
    val cityOptions: List<com.dalmero.app.data.local.ChinaRegion>,
    val phoneState: MutableState<String>,
    val radiusState: MutableState<Int>,
    val extraState: MutableState<MapCoordinate?>,
    val remarkState: MutableState<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the masked flags equal 16 and the composer allows skipping, the runtime skips the
        // whole body; otherwise the form is composed.
        if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else androidx.compose.runtime.callComposable(composer) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both boxes use weight(1f), so the two dropdowns split the row evenly after the 8
                // dp gap.
                Box(modifier = Modifier.weight(1f)) {
                    // The first dropdown shows provinceState against the names from districts; its
                    // third argument is true when the item is read-only or no province is chosen
                    // yet.
                    SelectionDropdown(
                        provinceState.value,
                        districts.map { it.name },
                        isReadOnly || provinceState.value.isBlank(),
                        ProvinceSelectHandler(districts, provinceState, cityState, districtState, streetState)
                    )
                }
                Box(modifier = Modifier.weight(1f)) {
                    // ProvinceSelectHandler above receives provinceState, cityState, districtState
                    // and streetState. Here RegionListCallback receives cityOptions with
                    // districtState, cityState and streetState, so only the later fields are
                    // passed.
                    SelectionDropdown(
                        districtState.value,
                        cityOptions.map { it.name },
                        onSelect = RegionListCallback(cityOptions, districtState, cityState, streetState, 4)
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // remember has no keys here, so the callback is built once and keeps the first
            // streetState and cityState objects for as long as this item stays composed.
            SelectionDropdown(
                streetState.value,
                regions.map { it.name },
                onSelect = remember { StateSelectCallback(streetState, cityState, 4) }
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The phone field's StateCallback is also remembered without keys, so it stays bound
            // to the phoneState it first captured.
            OutlinedTextField(
                value = phoneState.value,
                onValueChange = remember { StateCallback(14, phoneState) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = TaskFormLambdas.inputPlaceholder,
                leadingIcon = TaskFormLambdas.inputLeadingIcon,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(14.dp))
            // The picker receives plain values rather than state holders, so it recomposes
            // whenever any of those states change, and it writes back only through the remembered
            // callback on extraState.
            TaskRegionPicker(
                taskType,
                title,
                isEditable,
                subtitle,
                provinceState.value,
                districtState.value,
                streetState.value,
                phoneState.value,
                radiusState.value,
                0,
                remember { StateCallback(15, extraState) },
                cityState.value,
                Modifier.fillMaxWidth().height(360.dp)
            )
            Spacer(modifier = Modifier.height(14.dp))
            Button(
                onClick = remember(onTypeSelected, taskType) {
                    SubmitCallback(
                        onTypeSelected,
                        taskType,
                        provinceState,
                        districtState,
                        streetState,
                        phoneState,
                        radiusState,
                        remarkState,
                        extraState,
                        1
                    )
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                // 标题、街道和输入框都填写后才可提交
                enabled = !title.isNullOrBlank() && streetState.value.isNotBlank() && phoneState.value.isNotBlank(),
                colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor, contentColor = Color.White),
                content = TaskFormLambdas.submitButtonContent
            )
        }
    }
}
