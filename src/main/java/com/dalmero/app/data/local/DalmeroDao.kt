/*
 * Room access interface for two tables: tasks and the resource rows collected under them, with
 * every row scoped by userId. Resource rows enter through insertResources and are read through
 * count and page query pairs that share the same filters. They change through the update queries:
 * contact status, note, soft delete and import into contacts. A task's stored counters change only
 * when syncTaskResourceProgress or markTaskExported is called, so they lag behind those updates
 * until then. Contacts are resource rows with importedToContacts = 1, not a separate table.
 */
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
     * Room re-emits this Flow whenever local_tasks changes, so the observed list stays current
     * without polling; the newest task comes first.
     */
    @Query("SELECT * FROM local_tasks WHERE userId = :userId ORDER BY createdAt DESC")
    fun observeTasks(userId: Long): Flow<List<LocalTaskEntity>>

    /**
     * REPLACE deletes any row with the same taskId and inserts this one, so every column, counters
     * included, takes the passed entity's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertTask(task: LocalTaskEntity)

    /**
     * IGNORE skips rows that clash with an existing key; the result holds one entry per input row,
     * in order, with -1 for each skipped row, so callers can tell how many rows were new.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertResources(resources: List<LocalResourceEntity>): List<Long>

    /**
     * An empty string turns off that filter. LIKE matches a substring, so '%' or '_' typed by the
     * user act as wildcards. Contacts are rows with importedToContacts = 1, and deletedAt is not
     * checked here.
     */
    @Query(
        """
        SELECT COUNT(*) FROM local_resources
        WHERE userId = :userId AND importedToContacts = 1
          AND (:keyword = '' OR name LIKE '%' || :keyword || '%' OR phoneMasked LIKE '%' || :keyword || '%' OR address LIKE '%' || :keyword || '%')
          AND (:contactStatus = '' OR contactStatus = :contactStatus)
          AND (:province = '' OR province = :province)
          AND (:city = '' OR city = :city)
          AND (:district = '' OR district = :district)
        """,
    )
    /**
     * Example: keyword "12" with every other filter empty counts imported rows whose name,
     * phoneMasked or address contains "12".
     */
    suspend fun contactCount(
        userId: Long,
        keyword: String = "",
        contactStatus: String = "",
        province: String = "",
        city: String = "",
        district: String = "",
    ): Int

    /**
     * Matches on taskId alone and returns null when no row has it.
     */
    @Query("SELECT * FROM local_tasks WHERE taskId = :taskId")
    suspend fun task(taskId: String): LocalTaskEntity?

    @Query("SELECT * FROM local_resources WHERE resourceId = :resourceId AND userId = :userId")
    suspend fun resource(resourceId: String, userId: Long): LocalResourceEntity?

    @Query("SELECT * FROM local_resources WHERE resourceId = :resourceId AND userId = :userId AND importedToContacts = 1")
    suspend fun contact(resourceId: String, userId: Long): LocalResourceEntity?

    @Query(
        """
        SELECT COUNT(*) FROM local_resources
        WHERE userId = :userId
          AND deletedAt IS NULL
          AND (:taskId = '' OR taskId = :taskId)
          AND (:keyword = '' OR name LIKE '%' || :keyword || '%' OR address LIKE '%' || :keyword || '%')
          AND (:contactStatus = '' OR (:contactStatus = 'CONTACTED' AND contactStatus != '未联系') OR contactStatus = :contactStatus)
          AND (:importedOnly = 0 OR importedToContacts = 1)
          AND (:isAll = 1 OR CASE
              WHEN tags IN ('工厂', '批发商', '个体商户', '工商企业') THEN tags
              WHEN name LIKE '%工厂%' OR name LIKE '%厂%' THEN '工厂'
              WHEN name LIKE '%批发%' THEN '批发商'
              WHEN name LIKE '%个体%' OR name LIKE '%商店%' OR name LIKE '%门店%' THEN '个体商户'
              ELSE '工商企业'
            END IN (:tags))
          AND (:phoneType = '' OR (:phoneType = 'MOBILE' AND phoneMasked LIKE '1%') OR (:phoneType = 'LANDLINE' AND phoneMasked != '' AND phoneMasked NOT LIKE '1%'))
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
     * createdAt, newest first. Example: the third page of 100 uses offset 200.
     */
    @Query(
        """
        SELECT * FROM local_resources
        WHERE taskId = :taskId
          AND userId = :userId
          AND deletedAt IS NULL
          AND (:keyword = '' OR name LIKE '%' || :keyword || '%' OR address LIKE '%' || :keyword || '%')
          AND (:contactStatus = '' OR (:contactStatus = 'CONTACTED' AND contactStatus != '未联系') OR contactStatus = :contactStatus)
          AND (:importedOnly = 0 OR importedToContacts = 1)
          AND (:isAll = 1 OR CASE
              WHEN tags IN ('工厂', '批发商', '个体商户', '工商企业') THEN tags
              WHEN name LIKE '%工厂%' OR name LIKE '%厂%' THEN '工厂'
              WHEN name LIKE '%批发%' THEN '批发商'
              WHEN name LIKE '%个体%' OR name LIKE '%商店%' OR name LIKE '%门店%' THEN '个体商户'
              ELSE '工商企业'
            END IN (:tags))
          AND (:phoneType = '' OR (:phoneType = 'MOBILE' AND phoneMasked LIKE '1%') OR (:phoneType = 'LANDLINE' AND phoneMasked != '' AND phoneMasked NOT LIKE '1%'))
        ORDER BY createdAt DESC
        LIMIT :limit OFFSET :offset
        """,
    )
    /**
     * Each row gets a merchant label. A tags value that is one of the four listed labels is used
     * as is; otherwise the name is tested against the listed substrings in order, and anything
     * unmatched gets the last label. The row passes when that label is in tags, so a row with
     * empty tags and '厂' in its name counts as '工厂'. contactStatus 'CONTACTED' keeps any status
     * other than '未联系', and any other value must match exactly. 'MOBILE' keeps phoneMasked
     * starting with '1'; 'LANDLINE' keeps non-empty values that don't.
     */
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
     * Uses the same filters as contactCount, newest first.
     */
    @Query(
        """
        SELECT * FROM local_resources
        WHERE userId = :userId AND importedToContacts = 1
          AND (:keyword = '' OR name LIKE '%' || :keyword || '%' OR phoneMasked LIKE '%' || :keyword || '%' OR address LIKE '%' || :keyword || '%')
          AND (:contactStatus = '' OR contactStatus = :contactStatus)
          AND (:province = '' OR province = :province)
          AND (:city = '' OR city = :city)
          AND (:district = '' OR district = :district)
        ORDER BY createdAt DESC
        LIMIT :limit OFFSET :offset
        """,
    )
    /**
     * There is no taskId filter, so rows from all of the user's tasks come back together.
     */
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

    /**
     * Only the status column changes; the task's contactedCount stays as it was until
     * syncTaskResourceProgress runs for that task.
     */
    @Query(
        "UPDATE local_resources SET contactStatus = :status " +
            "WHERE resourceId = :resourceId AND userId = :userId",
    )
    suspend fun updateContactStatus(resourceId: String, userId: Long, status: String)

    /**
     * Overwrites any earlier note; nothing changes when no row matches both resourceId and userId.
     */
    @Query("UPDATE local_resources SET contactNote = :note WHERE resourceId = :resourceId AND userId = :userId")
    suspend fun updateNote(resourceId: String, userId: Long, note: String)

    /**
     * Rows stay in the table with deletedAt set. resourceCount, resources and the task counters
     * then skip them, while the contact queries still return them. The default timestamp is taken
     * at each call.
     */
    @Query("UPDATE local_resources SET deletedAt = :deletedAt WHERE userId = :userId AND resourceId IN (:ids)")
    suspend fun softDelete(ids: List<String>, userId: Long, deletedAt: Long = System.currentTimeMillis())

    /**
     * Setting this flag is what makes rows count as contacts; ids that belong to another userId
     * are left untouched.
     */
    @Query("UPDATE local_resources SET importedToContacts = 1 WHERE userId = :userId AND resourceId IN (:ids)")
    suspend fun markImported(ids: List<String>, userId: Long)

    /**
     * Undoes markImported and also clears hasPhone, phone, wechat and qq. It resets contactStatus
     * to '未联系', the value the contacted counters treat as not contacted; phoneMasked, name and
     * contactNote are kept.
     */
    @Query("UPDATE local_resources SET hasPhone = 0, contactStatus = '未联系', importedToContacts = 0, phone = '', wechat = '', qq = '' WHERE userId = :userId AND resourceId IN (:ids)")
    suspend fun removeFromContacts(ids: List<String>, userId: Long)

    /**
     * Each counter is a correlated subquery over the task's non-deleted resource rows, matched on
     * both taskId and userId. Example: 10 live rows, 6 with hasPhone = 1, 3 with a status other
     * than '未联系' and 2 imported give storedCount 10, phoneCount 6, contactedCount 3 and
     * importedCount 2. discoveredCount, exportedCount and progress are not touched.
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
     * exportedCount copies storedCount as last synced, not a fresh count, so run
     * syncTaskResourceProgress first if rows have changed.
     */
    @Query("UPDATE local_tasks SET exportedCount = storedCount, updatedAt = :updatedAt WHERE taskId = :taskId AND userId = :userId")
    suspend fun markTaskExported(taskId: String, userId: Long, updatedAt: Long = System.currentTimeMillis())

    /**
     * Both deletes run in one transaction, so a failure leaves neither table partly cleared.
     */
    @Transaction
    suspend fun clearUserData(userId: Long) {
        deleteResourcesForUser(userId)
        deleteTasksForUser(userId)
    }

    @Transaction
    suspend fun deleteTask(taskId: String, userId: Long) {
        // Resource rows go first, then the task row, inside a single transaction.
        deleteResourcesForTask(taskId, userId)
        deleteTaskRow(taskId, userId)
    }

    @Query("DELETE FROM local_resources WHERE userId = :userId")
    suspend fun deleteResourcesForUser(userId: Long)

    @Query("DELETE FROM local_tasks WHERE userId = :userId")
    suspend fun deleteTasksForUser(userId: Long)

    @Query("DELETE FROM local_resources WHERE taskId = :taskId AND userId = :userId")
    suspend fun deleteResourcesForTask(taskId: String, userId: Long)

    /**
     * Removes only the task row; deleteTask pairs it with deleteResourcesForTask so no resource
     * rows are left behind.
     */
    @Query("DELETE FROM local_tasks WHERE taskId = :taskId AND userId = :userId")
    suspend fun deleteTaskRow(taskId: String, userId: Long)
}
