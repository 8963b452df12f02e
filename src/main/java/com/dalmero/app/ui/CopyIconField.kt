/*
 * Shows one detail value in a full-width row: a tinted leading icon, then the text filling the
 * remaining width, then a 复制 button that copies the value to the system clipboard. It runs through
 * callComposable with the composer it is given.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BrandAccent
import theme.TitleColor

/** A value of a detail page behind its icon (an ImageVector, or the compiled bodies' f_2), with 复制 putting the value on the clipboard. */
fun CopyIconField(icon: Any, value: String, composer: Any, changed: Int) = callComposable(composer) {
    // The clipboard manager is read during composition, so the click handler captures the
    // clipboard of the current composition.
    val clipboard = LocalClipboardManager.current
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // An f_2 is unwrapped through its real property. Any other icon is cast to ImageVector, so
        // an icon of neither type throws ClassCastException.
        Icon((icon as? f_2)?.real ?: icon as ImageVector, contentDescription = null, Modifier.size(18.dp), tint = BrandAccent)
        Text(value, Modifier.weight(1f).padding(start = 8.dp), color = TitleColor, fontSize = 14.sp)
        // The whole value is copied as an AnnotatedString without styles.
        TextButton(onClick = { clipboard.setText(AnnotatedString(value)) }) { Text("复制") }
    }
}
