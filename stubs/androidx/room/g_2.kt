// R8-renamed androidx.room.CoroutinesRoom (and RoomDatabase.withTransaction), as DalmeroDao_Impl calls it.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("DEPRECATION", "ClassName")
object g_2 {
    /** createFlow: re-runs [callable] whenever one of [tables] changes. */
    @JvmStatic
    fun <R> a(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tables, callable)

    /** execute for a read that can be cancelled. */
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    /** execute for a write, inside a transaction. */
    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    /** withTransaction. */
    @JvmStatic
    suspend fun <R> g(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)
}
