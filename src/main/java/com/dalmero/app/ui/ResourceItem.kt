package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.local.LocalResourceEntity

/**
 * One card of a task's resource list (ProfileSectionLambda's card mode in a card): a tap opens the
 * resource, the bin asks to delete, 电话/短信/通讯录/导航 hand their CustomerAction to [onCustomerAction].
 * A member ([canLoadFull]) sees the full phone number, others the masked one. The open and delete actions
 * may be the compiled Function0s.
 */
@Composable
fun ResourceItem(
    resource: LocalResourceEntity,
    canLoadFull: Boolean,
    onOpen: () -> Any?,
    onDelete: () -> Any?,
    onCustomerAction: (CustomerAction) -> Unit,
) {
    val content = a_2(ProfileSectionLambda(canLoadFull, resource, { onDelete() }, { action: Any -> onCustomerAction(action as CustomerAction) }), -1, true)
    Card(
        Modifier.fillMaxWidth().clickable { onOpen() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, CardBorderColor),
    ) { content(this, currentComposer, 0) }
}

/** [ResourceItem] as the compiled bodies call it, with their composer and flags. */
fun ResourceItem(resource: LocalResourceEntity, canLoadFull: Boolean, onOpen: () -> Any?, onDelete: () -> Any?,
                 onCustomerAction: (CustomerAction) -> Unit, composer: Any, changed: Int) =
    callComposable(composer) { ResourceItem(resource, canLoadFull, onOpen, onDelete, onCustomerAction) }
