/*
 * Stores and queries a user's tasks and the resources collected for them in two SQLite tables,
 * local_tasks and local_resources, through a RoomDatabase, with every query and write filtered by
 * userId. Writes either bind an entity through an insertion adapter or bind arguments into a
 * reusable prepared statement, and each runs in its own transaction on the coroutine path of
 * CoroutinesRoom.execute. Reads bind arguments into a RoomSQLiteQuery, look up cursor columns by
 * name, build LocalTaskEntity or LocalResourceEntity objects, and release the query when done. The
 * task counters are copies derived from resource rows, so they only reflect resource changes after
 * syncTaskResourceProgress runs. Task-scoped resource reads skip rows stamped with deletedAt,
 * while contact reads filter on importedToContacts instead.
 */
package com.dalmero.app.data.local;



import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DalmeroDao_Impl implements DalmeroDao {
  // Database that every adapter, statement and query here runs against; it also supplies
  // beginTransaction, setTransactionSuccessful and endTransaction, which each write method wraps
  // around its single statement.
  private final RoomDatabase __db;

  // Writes a full LocalTaskEntity row with INSERT OR REPLACE, so upserting a task whose key
  // already exists replaces the whole stored row, counters and createdAt included, with the
  // entity's values rather than merging fields.
  private final EntityInsertionAdapter<LocalTaskEntity> __insertionAdapterOfLocalTaskEntity;

  // Writes LocalResourceEntity rows with INSERT OR IGNORE: a row that hits a uniqueness conflict
  // leaves the stored row untouched, so re-inserting a known resource keeps its locally edited
  // note, contactStatus, importedToContacts and deletedAt.
  private final EntityInsertionAdapter<LocalResourceEntity> __insertionAdapterOfLocalResourceEntity;

  // Reusable compiled UPDATE for one resource's contactStatus. acquire hands out the shared
  // statement when it is free and a new one when another caller holds it, and release returns it,
  // so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactStatus;

  // Shared UPDATE of a resource's note, keyed the same way as the contactStatus update, on
  // resourceId plus userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNote;

  // Counter recomputation statement; its SQL needs eleven bound values because taskId and userId
  // repeat for each of the four subqueries and again for the outer WHERE.
  private final SharedSQLiteStatement __preparedStmtOfSyncTaskResourceProgress;

  // Copies storedCount into exportedCount for one task row and stamps updatedAt.
  private final SharedSQLiteStatement __preparedStmtOfMarkTaskExported;

  // Hard-deletes every resource row of a user, whatever its task, deletedAt or importedToContacts
  // value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteResourcesForUser;

  // Hard-deletes every task row of a user; resource rows are handled by the separate resource
  // delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTasksForUser;

  // Hard-deletes all resource rows of one task, soft-deleted ones included, unlike softDelete,
  // which only stamps deletedAt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteResourcesForTask;

  // Removes only the local_tasks row; resource rows with that taskId stay in place unless
  // deleteResourcesForTask also runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskRow;

  // Builds the two adapters and eight shared statements once per DAO instance. Each only supplies
  // its SQL text here; the statement is compiled when an adapter inserts or a shared statement is
  // first acquired.
  public DalmeroDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalTaskEntity = new EntityInsertionAdapter<LocalTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventeen column names fix the bind positions below, taskId at 1 through updatedAt
        // at 17. Adding a column means adding a name, a ? and a bind at the matching index, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `local_tasks` (`taskId`,`projectId`,`userId`,`taskType`,`name`,`keywords`,`region`,`status`,`discoveredCount`,`storedCount`,`phoneCount`,`contactedCount`,`exportedCount`,`importedCount`,`progress`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LocalTaskEntity entity) {
        // Every task column is bound as non-null with no null test, unlike the resource adapter.
        // Passing a null String to bindString throws IllegalArgumentException, so these getters
        // are treated as always returning a value.
        statement.bindString(1, entity.getTaskId());
        statement.bindLong(2, entity.getProjectId());
        statement.bindLong(3, entity.getUserId());
        statement.bindString(4, entity.getTaskType());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getKeywords());
        statement.bindString(7, entity.getRegion());
        statement.bindString(8, entity.getStatus());
        statement.bindLong(9, entity.getDiscoveredCount());
        statement.bindLong(10, entity.getStoredCount());
        statement.bindLong(11, entity.getPhoneCount());
        statement.bindLong(12, entity.getContactedCount());
        statement.bindLong(13, entity.getExportedCount());
        statement.bindLong(14, entity.getImportedCount());
        statement.bindLong(15, entity.getProgress());
        // createdAt and updatedAt are bound as longs; observeTasks orders by updatedAt, so the
        // value written here decides where the task appears in that list.
        statement.bindLong(16, entity.getCreatedAt());
        statement.bindLong(17, entity.getUpdatedAt());
      }
    };
    this.__insertionAdapterOfLocalResourceEntity = new EntityInsertionAdapter<LocalResourceEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-eight columns and twenty-eight placeholders. Positions 16 to 20 and 28 are the
        // nullable columns that bind() below handles with bindNull; all the others must be
        // non-null.
        return "INSERT OR IGNORE INTO `local_resources` (`resourceId`,`taskId`,`projectId`,`userId`,`sourcePoiId`,`name`,`category`,`phoneEncrypted`,`phoneMasked`,`address`,`province`,`city`,`district`,`longitude`,`latitude`,`distanceMeters`,`building`,`floor`,`confidence`,`matchReason`,`tags`,`note`,`contactStatus`,`importedToContacts`,`source`,`sourceUpdatedAt`,`createdAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LocalResourceEntity entity) {
        statement.bindString(1, entity.getResourceId());
        statement.bindString(2, entity.getTaskId());
        statement.bindLong(3, entity.getProjectId());
        statement.bindLong(4, entity.getUserId());
        statement.bindString(5, entity.getSourcePoiId());
        statement.bindString(6, entity.getName());
        statement.bindString(7, entity.getCategory());
        statement.bindString(8, entity.getPhoneEncrypted());
        statement.bindString(9, entity.getPhoneMasked());
        statement.bindString(10, entity.getAddress());
        statement.bindString(11, entity.getProvince());
        statement.bindString(12, entity.getCity());
        statement.bindString(13, entity.getDistrict());
        // Coordinates are written as REAL through bindDouble and read back with getDouble, so they
        // keep full double precision.
        statement.bindDouble(14, entity.getLongitude());
        statement.bindDouble(15, entity.getLatitude());
        // Nullable columns need an explicit null test: bindLong takes a primitive, and unboxing a
        // null Integer would throw NullPointerException before anything is bound. A null distance
        // is stored as SQL NULL, not 0.
        if (entity.getDistanceMeters() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDistanceMeters());
        }
        // building, floor, confidence and matchReason follow the same pattern. SQL NULL stays
        // distinct from the empty string when readers check isNull, so a null field comes back as
        // null and not as "".
        if (entity.getBuilding() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBuilding());
        }
        if (entity.getFloor() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getFloor());
        }
        if (entity.getConfidence() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getConfidence());
        }
        if (entity.getMatchReason() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMatchReason());
        }
        // tags, note and contactStatus are bound as non-null text. The resource filters compare
        // contactStatus and tags by exact equality, so the stored spelling decides which filter a
        // row passes.
        statement.bindString(21, entity.getTags());
        statement.bindString(22, entity.getNote());
        statement.bindString(23, entity.getContactStatus());
        // The boolean is stored as 1 for true and 0 for false, so the SQL filters
        // importedToContacts = 1 and the readers' != 0 test agree with what is written here.
        final int _tmp = entity.getImportedToContacts() ? 1 : 0;
        statement.bindLong(24, _tmp);
        statement.bindString(25, entity.getSource());
        statement.bindLong(26, entity.getSourceUpdatedAt());
        statement.bindLong(27, entity.getCreatedAt());
        // deletedAt must stay NULL for live rows. Every task-scoped read and every count in
        // syncTaskResourceProgress tests deletedAt IS NULL, so binding any number here, even 0,
        // hides the row from them straight after insert.
        if (entity.getDeletedAt() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getDeletedAt());
        }
      }
    };
    // The contactStatus and note updates match on both resourceId and userId. A resourceId that
    // belongs to another user, or does not exist, changes no row and raises no error, because
    // executeUpdateDelete simply reports zero rows.
    this.__preparedStmtOfUpdateContactStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE local_resources SET contactStatus = ? WHERE resourceId = ? AND userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE local_resources SET note = ? WHERE resourceId = ? AND userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSyncTaskResourceProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Recomputes storedCount, contactedCount and importedCount from live resource rows only.
        // Any status other than '未联系' counts as contacted. exportedCount is capped with MIN so it
        // never exceeds the new stored count: 50 exported with 40 live rows becomes 40, and 10
        // stays 10. discoveredCount, phoneCount and progress are left untouched.
        final String _query = "\n"
                + "        UPDATE local_tasks SET\n"
                + "          storedCount = (SELECT COUNT(*) FROM local_resources WHERE taskId = ? AND userId = ? AND deletedAt IS NULL),\n"
                + "          contactedCount = (SELECT COUNT(*) FROM local_resources WHERE taskId = ? AND userId = ? AND deletedAt IS NULL AND contactStatus != '未联系'),\n"
                + "          importedCount = (SELECT COUNT(*) FROM local_resources WHERE taskId = ? AND userId = ? AND deletedAt IS NULL AND importedToContacts = 1),\n"
                + "          exportedCount = MIN(exportedCount, (SELECT COUNT(*) FROM local_resources WHERE taskId = ? AND userId = ? AND deletedAt IS NULL)),\n"
                + "          updatedAt = ?\n"
                + "        WHERE taskId = ? AND userId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkTaskExported = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Copies the row's current storedCount in the same UPDATE without recounting resources, so
        // the result is only as fresh as the last syncTaskResourceProgress. If storedCount is 40,
        // exportedCount becomes 40 even when rows were soft-deleted after that sync.
        final String _query = "UPDATE local_tasks SET exportedCount = storedCount, updatedAt = ? WHERE taskId = ? AND userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResourcesForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No condition on deletedAt or importedToContacts: every resource row with this userId is
        // removed, contacts included.
        final String _query = "DELETE FROM local_resources WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTasksForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_tasks WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResourcesForTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes both live and soft-deleted resource rows of the task; both taskId and userId
        // must match.
        final String _query = "DELETE FROM local_resources WHERE taskId = ? AND userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matched on taskId and userId, so a taskId owned by another user is left in place.
        final String _query = "DELETE FROM local_tasks WHERE taskId = ? AND userId = ?";
        return _query;
      }
    };
  }

  // Passes true so Room runs the work on its transaction path, then opens an explicit transaction
  // around the insert. setTransactionSuccessful is reached only after insert returns, so on an
  // exception endTransaction in finally rolls the write back.
  @Override
  public Object upsertTask(final LocalTaskEntity task, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalTaskEntity.insert(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction: either every non-conflicting row is written or, if
  // an exception is thrown, none is. An empty list writes nothing and returns an empty list.
  @Override
  public Object insertResources(final List<LocalResourceEntity> resources,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per input, in input order. A row skipped by OR IGNORE yields -1, so
          // new rows are the entries not equal to -1; for example, [5, -1, 6] means the second
          // resource already existed.
          final List<Long> _result = __insertionAdapterOfLocalResourceEntity.insertAndReturnIdsList(resources);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Binds status first because it fills the SET placeholder, then resourceId and userId for the
  // WHERE clause. Bind order follows the placeholders in the SQL, not the order of this method's
  // parameters.
  @Override
  public Object updateContactStatus(final String resourceId, final long userId, final String status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer try/finally releases the shared statement even when the update or the
        // transaction throws, so later callers can reuse the compiled statement instead of
        // compiling a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactStatus.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, status);
        _argIndex = 2;
        _stmt.bindString(_argIndex, resourceId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        // The transaction sits inside the acquire/release block: endTransaction runs first, then
        // release, so the statement goes back to the pool only after the write has committed or
        // rolled back.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateContactStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same layout as updateContactStatus, with the note in the SET placeholder. deletedAt is not
  // checked, so a note on a soft-deleted row can still change.
  @Override
  public Object updateNote(final String resourceId, final long userId, final String note,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNote.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, note);
        _argIndex = 2;
        _stmt.bindString(_argIndex, resourceId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateNote.release(_stmt);
        }
      }
    }, $completion);
  }

  // The four subqueries and the UPDATE form one statement inside a transaction, so all counters
  // are taken from the same state of local_resources. If no local_tasks row matches taskId and
  // userId, nothing is written and no error is raised.
  @Override
  public Object syncTaskResourceProgress(final String taskId, final long userId,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSyncTaskResourceProgress.acquire();
        int _argIndex = 1;
        // Bind layout: the taskId and userId pairs at 1-2, 3-4, 5-6 and 7-8 feed the four
        // subqueries in SQL order, 9 is updatedAt, and 10-11 select the task row. Because every
        // pair holds the same values, reordering the subqueries in the SQL needs no change here.
        _stmt.bindString(_argIndex, taskId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, taskId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 5;
        _stmt.bindString(_argIndex, taskId);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 7;
        _stmt.bindString(_argIndex, taskId);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 10;
        _stmt.bindString(_argIndex, taskId);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSyncTaskResourceProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  // updatedAt binds first because the SET placeholder comes before the two WHERE placeholders.
  // Calling syncTaskResourceProgress just before this makes the copied storedCount match the
  // current live rows.
  @Override
  public Object markTaskExported(final String taskId, final long userId, final long updatedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkTaskExported.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 2;
        _stmt.bindString(_argIndex, taskId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkTaskExported.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTask(final String taskId, final long userId,
      final Continuation<? super Unit> $completion) {
    // The body is the interface's default deleteTask, run inside one transaction. Nothing is
    // deleted in this method itself.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // withTransaction hands this lambda a continuation tied to the open transaction. Passing it
      // on means the DAO calls made by the default body join that transaction and commit together,
      // or all roll back if one throws.
      return DalmeroDao.super.deleteTask(taskId, userId, (Continuation) __cont);
    }, $completion);
  }

  // A single-row delete in its own transaction. On its own it leaves the task's resource rows
  // behind, and later resource reads for that taskId still find them.
  @Override
  public Object deleteTaskRow(final String taskId, final long userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskRow.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, taskId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTaskRow.release(_stmt);
        }
      }
    }, $completion);
  }

  // A hard delete: rows are removed rather than stamped, so neither the readers nor the sync can
  // see them again. A sync for that task afterwards sets storedCount, contactedCount and
  // importedCount to 0, and exportedCount to MIN(old, 0) = 0.
  @Override
  public Object deleteResourcesForTask(final String taskId, final long userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResourcesForTask.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, taskId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteResourcesForTask.release(_stmt);
        }
      }
    }, $completion);
  }

  // Each user-wide delete commits in its own transaction. Calling this and deleteResourcesForUser
  // one after the other gives two separate commits unless both run inside an enclosing
  // withTransaction.
  @Override
  public Object deleteTasksForUser(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTasksForUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTasksForUser.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes soft-deleted and contact rows alike, since the only condition is userId.
  @Override
  public Object deleteResourcesForUser(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResourcesForUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteResourcesForUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearUserData(final long userId, final Continuation<? super Unit> $completion) {
    // Delegates to the interface's default clearUserData. Nothing is deleted in this method itself.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // The cast passes withTransaction's continuation into the default body, so any DAO writes it
      // makes run inside this one transaction. A failure part way through leaves the user's rows
      // as they were.
      return DalmeroDao.super.clearUserData(userId, (Continuation) __cont);
    }, $completion);
  }

  // Returns a Flow that runs the query when collected and again each time Room reports local_tasks
  // as changed, emitting a new list each time. A write to local_resources alone does not re-emit;
  // the task upsert, sync, mark and task deletes do, because they write local_tasks.
  @Override
  public Flow<List<LocalTaskEntity>> observeTasks(final long userId) {
    // Newest updatedAt first, so a sync or mark call given a later time moves that task to the top
    // of the next emission.
    final String _sql = "SELECT * FROM local_tasks WHERE userId = ? ORDER BY updatedAt DESC";
    // The query is built once here and shared by every run of call(), so it is not released after
    // each run. release() is left to finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // false means the read is not wrapped in a transaction. The table array names the only table
    // whose invalidation reruns call().
    return CoroutinesRoom.createFlow(__db, false, new String[] {"local_tasks"}, new Callable<List<LocalTaskEntity>>() {
      @Override
      public List<LocalTaskEntity> call() throws Exception {
        // Each rerun executes the same statement, still bound to userId. The cursor is closed in
        // finally on every run, while the statement lives as long as the callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the column order of SELECT * does not
          // matter. A column missing from the table makes getColumnIndexOrThrow throw
          // IllegalArgumentException instead of reading a wrong field.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDiscoveredCount = CursorUtil.getColumnIndexOrThrow(_cursor, "discoveredCount");
          final int _cursorIndexOfStoredCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storedCount");
          final int _cursorIndexOfPhoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCount");
          final int _cursorIndexOfContactedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contactedCount");
          final int _cursorIndexOfExportedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exportedCount");
          final int _cursorIndexOfImportedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "importedCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // getCount presizes the list. An empty result gives an empty list, not null.
          final List<LocalTaskEntity> _result = new ArrayList<LocalTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalTaskEntity _item;
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpTaskType;
            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpDiscoveredCount;
            _tmpDiscoveredCount = _cursor.getInt(_cursorIndexOfDiscoveredCount);
            final int _tmpStoredCount;
            _tmpStoredCount = _cursor.getInt(_cursorIndexOfStoredCount);
            final int _tmpPhoneCount;
            _tmpPhoneCount = _cursor.getInt(_cursorIndexOfPhoneCount);
            final int _tmpContactedCount;
            _tmpContactedCount = _cursor.getInt(_cursorIndexOfContactedCount);
            final int _tmpExportedCount;
            _tmpExportedCount = _cursor.getInt(_cursorIndexOfExportedCount);
            final int _tmpImportedCount;
            _tmpImportedCount = _cursor.getInt(_cursorIndexOfImportedCount);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Arguments go in LocalTaskEntity's constructor order, which must stay in step with
            // the entity even though the cursor lookups are by name.
            _item = new LocalTaskEntity(_tmpTaskId, _tmpProjectId, _tmpUserId, _tmpTaskType, _tmpName, _tmpKeywords, _tmpRegion, _tmpStatus, _tmpDiscoveredCount, _tmpStoredCount, _tmpPhoneCount, _tmpContactedCount, _tmpExportedCount, _tmpImportedCount, _tmpProgress, _tmpCreatedAt, _tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs only when the callable is finalized, so the query goes back to Room's pool late
        // instead of after each emission.
        _statement.release();
      }
    });
  }

  // Looks up by taskId alone, without the userId condition the task writes use. LIMIT 1 keeps at
  // most one row, and the result is null when none matches.
  @Override
  public Object task(final String taskId, final Continuation<? super LocalTaskEntity> $completion) {
    final String _sql = "SELECT * FROM local_tasks WHERE taskId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalTaskEntity>() {
      @Override
      public LocalTaskEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDiscoveredCount = CursorUtil.getColumnIndexOrThrow(_cursor, "discoveredCount");
          final int _cursorIndexOfStoredCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storedCount");
          final int _cursorIndexOfPhoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCount");
          final int _cursorIndexOfContactedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contactedCount");
          final int _cursorIndexOfExportedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exportedCount");
          final int _cursorIndexOfImportedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "importedCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final LocalTaskEntity _result;
          // moveToFirst is false on an empty cursor, which leads to the null result below.
          if (_cursor.moveToFirst()) {
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpTaskType;
            _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpDiscoveredCount;
            _tmpDiscoveredCount = _cursor.getInt(_cursorIndexOfDiscoveredCount);
            final int _tmpStoredCount;
            _tmpStoredCount = _cursor.getInt(_cursorIndexOfStoredCount);
            final int _tmpPhoneCount;
            _tmpPhoneCount = _cursor.getInt(_cursorIndexOfPhoneCount);
            final int _tmpContactedCount;
            _tmpContactedCount = _cursor.getInt(_cursorIndexOfContactedCount);
            final int _tmpExportedCount;
            _tmpExportedCount = _cursor.getInt(_cursorIndexOfExportedCount);
            final int _tmpImportedCount;
            _tmpImportedCount = _cursor.getInt(_cursorIndexOfImportedCount);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new LocalTaskEntity(_tmpTaskId, _tmpProjectId, _tmpUserId, _tmpTaskType, _tmpName, _tmpKeywords, _tmpRegion, _tmpStatus, _tmpDiscoveredCount, _tmpStoredCount, _tmpPhoneCount, _tmpContactedCount, _tmpExportedCount, _tmpImportedCount, _tmpProgress, _tmpCreatedAt, _tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike observeTasks, a one-shot read releases its query right after the cursor closes,
          // because the callable runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the live resources of one task that pass every optional filter. It uses the same WHERE
  // clause as resources, so its total matches the rows resources can page through for the same
  // arguments.
  @Override
  public Object resourceCount(final String taskId, final long userId, final String keyword,
      final String contactStatus, final boolean importedOnly, final boolean isAll,
      final List<String> tags, final String phoneType, final Continuation<? super Integer> $completion) {
    // Each optional filter has the form (? = '' OR condition), so an empty string turns that
    // filter off; this is why keyword and contactStatus each fill three placeholders. keyword
    // matches as a LIKE substring of name or address. contactStatus 'CONTACTED' keeps every status
    // except '未联系', and any other non-empty value must match exactly. importedOnly bound as 1
    // keeps only imported rows.
    StringBuilder _stringBuilder = new StringBuilder("\n        SELECT COUNT(*) FROM local_resources\n        WHERE taskId = ? AND userId = ? AND deletedAt IS NULL\n          AND (? = '' OR name LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%')\n          AND (? = '' OR (? = 'CONTACTED' AND contactStatus != '未联系') OR contactStatus = ?)\n          AND (? = 0 OR importedToContacts = 1)\n          AND (\n            ? = 1 OR\n            CASE\n              WHEN tags IN ('工厂', '批发商', '个体商户', '工商企业') THEN tags\n              WHEN name LIKE '%工厂%' OR name LIKE '%厂%' THEN '工厂'\n              WHEN name LIKE '%批发%' THEN '批发商'\n              WHEN name LIKE '%个体%' OR name LIKE '%商店%' OR name LIKE '%门店%' THEN '个体商户'\n              ELSE '工商企业'\n            END IN (");
    // When isAll is bound as 1, every row passes the category test. Otherwise the CASE gives each
    // row a category: its tags if that equals one of the four listed literals, else the first name
    // pattern that matches in WHEN order, else '工商企业'. The row passes if that category is in the
    // tags list. A name matching both the '厂' and '批发' patterns is classed '工厂', because its WHEN
    // comes first.
    final int _inputSize = tags.size();
    // appendPlaceholders writes n comma-separated ? marks. With an empty tags list the IN list is
    // empty, which SQLite evaluates as false, so rows then pass only when isAll is true.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("          )");
    _stringBuilder.append("\n").append("          AND (").append("\n").append("            ");
    // The phoneType filter on phoneMasked: '' turns it off, 'MOBILE' keeps values starting with
    // '1', and 'LANDLINE' keeps non-empty values not starting with '1'. Any other phoneType
    // matches neither branch, so the count is 0. An empty phoneMasked fails both typed branches.
    _stringBuilder.append("?").append(" = '' OR").append("\n").append("            (");
    _stringBuilder.append("?").append(" = 'MOBILE' AND phoneMasked LIKE '1%') OR").append("\n").append("            (");
    _stringBuilder.append("?").append(" = 'LANDLINE' AND phoneMasked != '' AND phoneMasked NOT LIKE '1%')").append("\n").append("          )");
    final String _sql = _stringBuilder.append("\n").append("    ").toString();
    // 13 fixed placeholders plus one per tag. Layout: 1 taskId, 2 userId, 3-5 keyword, 6-8
    // contactStatus, 9 importedOnly, 10 isAll, 11 to 10+n tags, then phoneType three times. With n
    // = 2, tags take 11-12 and phoneType 13-15, 15 in all.
    final int _argCount = 13 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 4;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 5;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 6;
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 7;
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 8;
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 9;
    // Both booleans are bound as 1 or 0 to feed the ? = 0 and ? = 1 tests in the SQL.
    final int _tmp = importedOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 10;
    final int _tmp_1 = isAll ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 11;
    for (String _item : tags) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The loop already leaves the index at 11 + n; setting it explicitly keeps the phoneType
    // positions correct even when tags is empty, where they become 11, 12 and 13.
    _argIndex = 11 + _inputSize;
    _statement.bindString(_argIndex, phoneType);
    _argIndex = 12 + _inputSize;
    _statement.bindString(_argIndex, phoneType);
    _argIndex = 13 + _inputSize;
    _statement.bindString(_argIndex, phoneType);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // COUNT(*) always yields one row, even with no matches, so the value read here is 0 in
            // that case. The else branch covers only an empty cursor.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one page of the same filtered set that resourceCount counts, newest createdAt first.
  // limit and offset bind last: limit 20 with offset 40 yields the 41st to 60th matching rows, and
  // SQLite treats a negative limit as no limit.
  @Override
  public Object resources(final String taskId, final long userId, final String keyword,
      final String contactStatus, final boolean importedOnly, final boolean isAll,
      final List<String> tags, final String phoneType, final int limit, final int offset,
      final Continuation<? super List<LocalResourceEntity>> $completion) {
    StringBuilder _stringBuilder = new StringBuilder("\n        SELECT * FROM local_resources\n        WHERE taskId = ? AND userId = ? AND deletedAt IS NULL\n          AND (? = '' OR name LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%')\n          AND (? = '' OR (? = 'CONTACTED' AND contactStatus != '未联系') OR contactStatus = ?)\n          AND (? = 0 OR importedToContacts = 1)\n          AND (\n            ? = 1 OR\n            CASE\n              WHEN tags IN ('工厂', '批发商', '个体商户', '工商企业') THEN tags\n              WHEN name LIKE '%工厂%' OR name LIKE '%厂%' THEN '工厂'\n              WHEN name LIKE '%批发%' THEN '批发商'\n              WHEN name LIKE '%个体%' OR name LIKE '%商店%' OR name LIKE '%门店%' THEN '个体商户'\n              ELSE '工商企业'\n            END IN (");
    final int _inputSize = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("          )");
    _stringBuilder.append("\n").append("          AND (").append("\n").append("            ");
    _stringBuilder.append("?").append(" = '' OR").append("\n").append("            (");
    _stringBuilder.append("?").append(" = 'MOBILE' AND phoneMasked LIKE '1%') OR").append("\n").append("            (");
    _stringBuilder.append("?").append(" = 'LANDLINE' AND phoneMasked != '' AND phoneMasked NOT LIKE '1%')").append("\n").append("          )");
    // ORDER BY and LIMIT follow every filter, so paging applies to the filtered, sorted rows and
    // not to the whole table.
    _stringBuilder.append("\n").append("        ORDER BY createdAt DESC").append("\n").append("        LIMIT ");
    _stringBuilder.append("?").append(" OFFSET ").append("?").append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Two more than resourceCount. With n tags, limit sits at 14 + n and offset at 15 + n; n = 3
    // gives limit at 17 and offset at 18, 18 placeholders in all.
    final int _argCount = 15 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 4;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 5;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 6;
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 7;
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 8;
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 9;
    final int _tmp = importedOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 10;
    final int _tmp_1 = isAll ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 11;
    for (String _item : tags) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 11 + _inputSize;
    _statement.bindString(_argIndex, phoneType);
    _argIndex = 12 + _inputSize;
    _statement.bindString(_argIndex, phoneType);
    _argIndex = 13 + _inputSize;
    _statement.bindString(_argIndex, phoneType);
    _argIndex = 14 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 15 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalResourceEntity>>() {
      @Override
      public List<LocalResourceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Twenty-eight name lookups per query. The same block appears in each of the four
          // resource readers, so a new LocalResourceEntity column needs a lookup and a constructor
          // argument in every one of them.
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSourcePoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePoiId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneEncrypted");
          final int _cursorIndexOfPhoneMasked = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMasked");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMeters");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
          final int _cursorIndexOfMatchReason = CursorUtil.getColumnIndexOrThrow(_cursor, "matchReason");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStatus");
          final int _cursorIndexOfImportedToContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "importedToContacts");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfSourceUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUpdatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final List<LocalResourceEntity> _result = new ArrayList<LocalResourceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalResourceEntity _item_1;
            final String _tmpResourceId;
            _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpSourcePoiId;
            _tmpSourcePoiId = _cursor.getString(_cursorIndexOfSourcePoiId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpPhoneEncrypted;
            _tmpPhoneEncrypted = _cursor.getString(_cursorIndexOfPhoneEncrypted);
            final String _tmpPhoneMasked;
            _tmpPhoneMasked = _cursor.getString(_cursorIndexOfPhoneMasked);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final Integer _tmpDistanceMeters;
            // distanceMeters needs an isNull test because getInt returns 0 for NULL, which would
            // turn an unknown distance into 0 metres.
            if (_cursor.isNull(_cursorIndexOfDistanceMeters)) {
              _tmpDistanceMeters = null;
            } else {
              _tmpDistanceMeters = _cursor.getInt(_cursorIndexOfDistanceMeters);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final String _tmpConfidence;
            if (_cursor.isNull(_cursorIndexOfConfidence)) {
              _tmpConfidence = null;
            } else {
              _tmpConfidence = _cursor.getString(_cursorIndexOfConfidence);
            }
            final String _tmpMatchReason;
            if (_cursor.isNull(_cursorIndexOfMatchReason)) {
              _tmpMatchReason = null;
            } else {
              _tmpMatchReason = _cursor.getString(_cursorIndexOfMatchReason);
            }
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final String _tmpContactStatus;
            _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
            final boolean _tmpImportedToContacts;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfImportedToContacts);
            // Any non-zero stored value reads as true, matching the 1 written by the adapter and
            // by markImported.
            _tmpImportedToContacts = _tmp != 0;
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpSourceUpdatedAt;
            _tmpSourceUpdatedAt = _cursor.getLong(_cursorIndexOfSourceUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpDeletedAt;
            // The WHERE clause here requires deletedAt IS NULL, so this branch yields null for
            // every row returned; the value branch matters to the contact readers, which do not
            // filter on deletedAt.
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _item_1 = new LocalResourceEntity(_tmpResourceId, _tmpTaskId, _tmpProjectId, _tmpUserId, _tmpSourcePoiId, _tmpName, _tmpCategory, _tmpPhoneEncrypted, _tmpPhoneMasked, _tmpAddress, _tmpProvince, _tmpCity, _tmpDistrict, _tmpLongitude, _tmpLatitude, _tmpDistanceMeters, _tmpBuilding, _tmpFloor, _tmpConfidence, _tmpMatchReason, _tmpTags, _tmpNote, _tmpContactStatus, _tmpImportedToContacts, _tmpSource, _tmpSourceUpdatedAt, _tmpCreatedAt, _tmpDeletedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts contacts, meaning rows with importedToContacts = 1, across all of a user's tasks. There
  // is no taskId or deletedAt condition, so a soft-deleted row still counts while its flag is 1.
  // Unlike the resource filters, keyword also searches phoneMasked here.
  @Override
  public Object contactCount(final long userId, final String keyword, final String contactStatus,
      final String province, final String city, final String district,
      final Continuation<? super Integer> $completion) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM local_resources\n"
            + "        WHERE userId = ? AND importedToContacts = 1\n"
            + "          AND (? = '' OR name LIKE '%' || ? || '%' OR phoneMasked LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%')\n"
            + "          AND (? = '' OR contactStatus = ?)\n"
            + "          AND (? = '' OR province = ?)\n"
            + "          AND (? = '' OR city = ?)\n"
            + "          AND (? = '' OR district = ?)\n"
            + "    ";
    // 13 values: userId; keyword four times, once for the '' test and once for each of the three
    // LIKE targets; then contactStatus, province, city and district twice each, for the '' test
    // and the equality.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 3;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 4;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 5;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 6;
    // contactStatus is an exact match here. The 'CONTACTED' shorthand of resourceCount does not
    // exist in this SQL, so 'CONTACTED' matches only rows that store that literal.
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 7;
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 8;
    _statement.bindString(_argIndex, province);
    _argIndex = 9;
    _statement.bindString(_argIndex, province);
    _argIndex = 10;
    _statement.bindString(_argIndex, city);
    _argIndex = 11;
    _statement.bindString(_argIndex, city);
    _argIndex = 12;
    _statement.bindString(_argIndex, district);
    _argIndex = 13;
    _statement.bindString(_argIndex, district);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Pages the set that contactCount counts, newest createdAt first, across every task of the user.
  // Soft-deleted rows whose import flag is still 1 appear here.
  @Override
  public Object contacts(final long userId, final String keyword, final String contactStatus,
      final String province, final String city, final String district, final int limit,
      final int offset, final Continuation<? super List<LocalResourceEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM local_resources\n"
            + "        WHERE userId = ? AND importedToContacts = 1\n"
            + "          AND (? = '' OR name LIKE '%' || ? || '%' OR phoneMasked LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%')\n"
            + "          AND (? = '' OR contactStatus = ?)\n"
            + "          AND (? = '' OR province = ?)\n"
            + "          AND (? = '' OR city = ?)\n"
            + "          AND (? = '' OR district = ?)\n"
            + "        ORDER BY createdAt DESC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "    ";
    // Fixed at 15 because this SQL has no list parameter: the 13 filter values, then limit at 14
    // and offset at 15.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 15);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 3;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 4;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 5;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 6;
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 7;
    _statement.bindString(_argIndex, contactStatus);
    _argIndex = 8;
    _statement.bindString(_argIndex, province);
    _argIndex = 9;
    _statement.bindString(_argIndex, province);
    _argIndex = 10;
    _statement.bindString(_argIndex, city);
    _argIndex = 11;
    _statement.bindString(_argIndex, city);
    _argIndex = 12;
    _statement.bindString(_argIndex, district);
    _argIndex = 13;
    _statement.bindString(_argIndex, district);
    _argIndex = 14;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 15;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalResourceEntity>>() {
      @Override
      public List<LocalResourceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSourcePoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePoiId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneEncrypted");
          final int _cursorIndexOfPhoneMasked = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMasked");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMeters");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
          final int _cursorIndexOfMatchReason = CursorUtil.getColumnIndexOrThrow(_cursor, "matchReason");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStatus");
          final int _cursorIndexOfImportedToContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "importedToContacts");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfSourceUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUpdatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          // Presized to the page length. An offset past the end yields an empty list, not null.
          final List<LocalResourceEntity> _result = new ArrayList<LocalResourceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalResourceEntity _item;
            final String _tmpResourceId;
            _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpSourcePoiId;
            _tmpSourcePoiId = _cursor.getString(_cursorIndexOfSourcePoiId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpPhoneEncrypted;
            _tmpPhoneEncrypted = _cursor.getString(_cursorIndexOfPhoneEncrypted);
            final String _tmpPhoneMasked;
            _tmpPhoneMasked = _cursor.getString(_cursorIndexOfPhoneMasked);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final Integer _tmpDistanceMeters;
            if (_cursor.isNull(_cursorIndexOfDistanceMeters)) {
              _tmpDistanceMeters = null;
            } else {
              _tmpDistanceMeters = _cursor.getInt(_cursorIndexOfDistanceMeters);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final String _tmpConfidence;
            if (_cursor.isNull(_cursorIndexOfConfidence)) {
              _tmpConfidence = null;
            } else {
              _tmpConfidence = _cursor.getString(_cursorIndexOfConfidence);
            }
            final String _tmpMatchReason;
            if (_cursor.isNull(_cursorIndexOfMatchReason)) {
              _tmpMatchReason = null;
            } else {
              _tmpMatchReason = _cursor.getString(_cursorIndexOfMatchReason);
            }
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final String _tmpContactStatus;
            _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
            final boolean _tmpImportedToContacts;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfImportedToContacts);
            _tmpImportedToContacts = _tmp != 0;
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpSourceUpdatedAt;
            _tmpSourceUpdatedAt = _cursor.getLong(_cursorIndexOfSourceUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _item = new LocalResourceEntity(_tmpResourceId, _tmpTaskId, _tmpProjectId, _tmpUserId, _tmpSourcePoiId, _tmpName, _tmpCategory, _tmpPhoneEncrypted, _tmpPhoneMasked, _tmpAddress, _tmpProvince, _tmpCity, _tmpDistrict, _tmpLongitude, _tmpLatitude, _tmpDistanceMeters, _tmpBuilding, _tmpFloor, _tmpConfidence, _tmpMatchReason, _tmpTags, _tmpNote, _tmpContactStatus, _tmpImportedToContacts, _tmpSource, _tmpSourceUpdatedAt, _tmpCreatedAt, _tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fetches one contact by resourceId for a user. A row whose importedToContacts is 0 gives null
  // even though it exists, and deletedAt is not checked.
  @Override
  public Object contact(final String resourceId, final long userId,
      final Continuation<? super LocalResourceEntity> $completion) {
    final String _sql = "SELECT * FROM local_resources WHERE resourceId = ? AND userId = ? AND importedToContacts = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resourceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalResourceEntity>() {
      @Override
      public LocalResourceEntity call() throws Exception {
        // Returns null when nothing matches, so callers tell "not a contact" and "no such
        // resource" apart only by also calling resource.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSourcePoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePoiId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneEncrypted");
          final int _cursorIndexOfPhoneMasked = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMasked");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMeters");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
          final int _cursorIndexOfMatchReason = CursorUtil.getColumnIndexOrThrow(_cursor, "matchReason");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStatus");
          final int _cursorIndexOfImportedToContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "importedToContacts");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfSourceUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUpdatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final LocalResourceEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpResourceId;
            _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpSourcePoiId;
            _tmpSourcePoiId = _cursor.getString(_cursorIndexOfSourcePoiId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpPhoneEncrypted;
            _tmpPhoneEncrypted = _cursor.getString(_cursorIndexOfPhoneEncrypted);
            final String _tmpPhoneMasked;
            _tmpPhoneMasked = _cursor.getString(_cursorIndexOfPhoneMasked);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final Integer _tmpDistanceMeters;
            if (_cursor.isNull(_cursorIndexOfDistanceMeters)) {
              _tmpDistanceMeters = null;
            } else {
              _tmpDistanceMeters = _cursor.getInt(_cursorIndexOfDistanceMeters);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final String _tmpConfidence;
            if (_cursor.isNull(_cursorIndexOfConfidence)) {
              _tmpConfidence = null;
            } else {
              _tmpConfidence = _cursor.getString(_cursorIndexOfConfidence);
            }
            final String _tmpMatchReason;
            if (_cursor.isNull(_cursorIndexOfMatchReason)) {
              _tmpMatchReason = null;
            } else {
              _tmpMatchReason = _cursor.getString(_cursorIndexOfMatchReason);
            }
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final String _tmpContactStatus;
            _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
            final boolean _tmpImportedToContacts;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfImportedToContacts);
            _tmpImportedToContacts = _tmp != 0;
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpSourceUpdatedAt;
            _tmpSourceUpdatedAt = _cursor.getLong(_cursorIndexOfSourceUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _result = new LocalResourceEntity(_tmpResourceId, _tmpTaskId, _tmpProjectId, _tmpUserId, _tmpSourcePoiId, _tmpName, _tmpCategory, _tmpPhoneEncrypted, _tmpPhoneMasked, _tmpAddress, _tmpProvince, _tmpCity, _tmpDistrict, _tmpLongitude, _tmpLatitude, _tmpDistanceMeters, _tmpBuilding, _tmpFloor, _tmpConfidence, _tmpMatchReason, _tmpTags, _tmpNote, _tmpContactStatus, _tmpImportedToContacts, _tmpSource, _tmpSourceUpdatedAt, _tmpCreatedAt, _tmpDeletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The counterpart for live rows: it requires deletedAt IS NULL but ignores the import flag, so a
  // soft-deleted resource gives null here while contact can still return it.
  @Override
  public Object resource(final String resourceId, final long userId,
      final Continuation<? super LocalResourceEntity> $completion) {
    final String _sql = "SELECT * FROM local_resources WHERE resourceId = ? AND userId = ? AND deletedAt IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resourceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalResourceEntity>() {
      @Override
      public LocalResourceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSourcePoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePoiId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneEncrypted");
          final int _cursorIndexOfPhoneMasked = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMasked");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMeters");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfConfidence = CursorUtil.getColumnIndexOrThrow(_cursor, "confidence");
          final int _cursorIndexOfMatchReason = CursorUtil.getColumnIndexOrThrow(_cursor, "matchReason");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStatus");
          final int _cursorIndexOfImportedToContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "importedToContacts");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfSourceUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUpdatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final LocalResourceEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpResourceId;
            _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            final long _tmpProjectId;
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpSourcePoiId;
            _tmpSourcePoiId = _cursor.getString(_cursorIndexOfSourcePoiId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpPhoneEncrypted;
            _tmpPhoneEncrypted = _cursor.getString(_cursorIndexOfPhoneEncrypted);
            final String _tmpPhoneMasked;
            _tmpPhoneMasked = _cursor.getString(_cursorIndexOfPhoneMasked);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final Integer _tmpDistanceMeters;
            if (_cursor.isNull(_cursorIndexOfDistanceMeters)) {
              _tmpDistanceMeters = null;
            } else {
              _tmpDistanceMeters = _cursor.getInt(_cursorIndexOfDistanceMeters);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final String _tmpConfidence;
            if (_cursor.isNull(_cursorIndexOfConfidence)) {
              _tmpConfidence = null;
            } else {
              _tmpConfidence = _cursor.getString(_cursorIndexOfConfidence);
            }
            final String _tmpMatchReason;
            if (_cursor.isNull(_cursorIndexOfMatchReason)) {
              _tmpMatchReason = null;
            } else {
              _tmpMatchReason = _cursor.getString(_cursorIndexOfMatchReason);
            }
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final String _tmpContactStatus;
            _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
            final boolean _tmpImportedToContacts;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfImportedToContacts);
            _tmpImportedToContacts = _tmp != 0;
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final long _tmpSourceUpdatedAt;
            _tmpSourceUpdatedAt = _cursor.getLong(_cursorIndexOfSourceUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _result = new LocalResourceEntity(_tmpResourceId, _tmpTaskId, _tmpProjectId, _tmpUserId, _tmpSourcePoiId, _tmpName, _tmpCategory, _tmpPhoneEncrypted, _tmpPhoneMasked, _tmpAddress, _tmpProvince, _tmpCity, _tmpDistrict, _tmpLongitude, _tmpLatitude, _tmpDistanceMeters, _tmpBuilding, _tmpFloor, _tmpConfidence, _tmpMatchReason, _tmpTags, _tmpNote, _tmpContactStatus, _tmpImportedToContacts, _tmpSource, _tmpSourceUpdatedAt, _tmpCreatedAt, _tmpDeletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets the import flag on a list of resources in one UPDATE. The statement is compiled inside
  // the callable on every call because its placeholder count depends on ids.size(), so it cannot
  // be one of the shared prepared statements.
  @Override
  public Object markImported(final List<String> ids, final long userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = new StringBuilder("UPDATE local_resources SET importedToContacts = 1 WHERE resourceId IN (");
        final int _inputSize = ids.size();
        // ids fill positions 1 to n and userId takes n + 1; with three ids, userId binds at 4. An
        // empty list produces IN (), which SQLite evaluates as false, so no row changes.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" AND userId = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Duplicate ids just bind the same value twice, and each matching row is still updated
        // once. Ids owned by another user or not present are skipped without error.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          // Sets the flag even on soft-deleted rows, since deletedAt is not part of this WHERE
          // clause. Task importedCount changes only after syncTaskResourceProgress.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Clears the flag with the same bind layout as markImported. The rows stay in local_resources
  // and in the task-scoped reads; only the contact reads stop returning them.
  @Override
  public Object removeFromContacts(final List<String> ids, final long userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = new StringBuilder("UPDATE local_resources SET importedToContacts = 0 WHERE resourceId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" AND userId = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Compiled per call, like markImported, because the IN list length varies with ids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stamps deletedAt rather than deleting, so the row stays in the table but drops out of
  // resourceCount, resources, resource and the sync counts. Calling it again on a deleted row
  // overwrites the earlier deletedAt.
  @Override
  public Object softDelete(final List<String> ids, final long userId, final long deletedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = new StringBuilder("UPDATE local_resources SET deletedAt = ? WHERE resourceId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" AND userId = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // deletedAt fills the first placeholder, so the ids start at 2 and userId lands at 2 + n.
        // For two ids, positions 2 and 3 hold the ids and 4 holds userId.
        _stmt.bindLong(_argIndex, deletedAt);
        _argIndex = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list: every column binds directly as a string, long, double or 0/1 integer,
  // so no TypeConverter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
