/*
 * Adds one task-form row to a lazy list. The seventeen captured values are kept as fields. Most
 * are plain settings, plus the MutableState holders for region, keyword, radius, map center and
 * building. Each time invoke runs, they are handed to a new TaskFormItem. That form item is then
 * wrapped as composable content for LazyListScope.item.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asComposable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.model.TaskType

class TaskLazyColumnLambda :
    Function1<LazyListScope, Unit> {
    @JvmField
    val districtOptions: List<ChinaRegion>
    @JvmField
    val type: TaskType
    @JvmField
    val taskTitle: String?
    @JvmField
    val expanded: Boolean
    @JvmField
    val taskLabel: String?
    @JvmField
    val onCollect: Function1<*, Unit>
    @JvmField
    val regions: List<ChinaRegion>
    @JvmField
    val enabled: Boolean
    /**
     * These state holders are stored and passed on as references, so the form item works on the
     * caller's own state objects.
     */
    @JvmField val province: MutableState<String>
    @JvmField val initialMapCenter: MutableState<RegionSelection>
    @JvmField val city: MutableState<String>
    @JvmField val district: MutableState<String>
    @JvmField
    val cityOptions: List<ChinaRegion>
    @JvmField val keyword: MutableState<String>
    @JvmField val radius: MutableState<Int>
    @JvmField val selectedCenter: MutableState<MapCoordinate?>
    @JvmField val selectedBuilding: MutableState<*>

    /**
     * Four parameters are MutableState<String> and three are List<ChinaRegion>, so swapping two in a
     * call still compiles and silently wires the wrong field.
     */
    constructor(districtOptions: List<ChinaRegion>, type: TaskType, taskTitle: String?, expanded: Boolean, taskLabel: String?, onCollect: Function1<*, Unit>, regions: List<ChinaRegion>, enabled: Boolean, province: MutableState<String>, initialMapCenter: MutableState<RegionSelection>, city: MutableState<String>, district: MutableState<String>, cityOptions: List<ChinaRegion>, keyword: MutableState<String>, radius: MutableState<Int>, selectedCenter: MutableState<MapCoordinate?>, selectedBuilding: MutableState<*>) {
        // Each field keeps the parameter of the same name, and invoke passes them on in this same
        // order.
        this.districtOptions = districtOptions
        this.type = type
        this.taskTitle = taskTitle
        this.expanded = expanded
        this.taskLabel = taskLabel
        this.onCollect = onCollect
        this.regions = regions
        this.enabled = enabled
        this.province = province
        this.initialMapCenter = initialMapCenter
        this.city = city
        this.district = district
        this.cityOptions = cityOptions
        this.keyword = keyword
        this.radius = radius
        this.selectedCenter = selectedCenter
        this.selectedBuilding = selectedBuilding
    }

    /**
     * Every call builds a new TaskFormItem and adds exactly one item, so the list gets one form
     * row each time this block runs.
     */
    override fun invoke(scope: LazyListScope) {
        // The argument order mirrors this class's constructor. Neighbouring arguments of the same
        // type could be swapped here without a compile error, so the order must match
        // TaskFormItem's parameters.
        val formItem = TaskFormItem(
            districtOptions,
            type,
            taskTitle,
            expanded,
            taskLabel,
            onCollect,
            regions,
            enabled,
            province,
            initialMapCenter,
            city,
            district,
            cityOptions,
            keyword,
            radius,
            selectedCenter,
            selectedBuilding
        )
        // The form item is a compiled composable lambda, used as item content (unchecked: a checked
        // cast to the item's function type fails, the wrapper reports the arity of Function2).
        scope.item(
            content = asComposable(composableLambdaInstance(700553777, true, formItem))
        )
    }
}
