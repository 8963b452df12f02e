/*
 * Turns a CustomerAction chosen for a request's resource into a DalmeroViewModel update, with
 * caseIndex choosing which actions count and which update runs.
 */
package com.dalmero.app.ui

class CustomerActionLambda(
    val viewModel: DalmeroViewModel,
    val request: CustomerActionRequest,
    val caseIndex: Int
) : Function1<CustomerAction, Unit> {
    override fun invoke(action: CustomerAction) {
        when (caseIndex) {
            // Indexes 0 and 1 behave alike: CALL marks the resource contacted, CONTACT marks it
            // imported, and any other action does nothing.
            0 -> {
                if (action == CustomerAction.CALL) {
                    val resourceId = request.resource.resourceId
                    viewModel.markResourceContacted(resourceId)
                }
                // The two checks are separate ifs, but a single action value can match at most one
                // of them.
                if (action == CustomerAction.CONTACT) {
                    val resourceId = request.resource.resourceId
                    viewModel.markResourceImported(resourceId)
                }
            }

            1 -> {
                if (action == CustomerAction.CALL) {
                    val resourceId = request.resource.resourceId
                    viewModel.markResourceContacted(resourceId)
                }
                if (action == CustomerAction.CONTACT) {
                    val resourceId = request.resource.resourceId
                    viewModel.markResourceImported(resourceId)
                }
            }

            else -> {
                // Only CALL does anything here, writing a fixed status string through
                // updateContactStatus; CONTACT and every other action are ignored.
                if (action == CustomerAction.CALL) {
                    viewModel.updateContactStatus(request.resource.resourceId, "已联系")
                }
            }
        }
    }
}
