/*
 * Draws one of six Compose bodies chosen by kind, reading its inputs from value and payload, which
 * must hold the types each branch casts them to. Kinds 0 and 3 pass a title and a callback to
 * TitledSection, kind 1 stacks a heading over body text, and kind 2 lists contactStatuses as
 * selectable rows marked by a check icon. Kind 4 hands a wrapped TaskCardLambda and a callback to
 * j.u, and every other kind lists a LocalResourceEntity's name, phone and location. In every
 * branch p1 is cast to the composer and p2 to a Number whose low bits are tested before anything
 * is drawn.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import androidx.compose.material3.j
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType

// 多个 Compose 内容块合并在同一个类中，按 kind 分派
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val payload: Any?
) : Function2<Any?, Any?, Any?> {

    // kind=1：权限说明卡片（固定标题 + 说明正文）
    constructor(body: String) : this(1, "权限使用说明", body)

    /**
     * Every branch starts with the same test on p2 and 0xb. For p2 = 2 the mask gives 2, so if F()
     * returns true the branch calls T() and returns without drawing. For p2 = 3 the mask gives 3
     * and the branch always draws. A value of the wrong type in p1, p2, value or payload fails at
     * its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the base modifier from which kind 1, kind 2 and the fallback build their
        // modifier chains; kinds 0, 3 and 4 never use it.
        val modifier = androidx.compose.ui.m.a
        val result = Unit
        when (kind) {
            // value supplies the title through SearchStrategy.title, and payload must be the
            // StrategySearchState that the StrategySearchScreen callback object is built around.
            0 -> {
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.m
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return result
                    }
                }
                // The trailing true, null, 384 and 8 are identical to the kind 3 call, so the two
                // sections differ only in title and callback.
                TitledSection(
                    (value as SearchStrategy).title,
                    `SearchStrategyScreensKt$StrategySearchScreen$5$1`(payload as StrategySearchState),
                    true, null, composer, 384, 8
                )
            }

            // The one-string constructor produces this branch, with value as the fixed heading and
            // payload as the body. Both are cast to String, so a kind 1 instance built through the
            // primary constructor with other data fails here.
            1 -> {
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.m
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return result
                    }
                }
                // Only modifier2, the base modifier with b_2.s(20f, 18f) applied, goes into r_2.m
                // for the column node; the body's 8f value is added separately on modifier3.
                val modifier2 = androidx.compose.foundation.layout.b_2.s(modifier, 20f, 18f)
                val composer3 = composer as androidx.compose.runtime.m
                // The column setup keeps a fixed order: Z(-483455358), then the measure policy
                // from t_2.a, then Z(-1323940314). The key hash P and the local map o() are read
                // before c0() is called. Kind 2 and the fallback repeat this sequence with their
                // own arrangement.
                composer3.Z(-483455358)
                val columnMeasurePolicy = androidx.compose.foundation.layout.t_2.a(
                    androidx.compose.foundation.layout.k.c,
                    androidx.compose.ui.b_2.m,
                    composer3
                )
                composer3.Z(-1323940314)
                val compositeKeyHash = composer3.P
                val localMap = composer3.o()
                val setContentFactory = androidx.compose.ui.node.g_2.b
                val measurePolicy = androidx.compose.ui.layout.r_2.m(modifier2)
                // When composer3.a_4 is not a c_2, n_2.J() runs and a NullPointerException is
                // thrown, so none of the drawing below happens.
                if (composer3.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer3.c0()
                // composer3.O picks between n(g_2.b) and o0(). In both cases the two W calls that
                // follow store the measure policy under g_2.f and the local map under g_2.e.
                if (composer3.O) {
                    composer3.n(setContentFactory)
                } else {
                    composer3.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composer3, columnMeasurePolicy)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composer3, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                // The hash read before c0() reaches O.c_2.w only when composer3.O is true or O()
                // returns a different value; an equal stored hash leaves the call out.
                if (composer3.O || composer3.O() != compositeKeyHash) {
                    O.c_2.w(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash)
                }
                O.c_2.x(0, measurePolicy, androidx.compose.runtime.x0_2(composer3), composer3, 2058660585)
                val fontSize = E0.a_2.Z(20)
                val fontWeight = androidx.compose.ui.text.font.s_2.f
                val color = androidx.compose.ui.graphics.y_2.d(4280888626L)
                C3.b(value as String, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 200064, 0, 131026)
                val modifier3 = androidx.compose.foundation.layout.b_2.v(modifier, 0f, 8f, 0f, 0f, 13)
                val fontSize2 = E0.a_2.Z(14)
                val lineHeight = E0.a_2.Z(21)
                val color2 = androidx.compose.ui.graphics.y_2.d(4285231744L)
                C3.b(payload as String, modifier3, color2, fontSize2, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer3, 3504, 6, 130032)
                // The column closes with O.c_2.B using false, true, false, false, the same pattern
                // as the fallback. Kind 2 instead closes its column and each row with false,
                // false, true, false, followed by s(false).
                O.c_2.B(composer3, false, true, false, false)
            }

            // value is read as a nullable String holding the selected entry, and payload is the
            // Function1 from which each row's click lambda is built.
            2 -> {
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.m
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return result
                    }
                }
                val verticalArrangement = androidx.compose.foundation.layout.k.g(8f)
                val composer6 = composer as androidx.compose.runtime.m
                composer6.Z(-483455358)
                val columnMeasurePolicy2 = androidx.compose.foundation.layout.t_2.a(
                    verticalArrangement,
                    androidx.compose.ui.b_2.m,
                    composer6
                )
                composer6.Z(-1323940314)
                val compositeKey2 = composer6.P
                val localMap2 = composer6.o()
                val setContentFactory2 = androidx.compose.ui.node.g_2.b
                val measurePolicy2 = androidx.compose.ui.layout.r_2.m(modifier)
                // The applier test is stored in isValidApplier and reused for each row, so a_4 is
                // checked once per call rather than once per row.
                val isValidApplier = composer6.a_4 is androidx.compose.runtime.c_2
                if (!isValidApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer6.c0()
                if (composer6.O) {
                    composer6.n(setContentFactory2)
                } else {
                    composer6.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composer6, columnMeasurePolicy2)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composer6, localMap2)
                val setCompositeKeyHash2 = androidx.compose.ui.node.g_2.g
                if (composer6.O || composer6.O() != compositeKey2) {
                    O.c_2.w(compositeKey2, composer6, compositeKey2, setCompositeKeyHash2)
                }
                O.c_2.x(0, measurePolicy2, androidx.compose.runtime.x0_2(composer6), composer6, 2058660585)
                composer6.Z(800279736)
                // When contactStatuses is empty, only the empty column is emitted between
                // Z(800279736) and the closing calls.
                for (option in contactStatuses) {
                    val modifier4 = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
                    // Matching uses ==, so every row whose entry equals value gets border K1.b_2.c
                    // and the check icon. For example, with value "A" and rows "A" and "B", only
                    // "A" is marked, and "B" gets r_2.f with no icon. Repeated entries would all
                    // be marked.
                    val selected = value as String?
                    val border = androidx.compose.foundation.i_2.e(
                        modifier4,
                        if (selected == option) K1.b_2.c else androidx.compose.ui.graphics.r_2.f,
                        h.f_2.a(8f)
                    )
                    // The click lambda is remembered between Z(-2088867791) and s(false). A new
                    // OptionSelectLambda(onSelect, option, 0) is built and stored with l0 only
                    // when f reports onSelect or option as changed, or when O() returns h_2.a. The
                    // two f calls are joined with or, not ||, so both always run.
                    composer6.Z(-2088867791)
                    val onSelect = payload as Function1<*, *>
                    val changed = composer6.f(onSelect) or composer6.f(option)
                    var rememberedValue = composer6.O()
                    if (changed || rememberedValue == androidx.compose.runtime.h_2.a) {
                        rememberedValue = OptionSelectLambda(onSelect, option, 0)
                        composer6.l0(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    composer6.s(false)
                    val paddingModifier = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.i_2.j(border, onClick), 12f)
                    val rowVerticalAlignment = androidx.compose.ui.b_2.k
                    composer6.Z(693286680)
                    val rowMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.k.a,
                        rowVerticalAlignment,
                        composer6
                    )
                    composer6.Z(-1323940314)
                    val rowCompositeKeyHash = composer6.P
                    val rowLocalMap = composer6.o()
                    val rowSetContentFactory = androidx.compose.ui.node.g_2.b
                    val rowContentMeasurePolicy = androidx.compose.ui.layout.r_2.m(paddingModifier)
                    if (!isValidApplier) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composer6.c0()
                    if (composer6.O) {
                        composer6.n(rowSetContentFactory)
                    } else {
                        composer6.o0()
                    }
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composer6, rowMeasurePolicy)
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composer6, rowLocalMap)
                    val rowSetCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    if (composer6.O || composer6.O() != rowCompositeKeyHash) {
                        O.c_2.w(rowCompositeKeyHash, composer6, rowCompositeKeyHash, rowSetCompositeKeyHash)
                    }
                    O.c_2.x(0, rowContentMeasurePolicy, androidx.compose.runtime.x0_2(composer6), composer6, 2058660585)
                    if (!(1.0f > 0.0)) {
                        val message = O.c_2.o("invalid weight ", "; must be greater than zero", 1.0f)
                        throw IllegalArgumentException(message.toString())
                    }
                    // The text's modifier comes from f0_2.a.a with the base modifier, the
                    // N0.h_2.m(1.0f, Float.MAX_VALUE) pair and true; when the icon is drawn, it
                    // follows the text in the same row.
                    val rowWeightModifier = androidx.compose.foundation.layout.f0_2.a.a(modifier, N0.h_2.m(1.0f, Float.MAX_VALUE), true)
                    C3.b(option, rowWeightModifier, K1.b_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 384, 0, 131064)
                    // Z(526844774) runs for every row, while the icon inside it is drawn only for
                    // a matching row.
                    composer6.Z(526844774)
                    if (selected == option) {
                        // The check vector is cached in N0.g_2.c. Only the first matching row
                        // composed while that field is null builds it, from the Outlined.Check
                        // path with a fill from r_2.b, and stores it for reuse by later rows and
                        // later calls.
                        var icon = N0.g_2.c
                        if (icon == null) {
                            val helper = androidx.compose.ui.graphics.vector.e_2(
                                "Outlined.Check",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                            )
                            val clipPathData = androidx.compose.ui.graphics.vector.G_2.a
                            val fill = androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.r_2.b)
                            val sourcePathList = ArrayList<Any>(32)
                            sourcePathList.add(androidx.compose.ui.graphics.vector.m(9.0f, 16.17f))
                            sourcePathList.add(androidx.compose.ui.graphics.vector.l(4.83f, 12.0f))
                            sourcePathList.add(androidx.compose.ui.graphics.vector.t_2(-1.42f, 1.41f))
                            sourcePathList.add(androidx.compose.ui.graphics.vector.l(9.0f, 19.0f))
                            sourcePathList.add(androidx.compose.ui.graphics.vector.l(21.0f, 7.0f))
                            sourcePathList.add(androidx.compose.ui.graphics.vector.t_2(-1.41f, -1.41f))
                            sourcePathList.add(androidx.compose.ui.graphics.vector.l(9.0f, 16.17f))
                            sourcePathList.add(androidx.compose.ui.graphics.vector.i_2.c)
                            androidx.compose.ui.graphics.vector.e_2.a(helper, sourcePathList, fill)
                            icon = helper.b()
                            N0.g_2.c = icon
                        }
                        androidx.compose.material3.r1_2.b(icon, null, null, K1.b_2.b, composer6, 3120, 4)
                    }
                    O.c_2.B(composer6, false, false, true, false)
                    composer6.s(false)
                }
                O.c_2.B(composer6, false, false, true, false)
                composer6.s(false)
            }

            3 -> {
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.m
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return result
                    }
                }
                // The when is an expression over TaskType, so adding a constant stops this code
                // from compiling until the new constant has a title. payload must be a no-argument
                // function, which is used as the section callback.
                val title = when (value as TaskType) {
                    TaskType.BUILDING -> "智能扫楼"
                    TaskType.MAP -> "地图找客"
                    TaskType.NEARBY -> "附近商家"
                }
                TitledSection(
                    title,
                    payload as () -> Unit,
                    true, null, composer, 384, 8
                )
            }

            // Kind 4 needs payload as a CustomerActionRequest for TaskCardLambda(…, 1), which
            // g_2.b wraps under key 2095876381. value must be the no-argument callback that j.u
            // receives first.
            4 -> {
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.m
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return result
                    }
                }
                val wrappedContent = androidx.compose.runtime.internal.g_2.b(
                    composer,
                    2095876381,
                    TaskCardLambda(payload as CustomerActionRequest, 1)
                )
                j.u(
                    value as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    wrappedContent,
                    composer,
                    805306368,
                    510
                )
            }

            else -> {
                // Any kind other than 0 to 4 lands here. value must be a LocalResourceEntity and
                // payload the location text, shown as three lines spaced by k.g(7f).
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.m
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return result
                    }
                }
                val verticalArrangement3 = androidx.compose.foundation.layout.k.g(7f)
                val composer10 = composer as androidx.compose.runtime.m
                composer10.Z(-483455358)
                val columnMeasurePolicy3 = androidx.compose.foundation.layout.t_2.a(
                    verticalArrangement3,
                    androidx.compose.ui.b_2.m,
                    composer10
                )
                composer10.Z(-1323940314)
                val compositeKey3 = composer10.P
                val localMap3 = composer10.o()
                val setContentFactory3 = androidx.compose.ui.node.g_2.b
                val measurePolicy3 = androidx.compose.ui.layout.r_2.m(modifier)
                if (composer10.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer10.c0()
                if (composer10.O) {
                    composer10.n(setContentFactory3)
                } else {
                    composer10.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composer10, columnMeasurePolicy3)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composer10, localMap3)
                val setCompositeKeyHash3 = androidx.compose.ui.node.g_2.g
                if (composer10.O || composer10.O() != compositeKey3) {
                    O.c_2.w(compositeKey3, composer10, compositeKey3, setCompositeKeyHash3)
                }
                O.c_2.x(0, measurePolicy3, androidx.compose.runtime.x0_2(composer10), composer10, 2058660585)
                val entity = value as LocalResourceEntity
                // Only the name line passes a font weight, s_2.e; the phone and location lines
                // pass nothing but their text.
                val text2 = O.c_2.n("客户名称：", entity.name)
                C3.b(text2, null, 0L, 0L, null, androidx.compose.ui.text.font.s_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 196608, 0, 131038)
                val phone = entity.phoneEncrypted
                // An empty or whitespace-only phoneEncrypted shows 暂无; any other value is shown
                // exactly as stored, with no decoding.
                val text3 = "电话：" + (if (phone.isBlank()) "暂无" else phone)
                C3.b(text3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070)
                val text4 = "位置：" + payload as String?
                C3.b(text4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070)
                O.c_2.B(composer10, false, true, false, false)
            }
        }
        return result
    }
}
