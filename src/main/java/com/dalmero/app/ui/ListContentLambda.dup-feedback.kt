package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text

/** A lazy list's content by [kind]; kind 1 is the tutorial's four steps (as UiCallbacks kind 1 lists them). */
class ListContentLambda(private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (kind != 1) return
        scope.items(
            listOf(
                Triple("1", "选择找客方式", "可使用地图找客、附近商家、智能扫楼，也可按企业名称、地址、商户类型等搜索策略精准查找。"),
                Triple("2", "设置采集条件", "选择地区、行业、地图中心或楼宇，预览结果后开始采集。"),
                Triple("3", "管理客户资源", "数据保存在本机工作台，可筛选、编辑、删除并每次加载100条。"),
                Triple("4", "使用会员权益", "开通会员后可查看完整电话、导航、导出并导入通讯录。"),
            ),
        ) { (number, title, description) ->
            Column {
                Text("$number. $title")
                Text(description)
            }
        }
    }
}
