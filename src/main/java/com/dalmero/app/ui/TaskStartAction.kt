package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.TaskType

/**
 * The collector's start button (0: the bottom bar, 1: the task form): builds the SearchSpec from the
 * states as they are at the tap and hands it to [onCollect]. A building task is centred on the
 * chosen building (held alone or as the first of a list), a nearby task on the chosen map point; radius is in km (5 when unset).
 */
class TaskStartAction(
    private val onCollect: Function1<*, *>,
    private val type: TaskType,
    private val province: MutableState<*>,
    private val city: MutableState<*>,
    private val district: MutableState<*>,
    private val keyword: MutableState<*>,
    private val radius: MutableState<*>,
    private val selectedBuilding: MutableState<*>,
    private val selectedCenter: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val building = (selectedBuilding.value.let { it as? BuildingSuggestion ?: (it as? List<*>)?.firstOrNull() } as? BuildingSuggestion).takeIf { type == TaskType.BUILDING }
        val center = (selectedCenter.value as? MapCoordinate).takeIf { type == TaskType.NEARBY }
        (onCollect as (SearchSpec) -> Unit)(
            SearchSpec(
                type, province.value?.toString().orEmpty(), city.value?.toString().orEmpty(), district.value?.toString().orEmpty(),
                keyword.value?.toString().orEmpty().trim(), radius.value?.toString()?.toIntOrNull() ?: 5, building?.name,
                building?.latitude ?: center?.latitude, building?.longitude ?: center?.longitude, building?.address ?: center?.address,
            )
        )
    }
}

/** The task form's name for the same start action. */
typealias SubmitCallback = TaskStartAction
