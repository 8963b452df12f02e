package media

import android.content.Context
import android.net.Uri

object ImageReader {
    /** All bytes behind [uri]; fails if it cannot be opened. */
    @JvmStatic
    fun readBytes(context: Context, uri: Uri): ByteArray =
        checkNotNull(context.contentResolver.openInputStream(uri)) { "无法读取所选图片" }.use { it.readBytes() }
}
