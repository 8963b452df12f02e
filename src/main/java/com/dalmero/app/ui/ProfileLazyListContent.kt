/*
 * Adds one item to a lazy list that draws the profile section. It wraps the view model in profile
 * actions and passes on the profile state, the avatar preview state and the editable flag.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.wrapComposer

class ProfileLazyListContent(
    private val viewModel: DalmeroViewModel,
    private val profileState: androidx.compose.runtime.MutableState<user.UserProfile?>,
    private val avatarPreviewState: androidx.compose.runtime.MutableState<android.net.Uri?>,
    private val isEditable: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ProfileSectionLambda(ProfileActions(viewModel), asA0(profileState), asA0(avatarPreviewState), isEditable)(this, wrapComposer(currentComposer), 0) }
    }
}
