/*
 * Maps a fixed integer to one block of Compose calls, so that thirty shared instances can be
 * handed out as three-argument function values. Each invoke reads its second argument as the i_2/m
 * object and its third as a Number flag word. It then either runs the block for its index or calls
 * T() on that object. Most blocks pass one label string to C3.b, a few call r1_2.b before it, two
 * hand off to ContactScreenComponentsKt, and index 28 drives m directly around
 * HomeComponents.showEmptySearchResult. An instance holds nothing but index, so one shared
 * instance can serve every caller.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import androidx.compose.material3.r1_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m

/**
 * Composable contents of the app's buttons and list items; [index] selects which one is drawn.
 */
class ActionButtonContent(val index: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch uses the same gate: the block is bypassed in favor of T() only when p3 masked
     * with 0x51 equals exactly 16 and F() returns true. For example, p3 = 16 gives 16 and 0x51 =
     * 16, so F() decides. With p3 = 0 or p3 = 17 the mask gives 0 or 17, the || short-circuits,
     * and the block runs without F() being called. A p2 that is not an i_2, or a p3 that is null
     * or not a Number, makes the cast throw before anything runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (index) {
        0 -> { // 同意并继续
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // This is the plain label form: every argument apart from the label and composer
                // is left at null, 0L, 0 or false, with trailing 6, 0, 131070. Cases 1, 3, 4, 5, 7
                // to 14, 18, 20, 22, 23 and the else branch repeat it with only the string
                // changed.
                C3.b("同意并继续", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        1 -> { // 获取验证码
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("获取验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        2 -> { // 登录
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // Only the sixth argument, s_2.f, differs from the plain form, and the trailing
                // numbers move with it: 196614 is 6 + 196608 and 131038 is 131070 - 32. Case 24
                // uses this same combination.
                C3.b("登录", null, 0L, 0L, null, androidx.compose.ui.text.font.s_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
            } else (composer as m).T()
            Unit
        }
        3 -> { // 不同意
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("不同意", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        4 -> { // 《隐私政策》
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("《隐私政策》", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        5 -> { // 《用户协议》
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("《用户协议》", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        6 -> { // 确认删除
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // The third argument is the w field of l(i0_2.a) cast to g0_2, read from m on each
                // run. That is the only change from the plain form, and the last number becomes
                // 131066, which is 131070 - 4.
                C3.b("确认删除", null, ((composer as m).l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
            } else (composer as m).T()
            Unit
        }
        7 -> { // 取消
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        8 -> { // 保存
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        9 -> { // 取消
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        10 -> { // 删除
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        11 -> { // 取消
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        12 -> { // 查看结果
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("查看结果", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        13 -> { // 重置
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("重置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        14 -> { // 搜索
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("搜索", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        15 -> { // 正在加载通讯录
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // This branch hands the whole body to loadingText with the label and flag 6
                // instead of calling C3.b.
                ContactScreenComponentsKt.loadingText("正在加载通讯录", composer, 6)
            } else (composer as m).T()
            Unit
        }
        16 -> { // emptyContacts
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // No string is passed here, and the trailing flag is 0 rather than 6.
                ContactScreenComponentsKt.emptyContacts(composer, 0)
            } else (composer as m).T()
            Unit
        }
        17 -> { // 确认删除
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // This is the same call as case 6, including the fresh read of w through
                // l(i0_2.a).
                C3.b("确认删除", null, ((composer as m).l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
            } else (composer as m).T()
            Unit
        }
        18 -> { // 取消
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        19 -> { // 删除
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // Same w argument and 131066 as case 6, with a different label.
                C3.b("删除", null, ((composer as m).l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
            } else (composer as m).T()
            Unit
        }
        20 -> { // 取消
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        21 -> { // 开始搜索
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // Two calls run in sequence: r1_2.b with U1.a_2.h() and a 20f i0_2.o modifier,
                // then the label with a b_2.v modifier starting at 8f and s_2.f. The label's flags
                // show both extra arguments: 196662 is 196614 + 48, and 131036 is 131038 - 2.
                r1_2.b(U1.a_2.h(), null, androidx.compose.foundation.layout.i0_2.o(androidx.compose.ui.m.a, 20f), 0L, composer, 432, 8)
                C3.b("开始搜索", androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.m.a, 8f, 0F, 0F, 0F, 14), 0L, 0L, null, androidx.compose.ui.text.font.s_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196662, 0, 131036)
            } else (composer as m).T()
            Unit
        }
        22 -> { // 确定停止
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("确定停止", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        23 -> { // 继续采集
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("继续采集", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
        24 -> { // 开始采集
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("开始采集", null, 0L, 0L, null, androidx.compose.ui.text.font.s_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
            } else (composer as m).T()
            Unit
        }
        25 -> { // 导出文档
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // This follows the pattern of case 21 with 18f for r1_2.b and 6f for the label and
                // no s_2 argument, so the flags are 54 (6 + 48) and 131068 (131070 - 2).
                r1_2.b(kotlin.collections.z_2.h(), null, androidx.compose.foundation.layout.i0_2.o(androidx.compose.ui.m.a, 18f), 0L, composer, 432, 8)
                C3.b("导出文档", androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.m.a, 6f, 0F, 0F, 0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
            } else (composer as m).T()
            Unit
        }
        26 -> { // 导入通讯录
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // The layout is identical to case 25; only the first argument to r1_2.b and the
                // label differ.
                r1_2.b(Z0.b_2.f(), null, androidx.compose.foundation.layout.i0_2.o(androidx.compose.ui.m.a, 18f), 0L, composer, 432, 8)
                C3.b("导入通讯录", androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.m.a, 6f, 0F, 0F, 0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
            } else (composer as m).T()
            Unit
        }
        27 -> { // 搜索
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // This uses s_2.e where cases 2 and 24 use s_2.f, and its trailing numbers match
                // case 2 exactly.
                C3.b("搜索", null, 0L, 0L, null, androidx.compose.ui.text.font.s_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
            } else (composer as m).T()
            Unit
        }
        28 -> { // emptySearchResult
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                // Unlike every other branch, this one issues m's calls itself. The 16f b_2.r
                // modifier and its r_2.m result are prepared before the node is created.
                val paddedModifier = androidx.compose.foundation.layout.b_2.r(androidx.compose.ui.m.a, 16f)
                val composerImpl = composer as m
                // The two Z keys, 733328855 and -1323940314, and the four closing s calls are
                // fixed literals. Editing one side without the other changes the sequence of calls
                // m receives.
                composerImpl.Z(733328855)
                val boxMeasurePolicy = androidx.compose.foundation.layout.n_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
                composerImpl.Z(-1323940314)
                // P is captured here, before c0(), so that the later check compares O() against
                // the value from before the node work.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val constructor = androidx.compose.ui.node.g_2.b
                val measuredContent = androidx.compose.ui.layout.r_2.m(paddedModifier)
                // When a_4 is not a c_2, n_2.J() is called and a NullPointerException is thrown,
                // so nothing after this point runs for that m.
                if (composerImpl.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // O selects n(constructor) or o0(). Either way, the two n_2.W writes below then
                // store the measure policy under g_2.f and the o() map under g_2.e.
                if (composerImpl.O) composerImpl.n(constructor) else composerImpl.o0()
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composerImpl, boxMeasurePolicy)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composerImpl, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                // The g_2.g setter goes through O.c_2.w only when O is true or O() no longer
                // equals compositeKeyHash; otherwise that step is skipped.
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    O.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // x receives measuredContent, a new x0_2 around composerImpl and key 2058660585,
                // and then showEmptySearchResult runs with flag 6.
                O.c_2.x(0, measuredContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                HomeComponents.showEmptySearchResult(composerImpl, 6)
                // These closing calls must keep this order: false, true, false, false.
                composerImpl.s(false)
                composerImpl.s(true)
                composerImpl.s(false)
                composerImpl.s(false)
            } else (composer as m).T()
            Unit
        }
        else -> { // viewResult
            // This branch is reached by index 29 and by any index outside 0 to 28, negative ones
            // included. It makes the same call as case 12.
            val composer = p2 as i_2
            if ((p3 as Number).toInt() and 0x51 != 16 || !(composer as m).F()) {
                C3.b("查看结果", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            } else (composer as m).T()
            Unit
        }
    }
    /**
     * There are thirty shared instances, one per index from 0 to 29. Several of them share a body:
     * cancel, dismissCancel, cancelLabel, cancelTextButton and cancelSecondary all make the same
     * 取消 call.
     */
    companion object {
        val agreeAndContinue = ActionButtonContent(0)
        val getVerificationCode = ActionButtonContent(1)
        val login = ActionButtonContent(2)
        val disagree = ActionButtonContent(3)
        val privacyPolicy = ActionButtonContent(4)
        val userAgreement = ActionButtonContent(5)
        val confirmDelete = ActionButtonContent(6)
        val cancel = ActionButtonContent(7)
        val save = ActionButtonContent(8)
        val dismissCancel = ActionButtonContent(9)
        val deleteButton = ActionButtonContent(10)
        val cancelLabel = ActionButtonContent(11)
        val viewResult = ActionButtonContent(12)
        val reset = ActionButtonContent(13)
        val search = ActionButtonContent(14)
        /**
         * callLogLoading is index 15, the branch that calls loadingText.
         */
        val callLogLoading = ActionButtonContent(15)
        /**
         * callLogItemContent is index 16, the branch that calls emptyContacts.
         */
        val callLogItemContent = ActionButtonContent(16)
        /**
         * confirmDeleteAlt and deleteConfirm, indexes 17 and 19, both carry the same w argument as
         * confirmDelete.
         */
        val confirmDeleteAlt = ActionButtonContent(17)
        val cancelTextButton = ActionButtonContent(18)
        val deleteConfirm = ActionButtonContent(19)
        val cancelSecondary = ActionButtonContent(20)
        /**
         * startSearch, exportDocument and importCallLog are the three indexes that call r1_2.b
         * before the label.
         */
        val startSearch = ActionButtonContent(21)
        val confirmStop = ActionButtonContent(22)
        val continueCollecting = ActionButtonContent(23)
        val startCollecting = ActionButtonContent(24)
        val exportDocument = ActionButtonContent(25)
        val importCallLog = ActionButtonContent(26)
        val searchAlt = ActionButtonContent(27)
        /**
         * boxItem is index 28, the only branch that issues m's Z, c0, W and s calls itself.
         */
        val boxItem = ActionButtonContent(28)
        /**
         * Index 29 has no case of its own and goes through the else branch, so it renders exactly
         * like viewResult.
         */
        val viewResultAlt = ActionButtonContent(29)
    }
}
