/*
 * Room entity for the local_resources table, one row per found place, storing province, city and
 * district as text alongside coordinates and contact fields.
 */
package com.dalmero.app.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows each sourcePoiId only once for a given project and user, while
 * resourceId stays the primary key; the other indices each cover a single column.
 */
@Entity(
    tableName = "local_resources",
    indices = [
        Index(value = ["projectId", "userId", "sourcePoiId"], unique = true),
        Index("taskId"), Index("category"), Index("district"), Index("createdAt"),
    ],
)
data class LocalResourceEntity(
    @PrimaryKey val resourceId: String,
    val taskId: String,
    val projectId: Long,
    val userId: Long,
    val sourcePoiId: String,
    val name: String,
    val category: String,
    val phoneEncrypted: String,
    val phoneMasked: String,
    val address: String,
    val province: String,
    val city: String,
    val district: String,
    val longitude: Double,
    val latitude: Double,
    val distanceMeters: Int?,
    val building: String?,
    val floor: String?,
    val confidence: String?,
    val matchReason: String?,
    val tags: String,
    val note: String,
    val contactStatus: String,
    val importedToContacts: Boolean,
    val source: String,
    val sourceUpdatedAt: Long,
    val createdAt: Long,
    val deletedAt: Long?
)
