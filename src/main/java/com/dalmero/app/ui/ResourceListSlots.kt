package com.dalmero.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The slots of the resource list's search field and button (header of ResourceListItemContent). */
object ResourceListSlots {
    val searchPlaceholder: @Composable () -> Unit = { Text("搜索客户名称或地址") }
    val searchLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
    val searchButtonLabel: @Composable RowScope.() -> Unit = { Text("搜索") }
}
