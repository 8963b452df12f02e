package com.dalmero.app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asU
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.Invoke
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Draws a given (decompiled or held) content piece here, the composer wrapped; [scope] for a row or column body. */
@Composable
internal fun Piece(piece: Any, scope: Any? = null) {
    val composer = wrapComposer(currentComposer)
    if (scope == null) Invoke.f2(piece, composer, 0) else Invoke.f3(piece, scope, composer, 0)
}

/**
 * 个人资料: the title bar (ScreenContentLambda3 7) over the account info list (AccountInfoContent): the avatar
 * card with the system image picker, the username row that opens the nickname editor, the version card.
 */
@Composable
fun ProfileScreen(viewModel: DalmeroViewModel) {
    val draft = remember { mutableStateOf<Any?>("") }
    val editing = remember { mutableStateOf<Any?>(false) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), ScreenActionCallbacks(viewModel, 0))
    val launcher = remember(picker) { androidx.activity.compose.j(picker) }
    Scaffold(topBar = { Piece(ScreenContentLambda3(viewModel, 7)) }) { padding ->
        AccountInfoContent(viewModel.profile, viewModel.userInfo, launcher, asA0(draft), asA0(editing), 1)
            .invoke(asU(padding), wrapComposer(currentComposer), 0)
    }
    if (editing.value == true) NicknameDialog(viewModel, editing, draft)
}

/** The nickname editor: the field with its /30 counter (CustomerBatchBarContent 13), save (ActivationContent 2), cancel. */
@Composable
private fun NicknameDialog(viewModel: DalmeroViewModel, editing: MutableState<Any?>, draft: MutableState<Any?>) {
    val open = asA0(editing)
    AlertDialog(
        onDismissRequest = MutableStateSetter(17, open),
        title = { Piece(ComposeContentLambdas.editUsernameLabelLambda) },
        text = { Piece(CustomerBatchBarContent(13, asA0(draft))) },
        confirmButton = { Piece(ActivationContent(viewModel, open, asA0(draft), 2)) },
        dismissButton = { TextButton(MutableStateSetter(17, open)) { Piece(ComposeContentLambdas.cancelLogoutButtonLambda, this) } },
    )
}

/** 应用设置: the settings groups, logout and account deletion (SettingsSections) under their title bar; the rows raise the dialogs. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MineScreens.MineSettingsScreen(viewModel: DalmeroViewModel) {
    val changingMobile = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf(false) }
    TitledPage(viewModel, 9) {
        SettingsSections(viewModel, changingMobile as MutableState<Any?>, deleting as MutableState<Any?>, 1).invoke(it, androidx.compose.runtime.currentComposer, 0)
    }
    if (changingMobile.value) ChangeMobileDialog(viewModel, changingMobile)
    if (deleting.value) DeleteAccountDialog(viewModel, deleting)
}

/**
 * Change the bound mobile ([open] shows it): new number and SMS code with its send button (ActivationContent's
 * else mode), 确认换绑 (ContactMenuPanel 2: RowActionHandler 1 changes it and closes this).
 */
@Composable
internal fun ChangeMobileDialog(viewModel: DalmeroViewModel, open: MutableState<*>) {
    val show = asA0(open)
    val mobile = asA0(remember { mutableStateOf<Any?>("") })
    val code = asA0(remember { mutableStateOf<Any?>("") })
    AlertDialog(
        onDismissRequest = MutableStateSetter(26, show),
        title = { Piece(ComposeContentLambdas.changeBoundPhoneLabelLambda) },
        text = { Piece(ActivationContent(mobile, code, viewModel)) },
        confirmButton = { Piece(ContactMenuPanel(viewModel, mobile, code, show, 2)) },
        dismissButton = { TextButton(MutableStateSetter(26, show)) { Piece(ComposeContentLambdas.cancelRebindButtonLambda, this) } },
    )
}

/**
 * Delete the account ([open] shows it): the warning, the current number's SMS code and the acknowledgement
 * (ActivationContent 3); 确认注销 (ContactMenuPanel's else kind) only once both are given.
 */
@Composable
internal fun DeleteAccountDialog(viewModel: DalmeroViewModel, open: MutableState<*>) {
    val show = asA0(open)
    val code = asA0(remember { mutableStateOf<Any?>("") })
    val acknowledged = asA0(remember { mutableStateOf<Any?>(false) })
    AlertDialog(
        onDismissRequest = MutableStateSetter(27, show),
        title = { Piece(ComposeContentLambdas.cancelAccountLabelLambda) },
        text = { Piece(ActivationContent(viewModel, code, acknowledged, 3)) },
        confirmButton = { Piece(ContactMenuPanel(viewModel, code, show, acknowledged, 3)) },
        dismissButton = { TextButton(MutableStateSetter(27, show)) { Piece(ComposeContentLambdas.cancelSearchButtonLambda, this) } },
    )
}
