package app.text

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.ContextCompat

object PermissionChecks {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for [permission]. */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /** The top bar's back arrow, mirrored in right-to-left layouts. */
    @JvmStatic
    fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The "检查更新" row's icon. */
    @JvmStatic
    fun updateIcon(): ImageVector = Icons.Outlined.SystemUpdate
}
