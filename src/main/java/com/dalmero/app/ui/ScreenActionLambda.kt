/*
 * Binds a customer action request to one of three view-model strategy setters and passes them to
 * performCustomerAction when invoked.
 */
package com.dalmero.app.ui

import android.content.Context

class ScreenActionLambda(
    private val context: Context,
    private val request: CustomerActionRequest,
    private val viewModel: DalmeroViewModel,
    private val kind: Int
) : () -> Unit {
    /**
     * The method references and callbacks are built fresh on each invocation.
     */
    override fun invoke() {
        // kind selects the screen this action was created for
        when (kind) {
            // Each branch pairs an IndexedLambda index, a setter and a CustomerActionLambda kind,
            // so kind 0 uses 2, changeContactStrategy and 2.
            0 -> performCustomerAction(context, request, IndexedLambda(2), viewModel::changeContactStrategy, CustomerActionLambda(viewModel, request, 2))
            // Any kind other than 0 or 1 falls through to updateStrategy.
            1 -> performCustomerAction(context, request, IndexedLambda(10), viewModel::setResourceStrategy, CustomerActionLambda(viewModel, request, 1))
            else -> performCustomerAction(context, request, IndexedLambda(9), viewModel::updateStrategy, CustomerActionLambda(viewModel, request, 0))
        }
    }
}
