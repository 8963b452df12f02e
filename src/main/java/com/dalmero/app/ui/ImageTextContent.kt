/*
 * Stores the arguments of one showAvatarRow call so Compose can repeat it. Each invoke passes the
 * stored values and the flags with bit 1 set, and ignores p2.
 */
package com.dalmero.app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ImageTextContent(
    val text: String?,
    val imageUri: Uri?,
    val fallbackText: String,
    val sizeDp: Int,
    val durationMs: Long,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
override fun invoke(p1: Composer, p2: Int) {
    showAvatarRow(text, imageUri, fallbackText, sizeDp, durationMs, p1, updateChangedFlags(flags or 1))
}
}
