/*
 * Runs a no-argument UI action chosen by value, casting its three captured slots to the types that
 * branch needs. Depending on value, it deletes a contact or a task through DalmeroViewModel,
 * starts locating or asks to explain location use, passes login fields to a callback, or opens the
 * nickname editor seeded from the profile. The secondary constructors only reorder arguments into
 * the primary one. The first of them always selects the nickname-editor path, and values outside 0
 * to 3 also end there.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.dalmero.app.data.local.LocalTaskEntity
import user.UserProfile

@Suppress("UNCHECKED_CAST")
class ProfileActionLambda private constructor(
    private val value: Int,
    private val captured: Any?,
    private val steward: MutableState<*>,
    private val delegate: Any?,
) : () -> Any? {

    /**
     * Note the parameter order: steward comes first here but second in the primary constructor.
     */
    constructor(
        steward: MutableState<*>,
        captured: MutableState<*>,
        delegate: MutableState<*>,
    ) : this(4, captured, steward, delegate)

    constructor(
        viewModel: DalmeroViewModel,
        delegate: Any?,
        steward: MutableState<*>,
        value: Int,
    ) : this(value, viewModel, steward, delegate)

    constructor(
        captured: Any?,
        steward: MutableState<*>,
        delegate: MutableState<*>,
        value: Int,
    ) : this(value, captured, steward, delegate)

    override fun invoke(): Any? {
        when (value) {
            0 -> {
                val viewModel = captured as DalmeroViewModel
                val resourceId = delegate as String
                val deleteConfirm = steward as MutableState<Boolean>
                contactStatuses
                // The confirm-dialog state is cleared before the delete is requested, and the
                // resource id is sent as a one-element list.
                deleteConfirm.value = false
                viewModel.deleteContacts(listOf(resourceId))
                return Unit
            }
            1 -> {
                val viewModel = captured as DalmeroViewModel
                val task = delegate as LocalTaskEntity
                val pendingDeleteTask = steward as MutableState<LocalTaskEntity?>
                // The task is deleted by its taskId before the pending selection is cleared.
                viewModel.deleteTask(task.taskId)
                pendingDeleteTask.value = null
                return Unit
            }
            2 -> {
                val context = captured as Context
                val locateTrigger = steward as MutableState<Int>
                val showLocationUsage = delegate as MutableState<Boolean>
                // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when access is
                // granted. Either fine or coarse access is enough to go on locating.
                val fine = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                val coarse = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                // Without any location permission, explain the usage first instead of locating.
                if (!fine && !coarse) {
                    showLocationUsage.value = true
                } else {
                    // Only the change matters here, so observers of the trigger see a new value on
                    // each call, for example 3 becomes 4.
                    locateTrigger.value = locateTrigger.value + 1
                }
                return Unit
            }
            3 -> {
                val onLogin = captured as (String, String) -> Any?
                val mobile = steward as MutableState<String>
                val code = delegate as MutableState<String>
                // Both fields are read when the action runs, so the callback gets the latest
                // mobile and code.
                onLogin(mobile.value, code.value)
                return Unit
            }
        }
        val profile = steward as MutableState<UserProfile?>
        val nicknameDraft = captured as MutableState<String>
        val showNicknameEditor = delegate as MutableState<Boolean>
        // A null profile seeds an empty draft before the editor is shown.
        nicknameDraft.value = profile.value?.nickname ?: ""
        showNicknameEditor.value = true
        return Unit
    }
}
