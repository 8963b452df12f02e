// R8-renamed androidx.room.util.DBUtil, as DalmeroDao_Impl calls it.
package N0

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

@Suppress("ClassName", "RestrictedApi")
object h_2 {
    /** query(db, sqLiteQuery, maybeCopy = false, signal = null). */
    @JvmStatic
    fun x(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)
}
