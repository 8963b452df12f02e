/*
 * Runs one of three deferred UI actions, picked by kind, when invoked with no arguments. The
 * general constructor stores an owner and four states for kinds 0 and 2. The second constructor
 * always sets kind 1 and stores a view model, a pending request state, a context and a resource
 * id. The fields are untyped slots whose meaning changes with kind, so invoke casts each one; a
 * mismatched combination fails with a ClassCastException when invoked, not when built.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState

class DeferredActionLambda : Function0<Unit> {
    val kind: Int
    val owner: Any?
    val stateHolder: androidx.compose.runtime.MutableState<out Any?>
    val extra: Any?
    val context: Any?
    val resourceId: Any?
    /** In kind 1, the ScreenActionLambda kind of the screen whose dialog confirmed the action. */
    var screenKind = 0
        private set

    /**
     * For kind 0, owner is the view model and stateA to stateD hold type, content, images and
     * contact; for kind 2, owner is a four-argument apply callback and the states hold status,
     * province, city and district.
     */
    constructor(
        owner: Any?,
        stateA: androidx.compose.runtime.MutableState<out Any?>,
        stateB: androidx.compose.runtime.MutableState<out Any?>,
        stateC: androidx.compose.runtime.MutableState<out Any?>,
        stateD: androidx.compose.runtime.MutableState<out Any?>,
        kind: Int
    ) {
        this.kind = kind
        this.owner = owner
        this.stateHolder = stateA
        this.extra = stateB
        this.context = stateC
        this.resourceId = stateD
    }

    constructor(
        viewModel: DalmeroViewModel,
        request: CustomerActionRequest,
        pendingActionState: androidx.compose.runtime.MutableState<CustomerActionRequest?>,
        context: Context,
        resourceId: String,
        screenKind: Int
    ) {
        kind = 1
        this.screenKind = screenKind
        owner = viewModel
        stateHolder = pendingActionState
        extra = request
        this.context = context
        this.resourceId = resourceId
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = owner as DalmeroViewModel
                val content = extra as MutableState<String>
                val images = context as MutableState<List<String>>
                val contact = resourceId as MutableState<String>
                // State values are read at invoke time, so the submission uses what the form holds
                // when the action fires, not when the lambda was built.
                val type = stateHolder.value as String
                val contentValue = content.value
                val imagesValue = images.value
                val contactValue = contact.value
                // A blank contact is sent as null; the string after the submit block is the
                // message handed to launchWithMessage.
                viewModel.launchWithMessage(
                    `DalmeroViewModel$submitFeedback$1`(
                        viewModel,
                        type,
                        contentValue,
                        imagesValue,
                        contactValue.takeUnless { it.isBlank() },
                        null
                    ),
                    "反馈已提交"
                )
            }
            1 -> {
                val viewModel = owner as DalmeroViewModel
                val request = extra as CustomerActionRequest
                val pendingActionState = stateHolder as MutableState<CustomerActionRequest?>
                val context = context as Context
                val resourceId = resourceId as String
                // The pending request is cleared before the launch starts.
                pendingActionState.value = null
                // The launch key comes from the request's own resource id, while the separate
                // resourceId string goes to CustomerActionLambda along with the context and
                // screenKind.
                viewModel.launchSingle(
                    actionKey(request.resource.resourceId),
                    CustomerActionLambda(context, request, viewModel, resourceId, screenKind)
                )
            }
            else -> {
                // Every kind other than 0 and 1 takes this branch, and the four current state
                // values are passed to the callback in status, province, city, district order.
                val onApply = owner as Function4<String, String?, String?, String?, Unit>
                val nextStatus = stateHolder as MutableState<String>
                val nextProvince = extra as MutableState<String?>
                val nextCity = context as MutableState<String?>
                val nextDistrict = resourceId as MutableState<String?>
                onApply.invoke(
                    nextStatus.value,
                    nextProvince.value,
                    nextCity.value,
                    nextDistrict.value
                )
            }
        }
    }
}
