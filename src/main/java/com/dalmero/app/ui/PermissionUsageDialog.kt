package com.dalmero.app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.callComposable

/** 权限使用说明: tells why a permission is asked before the system asks; 继续 goes on, 取消 drops it. */
fun PermissionUsageDialog(description: String, onDismiss: () -> Unit, onContinue: () -> Unit,
                          composer: Any?, changedFlags: Int) = callComposable(composer!!) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onContinue) { Text("继续") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("权限使用说明") },
        text = { Text(description) },
    )
}
