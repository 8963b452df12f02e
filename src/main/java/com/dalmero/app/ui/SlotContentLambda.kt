/*
 * Renders one of six slot contents chosen by kind, all driven by a single state whose value type
 * depends on kind. The contents are a blank-option selector, a padded message, a label with an
 * optional spinner, a label with a forward arrow, a city selection, or a label chosen by whether a
 * verification response exists. invoke forwards its second argument to callComposable, so that
 * argument must be non-null or the !! throws.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.remote.ActivationVerifyResponse

class SlotContentLambda(val kind: Int, val state: androidx.compose.runtime.MutableState<out Any?>) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = callComposable(p2!!) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val textState = state as MutableState<String>
                // Selected while no value has been chosen
                androidx.compose.material3.e0_2.b(
                    textState.value.isBlank(),
                    remember { StateUpdateLambda(17, textState) },
                    ComposableLabels.blankOption
                )
            }

            1 -> {
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    MessageText(state.value as String)
                }
            }

            2 -> {
                // When the state is true, a small spinner precedes the label; when false, only the
                // label shows.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color(0xFFC75146),
                        strokeWidth = 2.dp
                    )
                }
                val text = if (state.value as Boolean) "正在保存已采集数据" else "停止采集"
                // The 8.dp start padding applies only beside the spinner, so the label is not
                // indented when it stands alone.
                Text(
                    text = text,
                    modifier = Modifier.padding(start = if (state.value as Boolean) 8.dp else 0.dp),
                    fontWeight = androidx.compose.ui.text.font.s_2.f
                )
            }

            3 -> {
                // The label depends only on null versus non-null, so an empty string still counts
                // as present.
                val text = if (state.value as String? != null) "查看工作台资源" else "返回修改条件"
                Text(
                    text = text,
                    fontWeight = androidx.compose.ui.text.font.s_2.f
                )
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.padding(start = 6.dp).size(18.dp)
                )
            }

            4 -> {
                CitySelection(state.value)
            }

            else -> {
                // Every kind other than 0 to 4 lands here; the label switches once a verification
                // response is stored, and a null value keeps the first label.
                Text(text = if (state.value as ActivationVerifyResponse? == null) "验证" else "确认激活")
            }
        }
    }
}
