/*
 * Room row for one collection task, keyed by taskId and owned by userId. Its count fields are
 * stored values that DalmeroDao queries rewrite; they are not computed on read.
 */
package com.dalmero.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_tasks")
data class LocalTaskEntity(
    @PrimaryKey val taskId: String,
    val projectId: Long,
    val userId: Long,
    val taskType: String,
    val name: String,
    val keywords: String,
    val region: String,
    val status: String,
    val discoveredCount: Int,
    val storedCount: Int,
    val phoneCount: Int,
    val contactedCount: Int,
    val exportedCount: Int,
    val importedCount: Int,
    val progress: Int,
    val createdAt: Long,
    val updatedAt: Long,
)
