/*
 * Saves the trimmed note on a resource for the current user.
 */
package com.dalmero.app.data.repository

internal suspend fun AppRepository.updateResourceNote(resourceId: String, note: String) {
    dao.updateNote(resourceId, currentUserId(), note.trim())
}
