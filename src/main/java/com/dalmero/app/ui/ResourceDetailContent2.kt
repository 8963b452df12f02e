/*
 * Shows the detail screen for one resource. While resourceState holds null, it centers a not-found
 * message. Otherwise it passes the resource, the view model, the client name and the four
 * remaining states to ResourceDetailLazyContent, which builds the items of a padded, evenly spaced
 * LazyColumn. Each state is wrapped with asA0 before it is passed on.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.local.LocalResourceEntity

class ResourceDetailContent2(
    val resourceState: MutableState<LocalResourceEntity?>,
    val viewModel: MembershipViewModel,
    val clientName: String,
    val noteState: MutableState<String?>,
    val editState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val actionState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ) {
        // Reading the state once into a local lets Kotlin smart-cast it to non-null in the else
        // branch. The read also makes this composable recompose when the resource appears or
        // disappears.
        val resource = resourceState.value
        if (resource == null) {
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(padding),
                contentAlignment = Alignment.Center,
            ) {

                Text(
                    text = "客户不存在或已从通讯录删除",
                )

            }
        } else {
            // The caller's padding is applied before the background, so the background covers only
            // the area inside that padding; items then get 16dp of inner padding and 12dp gaps
            // between them.
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.background),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = ResourceDetailLazyContent(
                    resource,
                    viewModel,
                    clientName,
                    asA0(noteState),
                    asA0(editState),
                    asA0(dialogState),
                    asA0(actionState),
                    asA0(messageState)),
            )
        }
    }
}
