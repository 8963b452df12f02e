/*
 * Kind 0 returns computeFromListState's result for the list state in target; any other kind calls
 * target with four empty strings and returns Unit.
 */
package com.dalmero.app.ui

// 多个无参回调合并在同一个类中，按 kind 分派
class ClickAction(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 0) {
            return `ContactsScreensKt$PullRefreshContactsList$1$1`.computeFromListState(target as androidx.compose.foundation.lazy.r_2)
        }
        val onApply = target as Function4<Any?, Any?, Any?, Any?, Any?>
        onApply("", "", "", "")
        return Unit
    }
}
