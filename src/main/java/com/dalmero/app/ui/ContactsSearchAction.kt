/*
 * Acts as a click handler that runs one of five actions, depending on kind, against
 * DalmeroViewModel or against Compose state. The four slots context, request, viewModel and
 * resourceId are filled in a different order by each secondary constructor. invoke casts them back
 * per kind. Kind 0 and any kind above 3 have no secondary constructor, so callers must use the
 * primary one with values that match those branches' casts.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.PhonePreference
import com.dalmero.app.model.SearchStrategy
import kotlinx.coroutines.launch
import pages.StrategyPage

// Click handler whose stored values play different roles depending on kind.
class ContactsSearchAction(val context: Any, val request: Any, val viewModel: Any, val resourceId: Any, val kind: Int) : () -> Unit {

    /**
     * Kind 3 puts the strategy in context, the draft in request and the phone option in
     * resourceId.
     */
    constructor(draft: SearchSpec, option: PhonePreference, strategy: SearchStrategy, viewModel: DalmeroViewModel) :
        this(strategy, draft, viewModel, option, 3)

    /**
     * Kind 1 puts the draft in context, the strategy in request and the keyword in resourceId. The
     * draft and strategy slots are the reverse of kind 3.
     */
    constructor(draft: SearchSpec, keyword: String, viewModel: DalmeroViewModel, strategy: SearchStrategy) :
        this(draft, strategy, viewModel, keyword, 1)

    /**
     * Kind 2 keeps the row in context and the pending-delete state in request. taskId goes into
     * resourceId, but branch 2 never reads it.
     */
    constructor(viewModel: DalmeroViewModel, row: LocalResourceEntity, taskId: String, pendingDelete: MutableState<LocalResourceEntity?>) :
        this(row, pendingDelete, viewModel, taskId, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                val context = this.context as Context
                val request = this.request as ContactActionRequest
                val viewModel = this.viewModel as DalmeroViewModel
                val resourceId = this.resourceId as String
                handleContactAction(
                    context,
                    request,
                    DefaultContactCallback(3),
                    `ContactsScreensKt$ContactDetailScreen$13$2$1$2`(viewModel),
                    ResourceCallback(viewModel, resourceId, 1),
                )
            }

            1 -> {
                val draft = this.context as SearchSpec
                val keyword = this.resourceId as String
                val viewModel = this.viewModel as DalmeroViewModel
                val strategy = this.request as SearchStrategy
                // The keyword is trimmed before it is stored, so "  abc " is saved as "abc". The
                // draft is updated even when a collection is already running.
                val updated = draft.copy(keyword = keyword.trim())
                viewModel.updateDraft(strategy, updated)
                // Start collecting only if no collection is running yet.
                if (!viewModel.isPaying.value) {
                    // The item list and flags are reset before the page is pushed, so the new page
                    // starts empty.
                    viewModel.contactItems.clear()
                    viewModel.actionTarget.value = false
                    viewModel.isSubmitting.value = false
                    viewModel.initialized.set(false)
                    viewModel.pushPage(StrategyPage(strategy))
                    // isPaying is set before the launch, so a repeated click that reaches the
                    // guard above does nothing.
                    viewModel.isPaying.value = true
                    // The collection receives the trimmed draft, not the one passed to the
                    // constructor.
                    viewModel.viewModelScope.launch(
                        block = `DalmeroViewModel$startStrategyCollection$1`(viewModel, updated, strategy, null),
                    )
                }
            }

            2 -> {
                val viewModel = this.viewModel as DalmeroViewModel
                val row = this.context as LocalResourceEntity
                val pendingDelete = this.request as MutableState<LocalResourceEntity?>
                // The pending state is cleared at once, whatever the launched deletion does later.
                pendingDelete.value = null
                val deletedId = row.resourceId
                // The delete block is passed together with a fixed message string.
                viewModel.launchWithMessage(
                    `DalmeroViewModel$deleteResource$1`(viewModel, deletedId, null),
                    "\u8d44\u6e90\u5df2\u5220\u9664",
                )
            }

            3 -> {
                val viewModel = this.viewModel as DalmeroViewModel
                val strategy = this.context as SearchStrategy
                val draft = this.request as SearchSpec
                val option = this.resourceId as PhonePreference
                // Only phonePreference changes; copy keeps every other field of the draft.
                viewModel.updateDraft(strategy, draft.copy(phonePreference = option))
            }

            else -> {
                // Any kind outside 0 to 3 lands here, and the four slots must hold MutableState
                // values, whatever their names say.
                val contactedOnly = this.context as MutableState<Boolean>
                val importedOnly = this.request as MutableState<Boolean>
                val merchantTypes = this.viewModel as MutableState<Set<String>>
                val phoneType = this.resourceId as MutableState<String>
                contactedOnly.value = false
                importedOnly.value = false
                merchantTypes.value = emptySet()
                phoneType.value = ""
            }
        }
    }
}
