package com.dalmero.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface DalmeroDao {
    /**
     * Newest tasks first. The Flow emits again whenever local_tasks changes.
     */
    @Query("SELECT * FROM local_tasks WHERE userId = :userId ORDER BY createdAt DESC")
    fun observeTasks(userId: Long): Flow<List<LocalTaskEntity>>

    /**
     * REPLACE deletes any row with the same taskId and inserts the new one, so every column comes
     * from the given entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertTask(task: LocalTaskEntity)

    /**
     * IGNORE skips resources whose key already exists. Their slots in the returned list hold -1
     * instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertResources(resources: List<LocalResourceEntity>): List<Long>

    /**
     * An empty string turns off that filter. LIKE matches a substring, so '%' or '_' typed by the
     * user act as wildcards. Contacts are rows with contactedAt set, and deletedAt is not checked
     * here.
     */
    @Query(
        """
        SELECT COUNT(*) FROM local_resources
        WHERE userId = :userId
          AND contactedAt IS NOT NULL
          AND (:taskId = '' OR taskId = :taskId)
          AND (:keywords = '' OR title LIKE '%' || :keywords || '%' OR keywords LIKE '%' || :keywords || '%')
          AND (:region = '' OR region LIKE '%' || :region || '%')
          AND (:status = '' OR status = :status)
          AND (:contactStatus = '' OR contactStatus = :contactStatus)
        """,
    )
    suspend fun contactCount(
        userId: Long,
        keyword: String = "",
        contactStatus: String = "",
        province: String = "",
        city: String = "",
        district: String = "",
    ): Int

    @Query("SELECT * FROM local_tasks WHERE taskId = :taskId")
    suspend fun task(taskId: String): LocalTaskEntity?

    @Query("SELECT * FROM local_resources WHERE resourceId = :resourceId AND userId = :userId")
    suspend fun resource(resourceId: String, userId: Long): LocalResourceEntity?

    @Query("SELECT * FROM local_resources WHERE resourceId = :resourceId AND userId = :userId AND contactedAt IS NOT NULL")
    suspend fun contact(resourceId: String, userId: Long): LocalResourceEntity?

    @Query(
        """
        SELECT COUNT(*) FROM local_resources
        WHERE userId = :userId
          AND deletedAt IS NULL
          AND (:taskId = '' OR taskId = :taskId)
          AND (:keywords = '' OR title LIKE '%' || :keywords || '%' OR keywords LIKE '%' || :keywords || '%')
          AND (:region = '' OR region LIKE '%' || :region || '%')
          AND (:hasPhone = 0 OR phone LIKE '1%')
          AND (:notContacted = 0 OR contactStatus = '未联系')
          AND (:statuses == '__ALL__' OR status IN (:statuses))
          AND (:contactStatus = '' OR contactStatus = :contactStatus)
        """,
    )
    /**
     * DalmeroDao_Impl runs its own SQL for this: isAll = true turns off the merchant-type test,
     * and tags must still hold one value (listOf("__ALL__")).
     */
    suspend fun resourceCount(
        taskId: String,
        userId: Long,
        keyword: String = "",
        contactStatus: String = "",
        importedOnly: Boolean = false,
        isAll: Boolean = true,
        tags: List<String> = listOf("__ALL__"),
        phoneType: String = "",
    ): Int

    /**
     * Filters must match resourceCount so that the count and the page agree. Pages are ordered by
     * collectedAt, newest first. Example: the third page of 100 uses offset 200.
     */
    @Query(
        """
        SELECT * FROM local_resources
        WHERE taskId = :taskId
          AND userId = :userId
          AND deletedAt IS NULL
          AND (:keywords = '' OR title LIKE '%' || :keywords || '%' OR keywords LIKE '%' || :keywords || '%')
          AND (:region = '' OR region LIKE '%' || :region || '%')
          AND (:hasPhone = 0 OR phone LIKE '1%')
          AND (:notContacted = 0 OR contactStatus = '未联系')
          AND (:statuses == '__ALL__' OR status IN (:statuses))
          AND (:contactStatus = '' OR contactStatus = :contactStatus)
        ORDER BY collectedAt DESC
        LIMIT :limit OFFSET :offset
        """,
    )
    suspend fun resources(
        taskId: String,
        userId: Long,
        keyword: String,
        contactStatus: String,
        importedOnly: Boolean,
        isAll: Boolean,
        tags: List<String>,
        phoneType: String,
        limit: Int = 100,
        offset: Int = 0,
    ): List<LocalResourceEntity>

    /**
     * Uses the same filters as contactCount, ordered by most recently contacted.
     */
    @Query(
        """
        SELECT * FROM local_resources
        WHERE userId = :userId
          AND contactedAt IS NOT NULL
          AND (:taskId = '' OR taskId = :taskId)
          AND (:keywords = '' OR title LIKE '%' || :keywords || '%' OR keywords LIKE '%' || :keywords || '%')
          AND (:region = '' OR region LIKE '%' || :region || '%')
          AND (:status = '' OR status = :status)
          AND (:contactStatus = '' OR contactStatus = :contactStatus)
        ORDER BY contactedAt DESC
        LIMIT :limit OFFSET :offset
        """,
    )
    suspend fun contacts(
        userId: Long,
        keyword: String = "",
        contactStatus: String = "",
        province: String = "",
        city: String = "",
        district: String = "",
        limit: Int = 100,
        offset: Int = 0,
    ): List<LocalResourceEntity>

    @Query(
        "UPDATE local_resources SET contactStatus = :contactStatus, contactedAt = :contactStatus " +
            "WHERE resourceId = :resourceId AND userId = :userId",
    )
    suspend fun updateContactStatus(resourceId: String, userId: Long, status: String)

    @Query("UPDATE local_resources SET contactNote = :note WHERE resourceId = :resourceId AND userId = :userId")
    suspend fun updateNote(resourceId: String, userId: Long, note: String)

    /**
     * The rows remain. They drop out of resources, resourceCount and the task counts, but not out
     * of contacts.
     */
    @Query("UPDATE local_resources SET deletedAt = :deletedAt WHERE userId = :userId AND resourceId IN (:resourceIds)")
    suspend fun softDelete(ids: List<String>, userId: Long, deletedAt: Long = System.currentTimeMillis())

    @Query("UPDATE local_resources SET importedToContacts = 1 WHERE userId = :userId AND resourceId IN (:resourceIds)")
    suspend fun markImported(ids: List<String>, userId: Long)

    /**
     * Resets the contact fields and clears phone, wechat and qq. contactedAt is left as it is.
     */
    @Query("UPDATE local_resources SET hasPhone = 0, contactStatus = '未联系', importedToContacts = 0, phone = '', wechat = '', qq = '' WHERE userId = :userId AND resourceId IN (:resourceIds)")
    suspend fun removeFromContacts(ids: List<String>, userId: Long)

    /**
     * Recounts one task from its live resources. Call it after resource changes or the task counts
     * go stale. Example: 5 rows, 1 soft-deleted, 2 live with hasPhone = 1 gives storedCount 4 and
     * phoneCount 2.
     */
    @Query(
        """
        UPDATE local_tasks SET
        storedCount = (SELECT COUNT(*) FROM local_resources WHERE local_resources.taskId = local_tasks.taskId AND local_resources.userId = local_tasks.userId AND deletedAt IS NULL),
        phoneCount = (SELECT COUNT(*) FROM local_resources WHERE local_resources.taskId = local_tasks.taskId AND local_resources.userId = local_tasks.userId AND deletedAt IS NULL AND hasPhone = 1),
        contactedCount = (SELECT COUNT(*) FROM local_resources WHERE local_resources.taskId = local_tasks.taskId AND local_resources.userId = local_tasks.userId AND deletedAt IS NULL AND contactStatus != '未联系'),
        importedCount = (SELECT COUNT(*) FROM local_resources WHERE local_resources.taskId = local_tasks.taskId AND local_resources.userId = local_tasks.userId AND deletedAt IS NULL AND importedToContacts = 1),
        updatedAt = :updatedAt
        WHERE taskId = :taskId AND userId = :userId
        """,
    )
    suspend fun syncTaskResourceProgress(taskId: String, userId: Long, updatedAt: Long = System.currentTimeMillis())

    /**
     * Copies storedCount as it is now, so run syncTaskResourceProgress first.
     */
    @Query("UPDATE local_tasks SET exportedCount = storedCount, updatedAt = :exportedAt WHERE taskId = :taskId AND userId = :userId")
    suspend fun markTaskExported(taskId: String, userId: Long, updatedAt: Long = System.currentTimeMillis())

    /**
     * Resources are deleted before tasks inside one transaction, so a failure leaves both tables
     * unchanged.
     */
    @Transaction
    suspend fun clearUserData(userId: Long) {
        deleteResourcesForUser(userId)
        deleteTasksForUser(userId)
    }

    /**
     * The task's resources and its row are removed together, or neither is.
     */
    @Transaction
    suspend fun deleteTask(taskId: String, userId: Long) {
        deleteResourcesForTask(taskId, userId)
        deleteTaskRow(taskId, userId)
    }

    @Query("DELETE FROM local_resources WHERE userId = :userId")
    suspend fun deleteResourcesForUser(userId: Long)

    @Query("DELETE FROM local_tasks WHERE userId = :userId")
    suspend fun deleteTasksForUser(userId: Long)

    @Query("DELETE FROM local_resources WHERE taskId = :taskId AND userId = :userId")
    suspend fun deleteResourcesForTask(taskId: String, userId: Long)

    @Query("DELETE FROM local_tasks WHERE taskId = :taskId AND userId = :userId")
    suspend fun deleteTaskRow(taskId: String, userId: Long)
}
