/*
 * Fills the row of an update button. While isDownloading, it shows a small 16dp spinner followed
 * by progress text; otherwise it shows a medium-weight label. Both values are fixed per instance.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.TkPrimaryDeep

class UpdateButtonContent(
    val isDownloading: Boolean,
    val downloadProgress: Int,
) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        if (isDownloading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(16.dp),
                color = TkPrimaryDeep,
                strokeWidth = 2.dp,
            )
            // A progress of 0 or below shows the preparing text instead of a percentage; for
            // example, 42 shows 下载中 42%.
            Text(if (downloadProgress > 0) "下载中 $downloadProgress%" else "准备下载")
        } else {
            Text("立即更新", fontWeight = FontWeight.Medium)
        }
    }
}
