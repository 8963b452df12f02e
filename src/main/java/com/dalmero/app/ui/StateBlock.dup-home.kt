package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BodyText
import theme.TitleColor

/** A list's state row (empty, loading): a title and an optional hint, centred. */
@Composable
fun StateBlock(title: String, message: String? = null) {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, color = TitleColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        message?.let { Text(it, Modifier.padding(top = 6.dp), color = BodyText, fontSize = 13.sp) }
    }
}
