/*
 * Builds and checks the SQLite schema for a Room database at version 2 with two tables,
 * local_tasks and local_resources, and hands out a single DAO. Room calls createOpenHelper to get
 * an open helper whose delegate does several jobs. It creates the tables on first open, drops them
 * on destructive migration, removes triggers before migrating and compares the on-disk schema with
 * the expected one. onOpen stores the connection and starts the invalidation tracker, which
 * createInvalidationTracker sets up to watch both tables so observers learn of writes.
 * clearAllTables empties both tables in one transaction, then checkpoints and vacuums the file.
 */
package com.dalmero.app.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "DEPRECATION_ERROR"])
public class DalmeroDatabase_Impl : DalmeroDatabase() {
  /**
   * Built on the first dao() call and reused afterwards; Kotlin's lazy is synchronized by default,
   * so concurrent first calls still yield one instance.
   */
  private val _dalmeroDao: Lazy<DalmeroDao> = lazy {
    DalmeroDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 2 passed to the delegate is the schema version. The identity hash given twice below is
    // also written into room_master_table, and Room compares the stored hash with it on open to
    // tell whether the file matches this schema or needs migration and validation.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(connection: SupportSQLiteDatabase) {
        // Every NOT NULL here must match a notNull flag of true in onValidateSchema, or validation
        // reports a mismatch; taskId is the only primary key column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `local_tasks` (`taskId` TEXT NOT NULL, `projectId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `taskType` TEXT NOT NULL, `name` TEXT NOT NULL, `keywords` TEXT NOT NULL, `region` TEXT NOT NULL, `status` TEXT NOT NULL, `discoveredCount` INTEGER NOT NULL, `storedCount` INTEGER NOT NULL, `phoneCount` INTEGER NOT NULL, `contactedCount` INTEGER NOT NULL, `exportedCount` INTEGER NOT NULL, `importedCount` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`taskId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_local_tasks_projectId` ON `local_tasks` (`projectId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_local_tasks_userId` ON `local_tasks` (`userId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_local_tasks_status` ON `local_tasks` (`status`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_local_tasks_createdAt` ON `local_tasks` (`createdAt`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `local_resources` (`resourceId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `projectId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sourcePoiId` TEXT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `phoneEncrypted` TEXT NOT NULL, `phoneMasked` TEXT NOT NULL, `address` TEXT NOT NULL, `province` TEXT NOT NULL, `city` TEXT NOT NULL, `district` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `distanceMeters` INTEGER, `building` TEXT, `floor` TEXT, `confidence` TEXT, `matchReason` TEXT, `tags` TEXT NOT NULL, `note` TEXT NOT NULL, `contactStatus` TEXT NOT NULL, `importedToContacts` INTEGER NOT NULL, `source` TEXT NOT NULL, `sourceUpdatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`resourceId`))")
        // Unique across the three columns together: a second row with projectId 3, userId 7 and
        // sourcePoiId "p1" conflicts with the first, while the same sourcePoiId under userId 8 is
        // allowed.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_resources_projectId_userId_sourcePoiId` ON `local_resources` (`projectId`, `userId`, `sourcePoiId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_local_resources_taskId` ON `local_resources` (`taskId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_local_resources_category` ON `local_resources` (`category`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_local_resources_district` ON `local_resources` (`district`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_local_resources_createdAt` ON `local_resources` (`createdAt`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Storing the hash lets later opens see that this file was created with the current
        // schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24481bfe4efc3a16973cba408fb2a605')")
      }

