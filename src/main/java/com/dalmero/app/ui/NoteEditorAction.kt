/*
 * Opens the note editor for one resource by copying its saved note into the draft and then showing
 * the dialog.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.LocalResourceEntity

class NoteEditorAction(
    private val entity: LocalResourceEntity,
    private val noteDraftState: MutableState<String>,
    private val noteDialogState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The draft is filled before the dialog flag flips, so the dialog starts with the stored
        // note rather than a leftover draft.
        noteDraftState.value = entity.note
        noteDialogState.value = true
    }
}
