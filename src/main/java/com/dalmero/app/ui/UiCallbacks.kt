/*
 * Provides one single-argument callback whose behaviour is chosen by an integer kind. It can
 * forward a Long, add the numbered placeholder steps to a lazy list, extract an entity id, format
 * an option label or return a fixed string.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity

/**
 * Each triple is (number, title, description); kind 1 destructures it when rendering.
 */
private val placeholderRows = listOf(
    Triple("1", "选择找客方式", "可使用地图找客、附近商家、智能扫楼，也可按企业名称、地址、商户类型等搜索策略精准查找。"),
    Triple("2", "设置采集条件", "选择地区、行业、地图中心或楼宇，预览结果后开始采集。"),
    Triple("3", "管理客户资源", "数据保存在本机工作台，可筛选、编辑、删除并每次加载100条。"),
    Triple("4", "使用会员权益", "开通会员后可查看完整电话、导航、导出并导入通讯录。")
)

// kind selects which of the single-argument callbacks this instance performs
class UiCallbacks(val kind: Int) : (Any?) -> Any? {
    // The argument is cast without checking kind, so a mismatched argument type throws
    // ClassCastException.
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> `AmapMapKt$PermissionUsageDialog$1$1`.handle(p1 as Long)
        1 -> {
            (p1 as LazyListScope).items(placeholderRows) { (number, title, description) ->
                Column {
                    Text("$number. $title")
                    Text(description)
                }
            }
            Unit
        }
        // Kinds 4, 8 and 12 share the resource-id extraction.
        4, 8, 12 -> (p1 as LocalResourceEntity).resourceId
        5 -> "contact"
        6 -> (p1 as LocalTaskEntity).taskId
        11 -> {
            val option = p1 as LabeledOption
            val label = option.label
            // A blank label falls back to prefix and suffix joined by a hyphen, e.g. "A" and "B"
            // give "A-B".
            if (label.isBlank()) option.prefix + "-" + option.suffix else label
        }
        13 -> "merchant"
        // Intent and String callbacks that ignore their input
        else -> Unit
    }
}
