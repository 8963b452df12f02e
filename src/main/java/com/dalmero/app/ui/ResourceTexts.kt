package com.dalmero.app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BodyText
import theme.BrandAccent
import theme.TitleColor

// The texts of the resource list and its filter sheet (ResourceTextContent kinds 0, 1 and 2).

/** The title of one group of the filter sheet. */
fun FilterLabel(text: String, composer: Any, changed: Int) = callComposable(composer) {
    Text(text, Modifier.padding(top = 12.dp, bottom = 6.dp), color = TitleColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}

/** The status filter now in force, shown over the list. */
fun StatusFilterSummary(text: String, composer: Any, changed: Int) = callComposable(composer) {
    Text(text, color = BrandAccent, fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

/** The list's placeholder when no resource matches the filters. */
fun EmptyResourceHint(composer: Any, changed: Int) = callComposable(composer) {
    Text("暂无匹配资源，请调整筛选条件", Modifier.fillMaxWidth().padding(32.dp), color = BodyText, fontSize = 13.sp,
        textAlign = TextAlign.Center)
}
