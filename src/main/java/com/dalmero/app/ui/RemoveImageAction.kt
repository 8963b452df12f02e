/*
 * Removes the image at a given position from the shared image list, and clears the selected image
 * when it equals this action's uri.
 */
package com.dalmero.app.ui

import android.net.Uri

import androidx.compose.runtime.MutableState

internal class RemoveImageAction(
    private val uri: Uri,
    private val imageListState: MutableState<List<Uri>>,
    private val index: Int,
    private val selectedImageUri: MutableState<Uri?>,
) : () -> Unit {

    override operator fun invoke() {
        // Edits a copy, then assigns the copy to the state; removeAt throws when the index is
        // outside the list.
        val list = imageListState.value.toMutableList()

        list.removeAt(index)
        imageListState.value = list
        if (selectedImageUri.value == uri) {
            selectedImageUri.value = null
        }
    }
}
