/*
 * Routes one input by kind: kind 0 exports the task to a nullable Uri and does nothing on null,
 * while other kinds mark the task contacted only for CALL actions.
 */
package com.dalmero.app.ui

import android.net.Uri

class ExportOrCallHandler(
    private val viewModel: DalmeroViewModel,
    private val taskId: String,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?): Unit {
        when (kind) {
            0 -> (input as Uri?)?.let { uri ->
                viewModel.exportWithBenefit(taskId, uri)
            }
            else -> {
                val action = input as CustomerAction
                if (action == CustomerAction.CALL) viewModel.updateContactStatus(taskId, "已联系")
            }
        }
    }
}
