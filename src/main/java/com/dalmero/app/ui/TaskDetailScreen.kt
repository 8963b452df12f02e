/*
 * Holds every argument of TaskDetailContent and replays that call when invoked, with p1 as the
 * composer.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import com.dalmero.app.model.TaskType

class TaskDetailScreen(
    val taskType: TaskType,
    val enabled: Boolean,
    val keyword: String?,
    val showFilter: Boolean,
    val city: String?,
    val onPrepareMap: Function0<*>,
    val onBack: Function0<*>,
    val onCollect: Function1<*, *>,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val composer = p1 as i_2
        // Only changedFlags has its low bit set before n_2.Y; every other field is passed through
        // unchanged.
        val changed = n_2.Y(changedFlags or 1)
        TaskDetailContent(taskType, enabled, keyword, showFilter, city, onPrepareMap, onBack, onCollect, composer, changed)
        return Unit
    }
}
