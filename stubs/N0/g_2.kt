// R8-renamed androidx.room.util.CursorUtil, as DalmeroDao_Impl calls it.
package N0

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

@Suppress("ClassName", "RestrictedApi")
object g_2 {
    /** getColumnIndexOrThrow. */
    @JvmStatic
    fun g(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** Icon cache (merged here by R8) of the vector its caller builds. */
    @JvmField var c: androidx.compose.ui.graphics.vector.f_2? = null
}
