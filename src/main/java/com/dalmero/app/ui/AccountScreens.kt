package com.dalmero.app.ui

import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** 个人资料: the avatar (system image picker), the nickname editor and the account info. */
@Composable
fun ProfileScreen(viewModel: DalmeroViewModel) {
    val profile = viewModel.profile.value
    val editing = remember { mutableStateOf(false) }
    val draft = remember { mutableStateOf("") }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) viewModel.updateAvatar(uri) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The avatar shown is the copy cached under filesDir/profile-avatars, if any.
                val avatar = viewModel.userInfo.value?.path?.let(BitmapFactory::decodeFile)
                if (avatar != null) Image(avatar.asImageBitmap(), "头像", Modifier.size(72.dp).clip(CircleShape))
                TextButton(onClick = { picker.launch("image/*") }, enabled = !viewModel.isBusy.value) { Text("点击更换头像") }
                HorizontalDivider()
                Row(
                    Modifier.fillMaxWidth().clickable { draft.value = profile?.nickname.orEmpty(); editing.value = true }.padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text("用户名")
                    Text(profile?.nickname.orEmpty())
                }
            }
        }
        Text("账号信息", fontWeight = FontWeight.Bold)
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                InfoRow("手机号", profile?.mobile.orEmpty())
                InfoRow("用户ID", profile?.userId?.toString().orEmpty())
                InfoRow("会员状态", if (profile?.isMember == true) "${profile.membershipPlan ?: "会员"} · 已开通" else "暂未开通会员")
                if (profile?.isMember == true) InfoRow("到期时间", if (profile.lifetime) "永久" else profile.membershipExpireAt.orEmpty())
            }
        }
    }
    if (editing.value) NicknameDialog(viewModel, editing, draft)
}

@Composable
private fun InfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}

/** The nickname editor: at most 30 characters; saving closes it and hands the name to the view model. */
@Composable
private fun NicknameDialog(viewModel: DalmeroViewModel, editing: MutableState<Boolean>, draft: MutableState<String>) {
    AlertDialog(
        onDismissRequest = { editing.value = false },
        title = { Text("修改用户名") },
        text = {
            OutlinedTextField(
                value = draft.value,
                onValueChange = { draft.value = it.take(30) },
                label = { Text("用户名") },
                supportingText = { Text("${draft.value.length}/30") },
                singleLine = true,
            )
        },
        confirmButton = {
            Button(onClick = { editing.value = false; viewModel.updateNickname(draft.value) }, enabled = draft.value.isNotBlank()) { Text("保存") }
        },
        dismissButton = { TextButton(onClick = { editing.value = false }) { Text("取消") } },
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

/** Change the bound mobile: the new number's SMS code, then the change. */
@Composable
private fun ChangeMobileDialog(viewModel: DalmeroViewModel, open: MutableState<Boolean>) {
    val mobile = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { Text("修改绑定手机号") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(mobile.value, { mobile.value = it.filter(Char::isDigit).take(11) }, label = { Text("新手机号") }, singleLine = true)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(code.value, { code.value = it.trim() }, Modifier.weight(1f), label = { Text("验证码") }, singleLine = true)
                    TextButton(onClick = { viewModel.sendMobileChangeCode(mobile.value) }, enabled = mobile.value.length == 11) { Text("获取验证码") }
                }
            }
        },
        confirmButton = {
            Button(
                onClick = { open.value = false; viewModel.changeMobile(mobile.value, code.value) },
                enabled = mobile.value.length == 11 && code.value.isNotBlank(),
            ) { Text("确认换绑") }
        },
        dismissButton = { TextButton(onClick = { open.value = false }) { Text("取消") } },
    )
}

/** Delete the account: the warning, the SMS code and the acknowledgement, which must be ticked. */
@Composable
private fun DeleteAccountDialog(viewModel: DalmeroViewModel, open: MutableState<Boolean>) {
    val code = remember { mutableStateOf("") }
    val acknowledged = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { Text("账号注销") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("注销后登录状态和本机客户数据将被清除，当前账号无法继续使用。")
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(code.value, { code.value = it.trim() }, Modifier.weight(1f), label = { Text("验证码") }, singleLine = true)
                    TextButton(onClick = { viewModel.sendAccountDeleteCode() }) { Text("获取验证码") }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(acknowledged.value, { acknowledged.value = it })
                    Text("我已了解并确认注销", Modifier.clickable { acknowledged.value = !acknowledged.value })
                }
            }
        },
        confirmButton = {
            Button(
                onClick = { open.value = false; viewModel.deleteAccount(code.value) },
                enabled = acknowledged.value && code.value.isNotBlank(),
            ) { Text("确认注销") }
        },
        dismissButton = { TextButton(onClick = { open.value = false }) { Text("取消") } },
    )
}