      // Room calls this when it falls back to destructive migration and then recreates the tables.
      // Both tables are dropped before the callbacks hear onDestructiveMigration, so callbacks see
      // the emptied schema.
      public override fun dropAllTables(connection: SupportSQLiteDatabase) {
        connection.execSQL("DROP TABLE IF EXISTS `local_tasks`")
        connection.execSQL("DROP TABLE IF EXISTS `local_resources`")
        // mCallbacks is nullable, so each hook checks it before looping over the registered
        // callbacks.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_cb: RoomDatabase.Callback in _callbacks) {
            _cb.onDestructiveMigration(connection)
          }
        }
      }

      public override fun onCreate(connection: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_cb: RoomDatabase.Callback in _callbacks) {
            _cb.onCreate(connection)
          }
        }
      }

      public override fun onOpen(connection: SupportSQLiteDatabase) {
        // mDatabase is set first so that the invalidation tracker and the callbacks, which run
        // next, find the open connection.
        mDatabase = connection
        internalInitInvalidationTracker(connection)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_cb: RoomDatabase.Callback in _callbacks) {
            _cb.onOpen(connection)
          }
        }
      }

      // Drops leftover FTS content sync triggers before a migration runs.
      public override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        // All names are read and the cursor closed before any DROP runs, so sqlite_master is not
        // changed while it is being iterated.
        val _result: List<String> = buildList {
          connection.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _cursor ->
            while (_cursor.moveToNext()) {
              add(_cursor.getString(0))
            }
          }
        }
        for (_trigger in _result) {
          // Only triggers with this prefix are dropped; for example
          // room_fts_content_sync_x_BEFORE_UPDATE goes, while a trigger named audit_insert is
          // kept.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS " + _trigger)
          }
        }
      }

      public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. The first mismatch returns false with an Expected/Found message that
      // Room raises as an error. local_tasks is checked first, so if both tables differ only
      // local_tasks is reported.
      public override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsLocalTasks: MutableMap<String, Column> = HashMap(17)
        // Column arguments are name, type affinity, notNull, position in the primary key (0 means
        // not part of it) and default value; taskId sits at position 1 as the sole key column.
        _columnsLocalTasks.put("taskId", Column("taskId", "TEXT", true, 1, null, 1))
        _columnsLocalTasks.put("projectId", Column("projectId", "INTEGER", true, 0, null, 1))
        _columnsLocalTasks.put("userId", Column("userId", "INTEGER", true, 0, null, 1))
        _columnsLocalTasks.put("taskType", Column("taskType", "TEXT", true, 0, null, 1))
        _columnsLocalTasks.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsLocalTasks.put("keywords", Column("keywords", "TEXT", true, 0, null, 1))
        _columnsLocalTasks.put("region", Column("region", "TEXT", true, 0, null, 1))
        _columnsLocalTasks.put("status", Column("status", "TEXT", true, 0, null, 1))
        _columnsLocalTasks.put("discoveredCount", Column("discoveredCount", "INTEGER", true, 0, null,
            1))
        _columnsLocalTasks.put("storedCount", Column("storedCount", "INTEGER", true, 0, null, 1))
        _columnsLocalTasks.put("phoneCount", Column("phoneCount", "INTEGER", true, 0, null, 1))
        _columnsLocalTasks.put("contactedCount", Column("contactedCount", "INTEGER", true, 0, null,
            1))
        _columnsLocalTasks.put("exportedCount", Column("exportedCount", "INTEGER", true, 0, null,
            1))
        _columnsLocalTasks.put("importedCount", Column("importedCount", "INTEGER", true, 0, null,
            1))
        _columnsLocalTasks.put("progress", Column("progress", "INTEGER", true, 0, null, 1))
        _columnsLocalTasks.put("createdAt", Column("createdAt", "INTEGER", true, 0, null, 1))
        _columnsLocalTasks.put("updatedAt", Column("updatedAt", "INTEGER", true, 0, null, 1))
        // An empty set means equality also requires the file to have no foreign keys on this
        // table.
        val _foreignKeysLocalTasks: MutableSet<ForeignKey> = HashSet(0)
        val _indicesLocalTasks: MutableSet<Index> = HashSet(4)
        _indicesLocalTasks.add(Index("index_local_tasks_projectId", false,
            listOf("projectId"), listOf("ASC")))
        _indicesLocalTasks.add(Index("index_local_tasks_userId", false, listOf("userId"),
            listOf("ASC")))
        _indicesLocalTasks.add(Index("index_local_tasks_status", false, listOf("status"),
            listOf("ASC")))
        _indicesLocalTasks.add(Index("index_local_tasks_createdAt", false, listOf("createdAt"),
            listOf("ASC")))
        val _infoLocalTasks: TableInfo = TableInfo("local_tasks", _columnsLocalTasks,
            _foreignKeysLocalTasks, _indicesLocalTasks)
        // TableInfo.read pulls columns, foreign keys and indices from the live connection, and
        // equals compares all of them. An extra column, a changed nullability or a renamed index
        // therefore fails validation.
        val _existingLocalTasks: TableInfo = TableInfo.read(connection, "local_tasks")
        if (!_infoLocalTasks.equals(_existingLocalTasks)) {
          return RoomOpenHelper.ValidationResult(false,
              "local_tasks(com.dalmero.app.data.local.LocalTaskEntity).\n Expected:\n" + _infoLocalTasks
              + "\n Found:\n" + _existingLocalTasks)
        }
        val _columnsLocalResources: MutableMap<String, Column> = HashMap(28)
        _columnsLocalResources.put("resourceId", Column("resourceId", "TEXT", true, 1, null, 1))
        _columnsLocalResources.put("taskId", Column("taskId", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("projectId", Column("projectId", "INTEGER", true, 0, null, 1))
        _columnsLocalResources.put("userId", Column("userId", "INTEGER", true, 0, null, 1))
        _columnsLocalResources.put("sourcePoiId", Column("sourcePoiId", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("category", Column("category", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("phoneEncrypted", Column("phoneEncrypted", "TEXT", true, 0, null,
            1))
        _columnsLocalResources.put("phoneMasked", Column("phoneMasked", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("address", Column("address", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("province", Column("province", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("city", Column("city", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("district", Column("district", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("longitude", Column("longitude", "REAL", true, 0, null, 1))
        _columnsLocalResources.put("latitude", Column("latitude", "REAL", true, 0, null, 1))
        // distanceMeters, building, floor, confidence, matchReason and deletedAt are the only
        // nullable columns, matching the six columns without NOT NULL in createAllTables.
        _columnsLocalResources.put("distanceMeters", Column("distanceMeters", "INTEGER", false, 0,
            null, 1))
        _columnsLocalResources.put("building", Column("building", "TEXT", false, 0, null, 1))
        _columnsLocalResources.put("floor", Column("floor", "TEXT", false, 0, null, 1))
        _columnsLocalResources.put("confidence", Column("confidence", "TEXT", false, 0, null, 1))
        _columnsLocalResources.put("matchReason", Column("matchReason", "TEXT", false, 0, null, 1))
        _columnsLocalResources.put("tags", Column("tags", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("note", Column("note", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("contactStatus", Column("contactStatus", "TEXT", true, 0, null,
            1))
        _columnsLocalResources.put("importedToContacts", Column("importedToContacts", "INTEGER",
            true, 0, null, 1))
        _columnsLocalResources.put("source", Column("source", "TEXT", true, 0, null, 1))
        _columnsLocalResources.put("sourceUpdatedAt", Column("sourceUpdatedAt", "INTEGER", true, 0,
            null, 1))
        _columnsLocalResources.put("createdAt", Column("createdAt", "INTEGER", true, 0, null, 1))
        _columnsLocalResources.put("deletedAt", Column("deletedAt", "INTEGER", false, 0, null, 1))
        val _foreignKeysLocalResources: MutableSet<ForeignKey> = HashSet(0)
        val _indicesLocalResources: MutableSet<Index> = HashSet(5)
        // The unique flag and the column order projectId, userId, sourcePoiId must both match the
        // UNIQUE index created in createAllTables for equality to hold.
        _indicesLocalResources.add(Index("index_local_resources_projectId_userId_sourcePoiId", true,
            listOf("projectId", "userId", "sourcePoiId"), listOf("ASC", "ASC", "ASC")))
        _indicesLocalResources.add(Index("index_local_resources_taskId", false, listOf("taskId"),
            listOf("ASC")))
        _indicesLocalResources.add(Index("index_local_resources_category", false, listOf("category"),
            listOf("ASC")))
        _indicesLocalResources.add(Index("index_local_resources_district", false, listOf("district"),
            listOf("ASC")))
        _indicesLocalResources.add(Index("index_local_resources_createdAt", false, listOf("createdAt"),
            listOf("ASC")))
        val _infoLocalResources: TableInfo = TableInfo("local_resources", _columnsLocalResources,
            _foreignKeysLocalResources, _indicesLocalResources)
        val _existingLocalResources: TableInfo = TableInfo.read(connection, "local_resources")
        if (!_infoLocalResources.equals(_existingLocalResources)) {
          return RoomOpenHelper.ValidationResult(false,
              "local_resources(com.dalmero.app.data.local.LocalResourceEntity).\n Expected:\n" + _infoLocalResources
              + "\n Found:\n" + _existingLocalResources)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "24481bfe4efc3a16973cba408fb2a605", "24481bfe4efc3a16973cba408fb2a605")
    // The !! throws if the configuration carries no open helper factory. The helper gets
    // _openCallback, so creation, migration and validation all run through the delegate above when
    // the file is opened.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(androidx.sqlite.db.SupportSQLiteOpenHelper
        .Configuration.builder(config.context).name(config.name).callback(_openCallback).build())
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    // No shadow tables or views, so both maps are empty; writes to either named table notify
    // observers of that table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_tasks", "local_resources")
  }

  public override fun clearAllTables() {
    // Rejects main-thread calls unless main-thread queries were allowed, since the deletes,
    // checkpoint and VACUUM block on disk I/O.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both DELETEs share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back, leaving both tables as they were.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `local_tasks`")
      _db.execSQL("DELETE FROM `local_resources`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Flush the WAL and reclaim space once the tables are emptied.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. It runs only when no outer transaction is
      // still open, so a call made from within a caller's own transaction skips it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Room checks that each converter class listed for the DAO was supplied to the builder, and
   * fails when the database is built if one is missing.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(DalmeroDao::class.java, DalmeroDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty: no auto-migration spec classes are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are returned, so moving between schema versions relies on Migration objects
   * given to the builder or on destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same DAO on every call, created on first use by the lazy field.
   */
  public override fun dao(): DalmeroDao = _dalmeroDao.value
}
