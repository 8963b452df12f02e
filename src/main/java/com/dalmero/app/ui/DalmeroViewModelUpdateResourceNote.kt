/*
 * Saves a resource note through the repository, then copies the trimmed note into the selected
 * resource.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.updateResourceNote

internal suspend fun DalmeroViewModel.updateResourceNoteBody(resourceId: String, note: String) {
    repository.updateResourceNote(resourceId, note)
    selectedResource.value = selectedResource.value?.takeIf { it.resourceId == resourceId }?.copy(note = note.trim())
}
