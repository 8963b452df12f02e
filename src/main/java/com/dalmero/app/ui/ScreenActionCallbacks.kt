/*
 * Sends a screen callback's value to the view model, with the action chosen by branch.
 */
package com.dalmero.app.ui

import android.net.Uri
import com.dalmero.app.data.local.LocalTaskEntity
import com.dalmero.app.model.SearchStrategy
import user.CollectionCompleteEvent
import user.SearchStrategyEvent

class ScreenActionCallbacks(val viewModel: DalmeroViewModel, val branch: Int) : Function1<Any?, Unit> {
override fun invoke(value: Any?) {
    when (branch) {
        // A null Uri leaves the avatar unchanged.
        0 -> (value as Uri?)?.let { viewModel.updateAvatar(it) }
        1 -> viewModel.pushPage(SearchStrategyEvent(value as SearchStrategy))
        2 -> {
            val task = value as LocalTaskEntity
            // The completion page is pushed before the task detail is loaded from the local copy.
            viewModel.pushPage(CollectionCompleteEvent(task.taskId))
            viewModel.loadTaskDetail(task.taskId, fromLocal = true)
        }
        // Branch 3 and the else branch match: the key "privacy" gets the privacy-policy title, and
        // any other key gets the user-agreement title.
        3 -> viewModel.openProtocolPage(value as String, if (value == "privacy") "隐私政策" else "用户协议")
        else -> viewModel.openProtocolPage(value as String, if (value == "privacy") "隐私政策" else "用户协议")
    }
}
}
