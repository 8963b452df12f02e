package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope

class ProfileLazyListContent(
    private val viewModel: DalmeroViewModel,
    private val profileState: androidx.compose.runtime.MutableState<String>,
    private val avatarPreviewState: androidx.compose.runtime.MutableState<String>,
    private val isEditable: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The whole profile section is emitted as a single lazy item.
        scope.item { ProfileSectionLambda(viewModel, profileState, avatarPreviewState, isEditable)() }
    }
}
