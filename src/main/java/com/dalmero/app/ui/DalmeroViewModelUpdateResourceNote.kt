package com.dalmero.app.ui

internal suspend fun DalmeroViewModel.updateResourceNoteBody(resourceId: String, note: String) {
    repository.updateResourceNote(resourceId, note)
    // A null or different-resource result becomes null; the local copy keeps the trimmed note.
    actionResult.value = actionResult.value?.takeIf { it.resourceId == resourceId }?.copy(note = note.trim())
}
