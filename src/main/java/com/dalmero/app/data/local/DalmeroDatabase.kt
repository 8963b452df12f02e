/*
 * Room database for the task and resource tables at schema version 2, reached through dao().
 * MIGRATION_1_2 upgrades version-1 files in place: it adds the importedCount column, then
 * backfills task counters from the existing resource rows. Room applies it only when it is
 * registered on the database builder.
 */
package com.dalmero.app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

import androidx.room.migration.Migration

@Database(entities = [LocalTaskEntity::class, LocalResourceEntity::class], version = 2, exportSchema = false)
abstract class DalmeroDatabase : RoomDatabase() {
    abstract fun dao(): DalmeroDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
                // NOT NULL columns added to a table that may already hold rows need a default, so
                // existing tasks start at 0.
                database.execSQL("ALTER TABLE local_tasks ADD COLUMN importedCount INTEGER NOT NULL DEFAULT 0")
                // The UPDATE has no WHERE clause, so every task row gets counts from its own
                // non-deleted resource rows, using the same conditions as
                // syncTaskResourceProgress.
                database.execSQL(
                    """
                    UPDATE local_tasks SET
                      storedCount = (SELECT COUNT(*) FROM local_resources WHERE local_resources.taskId = local_tasks.taskId AND local_resources.userId = local_tasks.userId AND deletedAt IS NULL),
                      contactedCount = (SELECT COUNT(*) FROM local_resources WHERE local_resources.taskId = local_tasks.taskId AND local_resources.userId = local_tasks.userId AND deletedAt IS NULL AND contactStatus != '未联系'),
                      importedCount = (SELECT COUNT(*) FROM local_resources WHERE local_resources.taskId = local_tasks.taskId AND local_resources.userId = local_tasks.userId AND deletedAt IS NULL AND importedToContacts = 1)
                    """.trimIndent(),
                )
            }
        }
    }
}
