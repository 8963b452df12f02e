/*
 * Adapts StrategyContent or StrategyTips to a (Composer, Int) function by calling the chosen one
 * again with the stored strategy and change flags.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dalmero.app.model.SearchStrategy

/**
 * 以更新后的变更标志重新调用策略组合函数
 */
class StrategyContent2(
    val strategy: SearchStrategy,
    val changed: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        when (kind) {
            // The incoming flags are ignored; kind 0 selects StrategyContent and any other kind
            // selects StrategyTips.
            0 -> StrategyContent(strategy, composer, updateChangedFlags(changed or 1))
            else -> StrategyTips(strategy, composer, updateChangedFlags(changed or 1))
        }
    }
}
