/*
 * Maps an integer index to a ready-made composable content block, mostly a single Text label for a
 * button slot, and hands it back as Any. Nothing is drawn here: composition happens only when a
 * caller invokes the returned lambda inside a matching scope. Every branch yields a RowScope
 * receiver lambda except index 14, which yields a ColumnScope one, so the caller must cast
 * according to the index it passed. Any index outside 0 to 28 falls through to a close label.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.s_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Returns Any because the branches do not share one function type. For example, index 5 gives a
 * RowScope block with the start-collecting label, while index 14 gives a ColumnScope block holding
 * a whole row. The caller therefore has to know which receiver type its index uses before invoking
 * the result.
 */
fun ActionButtonContent2(index: Int): Any {
    // 存储对应的@Composable lambda块
    val composableBlock: Any = when (index) {
        0 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("重置")
            }
            block
        }
        1 -> {
            // The delete label takes the theme's error color; indices 18 and 22 do the same.
            // Changing the error color in the theme recolors all three labels together.
            val block: @Composable RowScope.() -> Unit = {
                Text("删除", color = MaterialTheme.colorScheme.error)
            }
            block
        }
        2 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("取消")
            }
            block
        }
        3 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("确认导入")
            }
            block
        }
        4 -> {
            // Indices 2, 4, 8, 10, 12, 16, 20 and 24 all produce the same cancel label. They
            // remain separate branches, so editing one slot's label leaves the others untouched.
            val block: @Composable RowScope.() -> Unit = {
                Text("取消")
            }
            block
        }
        5 -> {
            // Indices 5, 11, 13 and 23 pass s_2.f as the fontWeight, so these four labels share
            // one weight setting.
            val block: @Composable RowScope.() -> Unit = {
                Text("开始采集", fontWeight = s_2.f)
            }
            block
        }
        6 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("去开通会员")
            }
            block
        }
        7 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("暂不")
            }
            block
        }
        8 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("取消")
            }
            block
        }
        9 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("保存")
            }
            block
        }
        10 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("取消")
            }
            block
        }
        11 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("立即开通", fontWeight = s_2.f)
            }
            block
        }
        12 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("取消")
            }
            block
        }
        13 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("点击更换头像", fontWeight = s_2.f)
            }
            block
        }
        14 -> {
            // 卡片内容：当前版本行
            val block: @Composable ColumnScope.() -> Unit = {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1.0f) gives this label all the width left after the version text is
                    // measured. That pushes the version string to the row's right edge, inside the
                    // 20 dp padding applied on every side.
                    Text("当前版本", modifier = Modifier.weight(1.0f), fontSize = 16.sp)
                    // The version shown is a fixed literal rather than a computed value, drawn in
                    // the theme's onSurfaceVariant color.
                    Text("1.0.0", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            block
        }
        15 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("保存")
            }
            block
        }
        16 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("取消")
            }
            block
        }
        17 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("退出登录")
            }
            block
        }
        18 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("账号注销", color = MaterialTheme.colorScheme.error)
            }
            block
        }
        19 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("确认换绑")
            }
            block
        }
        20 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("取消")
            }
            block
        }
        21 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("获取验证码")
            }
            block
        }
        22 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("确认注销", color = MaterialTheme.colorScheme.error)
            }
            block
        }
        23 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("搜索", fontWeight = s_2.f)
            }
            block
        }
        24 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("取消")
            }
            block
        }
        25 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("获取验证码")
            }
            block
        }
        26 -> {
            // This is the only plain label with an explicit size; at 12 sp it is smaller than the
            // other labels, which use the theme default.
            val block: @Composable RowScope.() -> Unit = {
                Text("更换", fontSize = 12.sp)
            }
            block
        }
        27 -> {
            // 图标与文字纵向排列的添加图片按钮内容
            val block: @Composable RowScope.() -> Unit = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The icon is fixed at 24 dp and has a null contentDescription, so only the
                    // text below it carries a readable label.
                    Icon(
                        kotlin.collections.z_2.h() as androidx.compose.ui.graphics.vector.ImageVector,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    // The 11 sp text sits beneath the icon because both are children of the
                    // Column. That Column stacks them vertically even though the block's receiver
                    // is RowScope.
                    Text("添加图片", fontSize = 11.sp)
                }
            }
            block
        }
        28 -> {
            val block: @Composable RowScope.() -> Unit = {
                Text("提交反馈")
            }
            block
        }
        else -> {
            // Fallback for any index below 0 or above 28, so an unmatched index still yields a
            // RowScope block showing the close label.
            val block: @Composable RowScope.() -> Unit = {
                Text("关闭")
            }
            block
        }
    }
    // The selected lambda is returned without being invoked; composing it is left to the caller.
    return composableBlock
}
