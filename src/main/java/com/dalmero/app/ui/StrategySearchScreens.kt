package com.dalmero.app.ui

import androidx.compose.runtime.callComposable

/** The strategy search's empty list: the start hint while a run can be started, else that nothing was found. */
fun EmptyStateText(canStart: Boolean, composer: Any, changed: Int) = callComposable(composer) {
    if (canStart) StateBlock("点击开始自动跑策略", "页面会显示每条策略的进度、新增、跳过原因和深度补全情况。") else StateBlock("暂无搜索结果")
}
