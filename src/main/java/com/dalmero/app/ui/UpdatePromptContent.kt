/*
 * Draws an app update prompt in Compose from an AppVersionInfo: a header with the latest version
 * name, a changelog box, and a row of action buttons. Callers build an instance with the flags and
 * callbacks, then call it from inside a composable. Kind 0 renders the bare content. Any other
 * kind renders a white card that builds a kind 0 instance with the same arguments and draws it
 * inside. The forced flag decides whether a dismiss button exists, and the updating flag disables
 * the buttons and changes the confirm label.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BorderColor
import theme.ButtonColor
import theme.HeaderBackground
import theme.TitleColor
import user.AppVersionInfo

/**
 * All inputs are read-only constructor values, so a changed flag or callback only shows up through
 * a new instance.
 */
class UpdatePromptContent(
    private val versionInfo: AppVersionInfo,
    private val isForced: Boolean,
    private val isUpdating: Boolean,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val downloadProgress: Int,
    private val kind: Int
) {
    // Kind 0 draws the prompt body; any other kind wraps that body in a rounded white card.
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Column {
                    // Full-width header band with the header background colour and square edges,
                    // holding the icon and both titles.
                    Column(modifier = Modifier.fillMaxWidth().background(HeaderBackground, RectangleShape).padding(24.dp)) {
                        Surface(shape = RoundedCornerShape(8.dp), color = Color.White.copy(alpha = 0.72f), border = BorderStroke(1.dp, BorderColor.copy(alpha = 0.5f))) {
                            // A null contentDescription marks the icon as decorative, so
                            // accessibility services skip it.
                            Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                        }
                        Text(text = "发现新版本", modifier = Modifier.padding(top = 18.dp), color = TitleColor, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                        // Puts a V before latestVersionName, so 2.3.1 is shown as V2.3.1, followed
                        // by a fixed tagline.
                        Text(text = "V${versionInfo.latestVersionName} · 立即更新，体验更流畅", modifier = Modifier.padding(top = 8.dp), color = Color(0xFF6B7280), fontSize = 14.sp)
                    }
                    Column(modifier = Modifier.padding(20.dp)) {
                        // heightIn with only a minimum keeps the changelog area at least 112dp
                        // tall for short notes while letting longer text grow it.
                        Box(modifier = Modifier.fillMaxWidth().heightIn(min = 112.dp).background(Color(0xFFF7F8FA), RoundedCornerShape(12.dp)).padding(16.dp)) {
                            // ifBlank also catches whitespace-only changelogs and shows a fixed
                            // default note instead.
                            Text(text = versionInfo.changelog.ifBlank { "优化使用体验并修复已知问题" }, color = Color(0xFF374151), fontSize = 15.sp, lineHeight = 23.sp)
                        }
                        Row(modifier = Modifier.fillMaxWidth().padding(top = 20.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            // A forced update leaves out the dismiss button, so the row offers
                            // only the confirm action.
                            if (isForced.not()) {
                                // Both buttons use weight 1f, so they split the row evenly. When
                                // this one is absent, the confirm button takes the full width.
                                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f), enabled = isUpdating.not(), shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFF4B5563)), border = BorderStroke(1.dp, Color(0xFFE5E7EB))) {
                                    Text(text = "稍后再说")
                                }
                            }
                            // Disabled while isUpdating is true, so repeated taps cannot call
                            // onConfirm again. During that time the label switches to an
                            // in-progress text.
                            Button(onClick = onConfirm, modifier = Modifier.weight(1f), enabled = isUpdating.not(), shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(containerColor = ButtonColor, contentColor = Color.White)) {
                                Text(text = if (isUpdating) "更新中..." else "立即更新")
                            }
                        }
                    }
                }
            }
            else -> {
                // Horizontal padding keeps the card inset from the screen edges, and the 24dp
                // corners with elevation set it apart from the content behind it.
                Surface(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), shape = RoundedCornerShape(24.dp), color = Color.White, shadowElevation = 10.dp) {
                    // Creates a kind 0 instance and invokes it immediately, so both kinds share
                    // one body. Passing 0 is what stops this call from nesting another card.
                    UpdatePromptContent(versionInfo, isForced, isUpdating, onDismiss, onConfirm, downloadProgress, 0)()
                }
            }
        }
    }
}
