/*
 * Holds the parameters for one search as an immutable value: task type, province, city, district
 * and keyword are required, the radius defaults to 5 and the phone preference to ANY.
 */
package com.dalmero.app.data.repository

import com.dalmero.app.model.PhonePreference
import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType

/**
 * The building name, center coordinates, center address and strategy stay null unless the caller
 * supplies them.
 */
data class SearchSpec(
    val taskType: TaskType,
    val province: String,
    val city: String,
    val district: String,
    val keyword: String,
    val radiusKm: Int = 5,
    val buildingName: String? = null,
    val centerLatitude: Double? = null,
    val centerLongitude: Double? = null,
    val centerAddress: String? = null,
    val strategy: SearchStrategy? = null,
    val phonePreference: PhonePreference = PhonePreference.ANY
)
