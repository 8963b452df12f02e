// R8-renamed androidx.room.util.DBUtil, as DalmeroDao_Impl calls it.
package N0

import android.database.Cursor
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

@Suppress("ClassName", "RestrictedApi")
object h_2 {
    /** query(db, sqLiteQuery, maybeCopy = false, signal = null). */
    @JvmStatic
    fun x(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)

    /** coerceAtMost (merged here by R8) */
    @JvmStatic fun m(value: Float, max: Float): Float = value.coerceAtMost(max)

    /** Icon getter (merged here by R8): the icon of "修改用户名", Edit. */
    @JvmStatic fun v(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Outlined.Edit

    /** Icon getter (merged here by R8): the icon of the "检查更新" button, SystemUpdate. */
    @JvmStatic fun w(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Outlined.SystemUpdate
}
