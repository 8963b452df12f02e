/*
 * Keeps the arguments TaskRegionPicker needs and replays that call on invoke, taking p1 as the
 * composer.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.p_2
import com.dalmero.app.model.TaskType

class TaskSearchBar(
    val taskType: TaskType,
    val title: String?,
    val enabled: Boolean,
    val country: String?,
    val province: String,
    val city: String,
    val district: String,
    val keyword: String,
    val zoomLevel: Int,
    val markerCount: Int,
    val onCenterChanged: Function1<*, *>,
    val mapConfig: MapCoordinate?,
    val modifier: p_2?,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val composer = p1 as i_2
        val changed = n_2.Y(changedFlags or 1)
        // Unlike changedFlags, changedFlags2 goes through n_2.Y without or 1, and defaultFlags
        // skips n_2.Y entirely. So 6 in changedFlags becomes 7, while 6 in changedFlags2 stays 6.
        val changed2 = n_2.Y(changedFlags2)
        TaskRegionPicker(taskType, title, enabled, country, province, city, district, keyword, zoomLevel, markerCount, onCenterChanged, mapConfig, modifier, composer, changed, changed2, defaultFlags)
        return Unit
    }

    val buildingName = ""
}
