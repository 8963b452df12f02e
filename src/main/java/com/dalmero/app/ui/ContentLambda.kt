/*
 * Picks one of nine content layouts by kind and builds it with text. p1 is cast to the composer
 * and p2 to an Int of change bits. Each branch first checks (changed and 11) == 2 together with
 * the composer's F(); when both hold it calls T() and builds nothing. Branches 1 and 2 build a
 * container node step by step, then fill it with two C3.b calls (branch 1) or an f3.a card whose
 * body is CardContentLambda(text) (branch 2). Every other branch makes a single C3.b call, and
 * invoke always returns Unit.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import compose.ComposeNodeUpdater

// 按 kind 选择要绘制的内容,text 为显示的文字
class ContentLambda(
    val text: String?,
    val kind: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be an i_2, or the cast throws ClassCastException. Each branch then casts the
        // same object to m, so the argument must satisfy both types.
        val composer = p1 as androidx.compose.runtime.i_2
        // p2 must be a Number, or the cast throws. Its Int value is used only in the mask test at
        // the top of each branch.
        val changed = (p2 as Number).toInt()
        // Any kind other than 0 to 8 goes to the else branch. How null text is handled depends on
        // the branch: branches 0, 3, 4, 5, 7, 8 and else throw a NullPointerException at text!!,
        // branch 1 uses a fallback string, branch 2 passes null on, and branch 6 turns it into the
        // word null.
        when (kind) {
            0 -> {
                // `and` binds tighter than ==, so this tests (changed and 11) == 2. The mask 11
                // ignores the bit worth 4. For example, changed 2 gives 2 and changed 6 gives 6
                // and 11 = 2, so both match, while changed 3 gives 3 and does not.
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    // Branch 0 is the only single-call branch that passes a modifier (m.a with 12
                    // and 10 through s) and a colour. The colour is the w field read from the
                    // value l returns for i0_2.a, and the size comes from Z(12).
                    val paddedModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.m.a, 12, 10)
                    val localColors = androidx.compose.material3.i0_2.a
                    val textColor = ((composer as androidx.compose.runtime.m).l(localColors) as androidx.compose.material3.g0_2).w
                    val fontSize = E0.a_2.Z(12)
                    C3.b(
                        text!!, paddedModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3120, 0, 131056
                    )
                }
            }

            1 -> {
                // 地图不可用时的占位提示
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    // Branches 1 and 2 follow the same build order. They call Z, compute a measure
                    // policy, call Z(-1323940314), read P and o(), then call c0, create or reuse
                    // the node, and write the policy and local map.
                    val alignment = androidx.compose.ui.b_2.n
                    val composerImpl = composer as androidx.compose.runtime.m
                    composerImpl.Z(-483455358)
                    val baseModifier = androidx.compose.ui.m.a
                    // The measure policy is built from k.c and alignment n. Branch 2 builds its
                    // policy through n_2.c instead.
                    val measurePolicy = androidx.compose.foundation.layout.t_2.a(
                        androidx.compose.foundation.layout.k.c,
                        alignment,
                        composerImpl
                    )
                    composerImpl.Z(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val constructorLambda = androidx.compose.ui.node.g_2.b
                    val materializer = androidx.compose.ui.layout.r_2.m(baseModifier)
                    // This type check on a_4 runs before c0, so J() is reached before any node
                    // work begins.
                    if (composerImpl.a_4 !is androidx.compose.runtime.c_2) {
                        androidx.compose.runtime.n_2.J()
                    }
                    composerImpl.c0()
                    // O chooses the path. When O is true, n receives constructorLambda; when it is
                    // false, o0() is called with no constructor.
                    if (composerImpl.O) {
                        composerImpl.n(constructorLambda)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composerImpl, measurePolicy)
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    // The hash is updated when O is true or when O() differs from P. When O is
                    // false and O() already equals P, this call is skipped.
                    if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                        ComposeNodeUpdater.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    // The materializer is built from the bare m.a, so branch 1 adds no padding
                    // around its column.
                    ComposeNodeUpdater.applyMaterializer(
                        0,
                        materializer,
                        androidx.compose.runtime.x0_2(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    // Both texts read colours from the same i0_2.a value: field q for the title at
                    // size 14 and field s for the hint at size 11.
                    val localColors = androidx.compose.material3.i0_2.a
                    C3.b(
                        "地图暂不可用", null,
                        (composerImpl.l(localColors) as androidx.compose.material3.g0_2).q, E0.a_2.Z(14), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058
                    )
                    // When text is null, the fixed configuration hint is shown instead, so this
                    // branch never throws on null.
                    val hint = text
                    C3.b(
                        hint ?: "请在运营端配置 Android AppKey", null,
                        (composerImpl.l(localColors) as androidx.compose.material3.g0_2).s, E0.a_2.Z(11), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058
                    )
                    // This is the last call in the branch. Any new child call must go above it.
                    ComposeNodeUpdater.endGroups(composerImpl, false, true, false, false)
                }
            }

            2 -> {
                // 带内边距的卡片容器
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    val baseModifier = androidx.compose.ui.m.a
                    // i0_2.c is wrapped by x first, and s then applies 20 and 16 to that result.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.s(
                        androidx.compose.foundation.layout.b_2.x(androidx.compose.foundation.layout.i0_2.c),
                        20, 16
                    )
                    val alignment = androidx.compose.ui.b_2.b
                    val composerImpl = composer as androidx.compose.runtime.m
                    composerImpl.Z(733328855)
                    val measurePolicy = androidx.compose.foundation.layout.n_2.c(alignment, false, composerImpl)
                    composerImpl.Z(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val constructorLambda = androidx.compose.ui.node.g_2.b
                    // The container gets the padded modifier. The card inside gets its own
                    // modifier, d(baseModifier, 1.0F), so the padding surrounds the card.
                    val materializer = androidx.compose.ui.layout.r_2.m(paddedModifier)
                    if (composerImpl.a_4 !is androidx.compose.runtime.c_2) {
                        androidx.compose.runtime.n_2.J()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(constructorLambda)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composerImpl, measurePolicy)
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                        ComposeNodeUpdater.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    ComposeNodeUpdater.applyMaterializer(
                        0,
                        materializer,
                        androidx.compose.runtime.x0_2(composerImpl),
                        composerImpl,
                        2058660585
                    )
                    // text is passed to CardContentLambda unchanged, including null. The lambda is
                    // wrapped by g_2.b with key -511829137.
                    androidx.compose.material3.f3.a(
                        androidx.compose.foundation.layout.i0_2.d(baseModifier, 1.0F),
                        h.f_2.a(12),
                        androidx.compose.ui.graphics.r_2.c,
                        0L,
                        0.0F,
                        4,
                        null,
                        androidx.compose.runtime.internal.g_2.b(composerImpl, -511829137, CardContentLambda(text)),
                        composerImpl,
                        12779910,
                        88
                    )
                    ComposeNodeUpdater.endGroups(composerImpl, false, true, false, false)
                }
            }

            3 -> {
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    // Branches 3, 4, 5, 7 and else make exactly the same call, so a change to one
                    // of them does not reach the others.
                    C3.b(
                        text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
            }

            4 -> {
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    C3.b(
                        text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
            }

            5 -> {
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    C3.b(
                        text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
            }

            6 -> {
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    // String concatenation with a nullable text yields 请选择null when text is null,
                    // so this branch never throws.
                    C3.b(
                        "请选择" + text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
            }

            7 -> {
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    C3.b(
                        text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
            }

            8 -> {
                // 单行显示
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    // This differs from the plain branches only in the 1 in place of 0 and in the
                    // flags 3072 and 122878 in place of 0 and 131070.
                    C3.b(
                        text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, composer, 0, 3072, 122878
                    )
                }
            }

            else -> {
                if (changed and 11 == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    C3.b(
                        text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
        // Every path ends here, including the T() paths, so callers always receive Unit.
        return Unit
    }

}
