package com.dalmero.app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BodyText
import theme.TitleColor

/**
 * The items of a padded list page: kind 1 the four steps of 新手使用教程 (as TutorialContent), kind 3
 * the permissions of 权限管理 with 去设置 opening the app's system settings (as PermissionsContent).
 */
class ListContentLambda(private val context: Context?, private val kind: Int) : (LazyListScope) -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(scope: LazyListScope) {
        val card = Modifier.fillMaxWidth().padding(bottom = 12.dp).clip(RoundedCornerShape(12.dp)).background(Color.White).padding(16.dp)
        if (kind == 3) {
            scope.items(permissions, key = { it.first }) { (title, purpose) ->
                Row(card, verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(title, color = TitleColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                        Text(purpose, color = BodyText, fontSize = 12.sp)
                    }
                    OutlinedButton(onClick = { SettingsOrStateAction(context, 0).invoke() }) { Text("去设置") }
                }
            }
        } else {
            scope.items(steps) { (number, title, description) ->
                Column(card) {
                    Text("$number. $title", color = TitleColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text(description, Modifier.padding(top = 4.dp), color = BodyText, fontSize = 13.sp)
                }
            }
        }
    }

    private companion object {
        val permissions = listOf(
            "定位权限" to "用于附近商家和地图定位",
            "文件权限" to "用于保存导出文件",
            "电话权限" to "优先使用系统拨号页，无需直接拨出",
        )
        val steps = listOf(
            Triple("1", "选择找客方式", "可使用地图找客、附近商家、智能扫楼，也可按企业名称、地址、商户类型等搜索策略精准查找。"),
            Triple("2", "设置采集条件", "选择地区、行业、地图中心或楼宇，预览结果后开始采集。"),
            Triple("3", "管理客户资源", "数据保存在本机工作台，可筛选、编辑、删除并每次加载100条。"),
            Triple("4", "使用会员权益", "开通会员后可查看完整电话、导航、导出并导入通讯录。"),
        )
    }
}
