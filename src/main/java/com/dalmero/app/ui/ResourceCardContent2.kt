/*
 * Builds one card row for a LocalResourceEntity from a row scope, a composer and a `$changed`
 * mask. Content runs left to right. First comes a `Z_2.a` control, only when `selectable` is true.
 * Next is a 44f avatar box with the first character of the name, then a weighted column with name,
 * phone and address. Only when `selectable` is false, a trailing column follows with a coloured
 * status tag and two `IconTags.iconTag` entries wired to `onCall` and `onDelete`. Every nested
 * block repeats one fixed call order on the same composer, reusing the `validApplier` result and
 * `factory` taken in the first block.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import com.dalmero.app.data.local.LocalResourceEntity

/**
 * Holds the inputs for one card. `selectable` switches between the leading checked control and the
 * trailing status and actions column, so a card never shows both. `onClick` is attached only to
 * the status tag, so it does nothing on selectable cards.
 */
class ResourceCardContent2(
    val selectable: Boolean,
    val checked: Boolean,
    val onCheckedChange: () -> Unit,
    val resource: LocalResourceEntity,
    val showEncryptedPhone: Boolean,
    val onClick: () -> Unit,
    val onCall: () -> Unit,
    val onDelete: () -> Unit
) : Function3<androidx.compose.foundation.layout.u_2, androidx.compose.runtime.i_2?, Int, Unit> {
    /**
     * Either does only `p2.T()` or builds the whole card. `p2` is cast to
     * `androidx.compose.runtime.m` and used as the single composer for every nested block, so the
     * calls below must keep their order.
     */
    override fun invoke(p1: androidx.compose.foundation.layout.u_2, p2: androidx.compose.runtime.i_2?, p3: Int) {
        val `$changed` = p3
        // Only when the masked bits equal 16 and `F()` returns true does `T()` replace the body.
        // For example, `$changed` 16 gives 16 and 0x51 = 16, so `F()` decides; 17 gives 17 and
        // goes straight to building the card.
        if ((`$changed` and 0x51) == 16 && (p2 as androidx.compose.runtime.m).F()) {
            (p2 as androidx.compose.runtime.m).T()
        } else {
            // `modifier` is the common starting value for every child modifier below, so each
            // child chain begins from it rather than from its parent's chain.
            val modifier = androidx.compose.ui.m.a
            val fillWidth = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
            val rowPadding = 12f
            // The same 12f goes into both padding arguments of `b_2.s`.
            val rowModifier = androidx.compose.foundation.layout.b_2.s(fillWidth, rowPadding, rowPadding)
            val top = androidx.compose.ui.b_2.k
            val composer = p2 as androidx.compose.runtime.m
            composer.Z(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.k.a,
                top,
                composer
            )
            composer.Z(-1323940314)
            // Each block captures `composer.P` and `composer.o()` before its node step, and later
            // compares `composer.O()` with that captured `P`.
            val rowKeyHash = composer.P
            val rowLocals = composer.o()
            val factory = androidx.compose.ui.node.g_2.b
            val rowContent = androidx.compose.ui.layout.r_2.m(rowModifier)
            // Computed once here and checked again before every later block. When `composer.a_4`
            // is not a `c_2`, `n_2.J()` runs and a `NullPointerException` is thrown before `c0()`
            // is reached.
            val validApplier = composer.a_4 is androidx.compose.runtime.c_2
            if (!validApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composer.c0()
            // Every block has this same branch: `composer.n(factory)` when `composer.O` is true,
            // otherwise `composer.o0()`. The `factory` value is the one read at the first block.
            if (composer.O) {
                composer.n(factory)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, rowMeasurePolicy)
            val setCompositionLocals = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.n_2.W(setCompositionLocals, composer, rowLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
            // The key hash goes through `O.c_2.w` whenever `composer.O` is true or the value read
            // from `composer.O()` differs from the hash captured at the start of the block.
            if (composer.O || composer.O() != rowKeyHash) {
                O.c_2.w(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            O.c_2.x(0, rowContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
            composer.Z(-5645852)
            val selectable = this.selectable
            // `composer.Z(-5645852)` above is followed by `composer.s(false)` after this branch
            // whether it runs or not. The inner `Z(-5644829)` has its own `s(false)` inside the
            // branch.
            if (selectable) {
                composer.Z(-5644829)
                val onCheckedChange = this.onCheckedChange
                val callbackChanged = composer.f(onCheckedChange)
                var callback = composer.O()
                // A new `ActionAdapter(onCheckedChange, 2)` is built and stored with `l0` only
                // when `composer.f` reports a different `onCheckedChange` or the value read back
                // equals `h_2.a`. Otherwise the earlier adapter is reused and cast to `(Boolean)
                // -> Unit`.
                if (callbackChanged || callback === androidx.compose.runtime.h_2.a) {
                    callback = ActionAdapter(onCheckedChange, 2)
                    composer.l0(callback)
                }
                val onChange = callback as (Boolean) -> Unit
                composer.s(false)
                val checkboxModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                // `this.checked` is passed as it is; the class keeps no state of its own, so the
                // shown value changes only when the caller supplies a new instance.
                androidx.compose.material3.Z_2.a(this.checked, onChange, checkboxModifier, false, null, null, composer, 384, 56)
            }
            composer.s(false)
            // `innerSpacing` (11f) is shared by the `h.f_2.a` call for the avatar and the start
            // offset of the weighted column, so editing it moves both.
            val avatarSize = androidx.compose.foundation.layout.i0_2.o(modifier, 44f)
            val avatarBackground = K1.b_2.c
            val innerSpacing = 11f
            val avatarModifier = androidx.compose.foundation.i_2.e(avatarSize, avatarBackground, h.f_2.a(innerSpacing))
            val center = androidx.compose.ui.b_2.e
            composer.Z(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.n_2.c(center, false, composer)
            composer.Z(-1323940314)
            val boxKeyHash = composer.P
            val boxLocals = composer.o()
            val boxContent = androidx.compose.ui.layout.r_2.m(avatarModifier)
            if (!validApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.n(factory)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, boxMeasurePolicy)
            androidx.compose.runtime.n_2.W(setCompositionLocals, composer, boxLocals)
            if (composer.O || composer.O() != boxKeyHash) {
                O.c_2.w(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            O.c_2.x(0, boxContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
            val resource = this.resource
            // `take(1)` yields the first character, e.g. "Xy" gives "X". An empty name gives an
            // empty string instead of throwing, since `take` never indexes past the end.
            C3.b(
                resource.name.take(1),
                null,
                K1.b_2.b,
                0L,
                null,
                androidx.compose.ui.text.font.s_2.f,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                196992,
                0,
                131034
            )
            O.c_2.B(composer, false, true, false, false)
            if (!(1.0f > 0.0)) {
                val message = O.c_2.o("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            // The 1.0f here is the same value checked by the "invalid weight" guard just above,
            // and the true flag is passed with it. The start offset reuses `innerSpacing`.
            val weightedModifier = androidx.compose.foundation.layout.b_2.v(
                androidx.compose.foundation.layout.f0_2.a.a(androidx.compose.ui.m.a, 1.0f, true),
                innerSpacing,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            composer.Z(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.t_2.a(
                androidx.compose.foundation.layout.k.c,
                androidx.compose.ui.b_2.m,
                composer
            )
            composer.Z(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.o()
            val columnContent = androidx.compose.ui.layout.r_2.m(weightedModifier)
            if (!validApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.n(factory)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, columnMeasurePolicy)
            androidx.compose.runtime.n_2.W(setCompositionLocals, composer, columnLocals)
            if (composer.O || composer.O() != columnKeyHash) {
                O.c_2.w(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            O.c_2.x(0, columnContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
            val name = resource.name
            val nameColor = K1.b_2.d
            val nameWeight = androidx.compose.ui.text.font.s_2.e
            C3.b(
                name,
                null,
                nameColor,
                E0.a_2.Z(14),
                null,
                nameWeight,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                200064,
                3120,
                120786
            )
            // `showEncryptedPhone` only chooses which stored field to show: true gives
            // `phoneEncrypted`, false gives `phoneMasked`. No conversion of the number happens
            // here.
            val phone = if (this.showEncryptedPhone) resource.phoneEncrypted else resource.phoneMasked
            val smallSpacing = 5f
            // `smallSpacing` (5f) is the top offset here and is reused for the status tag's
            // `h.f_2.a` call, so the two move together.
            val phoneModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13)
            // Phone and address both take their colour from `composer.l(colorSchemeLocal)` cast to
            // `g0_2`, so they follow that local rather than a fixed colour.
            val colorSchemeLocal = androidx.compose.material3.i0_2.a
            C3.b(
                phone,
                phoneModifier,
                (composer.l(colorSchemeLocal) as androidx.compose.material3.g0_2).s,
                E0.a_2.Z(12),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3120,
                0,
                131056
            )
            val address = resource.address
            // `isBlank` covers both empty and whitespace-only addresses, so "  " also shows the
            // fallback text "暂无详细地址".
            C3.b(
                if (address.isBlank()) "暂无详细地址" else address,
                androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 3f, 0.0f, 0.0f, 13),
                (composer.l(colorSchemeLocal) as androidx.compose.material3.g0_2).s,
                E0.a_2.Z(10),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                3120,
                3120,
                120816
            )
            O.c_2.B(composer, false, true, false, false)
            composer.Z(-5615621)
            // This is the exact opposite of the leading branch: the status tag and the action
            // icons appear only on non-selectable cards.
            if (!selectable) {
                val end = androidx.compose.ui.b_2.o
                val tagPadding = 7f
                val statusSpacing = androidx.compose.foundation.layout.k.g(tagPadding)
                composer.Z(-483455358)
                val statusMeasurePolicy = androidx.compose.foundation.layout.t_2.a(statusSpacing, end, composer)
                composer.Z(-1323940314)
                val statusKeyHash = composer.P
                val statusLocals = composer.o()
                val statusContent = androidx.compose.ui.layout.r_2.m(modifier)
                if (!validApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(factory)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, statusMeasurePolicy)
                androidx.compose.runtime.n_2.W(setCompositionLocals, composer, statusLocals)
                if (composer.O || composer.O() != statusKeyHash) {
                    O.c_2.w(statusKeyHash, composer, statusKeyHash, setCompositeKeyHash)
                }
                O.c_2.x(0, statusContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
                // The tag shows `contactStatus` as stored. The two `when` blocks below match only
                // the exact strings "继续跟进", "无后续" and "已联系"; any other value, including an empty
                // one, takes the else colours.
                val contactStatus = resource.contactStatus
                // Background colour of the contact status tag
                val statusBackground = when (resource.contactStatus) {
                    "继续跟进" -> androidx.compose.ui.graphics.y_2.d(4293588223L)
                    "无后续" -> androidx.compose.ui.graphics.y_2.d(4294111985L)
                    "已联系" -> androidx.compose.ui.graphics.y_2.d(4293457134L)
                    else -> androidx.compose.ui.graphics.y_2.d(4294244605L)
                }
                // `this.onClick` is passed to `i_2.j` here and nowhere else in the card.
                // `tagPadding` (7f) and 4f then go to `b_2.s` around it.
                val statusModifier = androidx.compose.foundation.layout.b_2.s(
                    androidx.compose.foundation.i_2.j(
                        androidx.compose.foundation.i_2.e(modifier, statusBackground, h.f_2.a(smallSpacing)),
                        this.onClick
                    ),
                    tagPadding,
                    4f
                )
                // Text colour of the contact status tag
                val statusColor = when (resource.contactStatus) {
                    "继续跟进" -> androidx.compose.ui.graphics.y_2.d(4279530708L)
                    "无后续" -> androidx.compose.ui.graphics.y_2.d(4284903557L)
                    "已联系" -> androidx.compose.ui.graphics.y_2.d(4280837715L)
                    else -> androidx.compose.ui.graphics.y_2.d(4284903557L)
                }
                // "无后续" and every unmatched status share the same text colour value, so they
                // differ only by background.
                C3.b(
                    contactStatus,
                    statusModifier,
                    statusColor,
                    E0.a_2.Z(9),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    3072,
                    122864
                )
                // 6f spacing between the two icon tags. The column they sit in uses `tagPadding`
                // (7f) as its own spacing.
                val buttonSpacing = androidx.compose.foundation.layout.k.g(6f)
                composer.Z(693286680)
                val buttonsMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(
                    buttonSpacing,
                    androidx.compose.ui.b_2.j,
                    composer
                )
                composer.Z(-1323940314)
                val buttonsKeyHash = composer.P
                val buttonsLocals = composer.o()
                val buttonsContent = androidx.compose.ui.layout.r_2.m(modifier)
                if (!validApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(factory)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, buttonsMeasurePolicy)
                androidx.compose.runtime.n_2.W(setCompositionLocals, composer, buttonsLocals)
                if (composer.O || composer.O() != buttonsKeyHash) {
                    O.c_2.w(buttonsKeyHash, composer, buttonsKeyHash, setCompositeKeyHash)
                }
                // Unlike the other blocks, the content is invoked directly with 0, and
                // `composer.Z` receives the 2058660585 constant that the other blocks pass to
                // `O.c_2.x`.
                buttonsContent.invoke(androidx.compose.runtime.x0_2(composer), composer, 0)
                composer.Z(2058660585)
                // Both tags take the card's `onCall` and `onDelete` lambdas directly, without the
                // caching step used for `onCheckedChange`.
                IconTags.iconTag(
                    N0.e_2.l(),
                    "拨打电话",
                    androidx.compose.ui.graphics.y_2.d(4280979199L),
                    androidx.compose.ui.graphics.y_2.d(4293588223L),
                    onCall,
                    composer,
                    3504
                )
                IconTags.iconTag(
                    a.a_2.d(),
                    "删除客户",
                    androidx.compose.ui.graphics.y_2.d(4290333251L),
                    androidx.compose.ui.graphics.y_2.d(4294964467L),
                    onDelete,
                    composer,
                    3504
                )
                // Two `O.c_2.B` calls here match the two blocks opened inside this branch.
                // Elsewhere, a single call follows each one-block section, such as after the
                // avatar text and after the address text.
                O.c_2.B(composer, false, true, false, false)
                O.c_2.B(composer, false, true, false, false)
            }
            // Runs whatever `selectable` is, after the optional trailing column, with a flag
            // pattern different from the closing calls inside the card.
            O.c_2.B(composer, false, false, true, false)
            composer.s(false)
        }
    }
}
