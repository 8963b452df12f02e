/*
 * Renders one attached image at index i as an 88dp rounded thumbnail with a circular delete badge
 * at its top-right corner and a replace button beneath it. Tapping the thumbnail, the badge or the
 * button builds an action that receives the shared states. The thumbnail action gets
 * previewImageState with the tapped uri. The badge action gets imagesState and the index for
 * removal. The button action gets the picker launcher with replaceIndexState for replacement.
 */
package com.dalmero.app.ui

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import delete.DeleteIcons

/** One attached image of the feedback form: thumbnail with a remove badge and a replace button. */
internal class FeedbackImageItemContent(
    private val items: List<Uri>,
    private val previewImageState: MutableState<Uri?>,
    private val imagesState: MutableState<List<Uri>>,
    private val replaceImagePicker: ActivityResultLauncher<*>,
    private val replaceIndexState: MutableState<Int?>,
) {
    @Composable
    fun LazyItemScope.invoke(i: Int) {
        // Both the remove and replace actions receive this index along with the uri read from
        // items.
        var index: Int = i
        var uri: Uri = items.get(index)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier.size(88.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .clickable(onClick = { StateUpdateAction(5, uri, androidx.compose.runtime.asA0(previewImageState)).invoke() }),
            ) {
                AsyncImage(
                    model = uri,
                    contentDescription = "查看第 ${i + 1} 张图片",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // Declared after AsyncImage, so it draws on top, and its own clickable handles
                // taps on the badge instead of the thumbnail's preview click.
                Box(
                    Modifier.align(Alignment.TopEnd)
                        .padding(3.dp)
                        .size(22.dp)
                        .background(Color.White.copy(alpha = 0.94f), CircleShape)
                        .clickable(onClick = RemoveImageAction(uri, imagesState, index, previewImageState)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        DeleteIcons.deleteIcon(),
                        contentDescription = "删除图片",
                        modifier = Modifier.size(13.dp),
                        tint = MaterialTheme.colorScheme.error,
                    )
                }
            }
            // Sits below the thumbnail in the centered Column; the button's label composable comes
            // from SubScreenContents.
            TextButton(
                onClick = ReplaceImageAction(index, replaceImagePicker, replaceIndexState),
                content = SubScreenContents.replaceImageLabel,
            )
        }
    }
}
