package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.SearchStrategy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The contact-detail action pieces and the view-model jobs the decompiled contact screens launch
// by their compiled class names (the trailing continuation argument is the compiled form's and is
// not used).

/** A confirmed act on a contact: the contact and the act. */
typealias ContactActionRequest = CustomerActionRequest

/** Carries out the confirmed act on the contact (dialer, SMS app, map app, or nothing for the contact book). */
fun handleContactAction(
    context: android.content.Context, request: ContactActionRequest, onNoApp: () -> Unit,
    onMessage: (String) -> Unit, onDone: (CustomerAction) -> Unit,
) = performCustomerAction(context, request, onNoApp, onMessage, onDone)

/** The capture-less fallbacks of the contact screens: there is nothing they could act on, so they do nothing. */
class DefaultContactCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/**
 * After an act on a contact: a call sets the contact's status to "已联系" (kind 1, the contact
 * book) or marks the lead contacted (other kinds, the lead lists).
 */
class ResourceCallback(val viewModel: DalmeroViewModel, val resourceId: String, val kind: Int) : (CustomerAction) -> Unit {
    override fun invoke(action: CustomerAction) {
        if (action != CustomerAction.CALL) return
        if (kind == 1) viewModel.updateContactStatus(resourceId, "已联系") else viewModel.markResourceContacted(resourceId)
    }
}

/** The contact detail's message callback: shows the message in the snackbar. */
class `ContactsScreensKt$ContactDetailScreen$13$2$1$2`(val viewModel: DalmeroViewModel) : (String) -> Unit {
    override fun invoke(message: String) = viewModel.showMessage(message)
}

/** Deletes one lead (the view model's own lambda holds the compiled class name, so this is a value of that name). */
object DeleteResourceJob {
    operator fun invoke(viewModel: DalmeroViewModel, resourceId: String, completion: Continuation<*>?): suspend () -> Unit =
        { viewModel.runDeleteResource(resourceId) }

    /** True for the row the deletion removes. */
    fun matchesResource(resourceId: String, resource: LocalResourceEntity): Boolean = resource.resourceId == resourceId
}

val `DalmeroViewModel$deleteResource$1` = DeleteResourceJob

/** Runs one strategy search into a new collection. */
fun `DalmeroViewModel$startStrategyCollection$1`(
    viewModel: DalmeroViewModel, spec: SearchSpec, strategy: SearchStrategy, completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { runStrategyCollection(viewModel, spec, strategy) }
