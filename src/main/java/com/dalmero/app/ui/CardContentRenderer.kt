/*
 * Draws one of two card bodies into a Compose composer. Kind 0 lays out a column for a
 * LocalResourceEntity: a header row with an icon box and a name/tags column, then a phone row,
 * then an address row. Any other kind lays out a box for a MembershipInfo: a title/price/validity
 * column, plus an optional badge and an optional selection icon. Every nested layout follows the
 * same sequence: a composerImpl.Z call, a measure policy, node start or reuse, policy, locals and
 * hash writes, content, and finally one ComposeNodeUpdater.B call. The three constructor fields
 * are vals read only inside invoke, so an instance always draws the same item the same way.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import com.dalmero.app.data.local.LocalResourceEntity
import helpers.ComposeNodeUpdater
import icons.CardIcons
import resources.UiKit
import shapes.CornerShapes
import symbols.PhoneIcons
import symbols.SelectionIcons
import theme.BrandColors
import user.MembershipInfo

/**
 * Card content lambda. Kind 0 draws a local resource card (the flag picks the full or the masked
 * phone number); any other kind draws a membership plan card (the flag shows the selected mark).
 */
class CardContentRenderer(
    @JvmField val item: Any?,
    @JvmField val kind: Int,
    @JvmField val encrypted: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Composer must be androidx.compose.runtime.m and dirty must be a Number, otherwise the casts
     * throw ClassCastException. The item is cast only after the outer layouts have been started.
     * So a null item, or an item of the wrong type for kind (LocalResourceEntity for 0,
     * MembershipInfo otherwise), fails partway through drawing. Both branches return Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, dirty: Any?): Any? {
        // Only the exact value 0 selects the resource card; every other kind, negative values
        // included, draws the membership card.
        when (kind) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.m
                val changed = (dirty as Number).toInt()
                // The mask 0x51 keeps bits 0, 4 and 6, and the test needs bit 4 set with bits 0
                // and 6 clear. For example, dirty 16 or 18 gives 16 and can take this branch when
                // composerImpl.F() is true, while dirty 17 gives 17 and always draws.
                if ((changed and 0x51) == 16 && composerImpl.F()) {
                    composerImpl.T()
                } else {
                    // Every modifier in this branch starts from this same base value, so the card,
                    // rows and texts share it.
                    val modifier = androidx.compose.ui.m.a
                    val cardModifier = androidx.compose.foundation.layout.b_2.r(
                        androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f), 14f
                    )
                    // This call is matched by the last ComposeNodeUpdater.B of the branch, after
                    // the address row; the calls between must keep their pairing.
                    composerImpl.Z(-483455358)
                    val verticalArrangement = androidx.compose.foundation.layout.k.c
                    val startAlignment = androidx.compose.ui.b_2.m
                    val columnPolicy = androidx.compose.foundation.layout.t_2.a(verticalArrangement, startAlignment, composerImpl)
                    composerImpl.Z(-1323940314)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.o()
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    val columnContent = androidx.compose.ui.layout.r_2.m(cardModifier)
                    // Computed once from composerImpl.a_4 and reused by every nested check in this
                    // branch, so a_4 is read only here. When false, n_2.J() runs and a
                    // NullPointerException is thrown before any node is written.
                    val applierValid = composerImpl.a_4 is androidx.compose.runtime.c_2
                    if (!applierValid) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    // The same flag O also forces the hash write below, so a node taken through
                    // n(nodeFactory) always gets its hash set.
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    // Policy and locals are written before the hash, in the same order for every
                    // nested layout.
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, columnPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, columnLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    // The hash is rewritten only when O is true or O() differs from the value
                    // captured from P. For example, captured 5 with O() returning 5 and O false
                    // skips the write.
                    if (composerImpl.O || composerImpl.O() != columnHash) {
                        ComposeNodeUpdater.w(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    // The content is run with 0 and the number 2058660585; everything drawn after
                    // this belongs inside the column until its closing B call.
                    ComposeNodeUpdater.x(0, columnContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)

                    // Header row: icon box and the name/tags column
                    val centerVertically = androidx.compose.ui.b_2.j
                    // The header row aligns children with centerVertically; the phone row uses
                    // topAlignment instead.
                    composerImpl.Z(693286680)
                    val horizontalArrangement = androidx.compose.foundation.layout.k.a
                    val headerRowPolicy = androidx.compose.foundation.layout.d0_2.a(horizontalArrangement, centerVertically, composerImpl)
                    composerImpl.Z(-1323940314)
                    val headerRowHash = composerImpl.P
                    val headerRowLocals = composerImpl.o()
                    val headerRowContent = androidx.compose.ui.layout.r_2.m(modifier)
                    if (!applierValid) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, headerRowPolicy)
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, headerRowLocals)
                    if (composerImpl.O || composerImpl.O() != headerRowHash) {
                        ComposeNodeUpdater.w(headerRowHash, composerImpl, headerRowHash, setKeyHash)
                    }
                    ComposeNodeUpdater.x(0, headerRowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                    // The icon box is 38 square, filled with BrandColors.IconBackground and shaped
                    // by CornerShapes.rounded(9).
                    val iconBoxModifier = androidx.compose.foundation.i_2.e(
                        androidx.compose.foundation.layout.i0_2.o(modifier, 38f),
                        BrandColors.IconBackground, CornerShapes.rounded(9)
                    )
                    val centerAlignment = androidx.compose.ui.b_2.e
                    composerImpl.Z(733328855)
                    val iconBoxPolicy = androidx.compose.foundation.layout.n_2.c(centerAlignment, false, composerImpl)
                    composerImpl.Z(-1323940314)
                    val iconBoxHash = composerImpl.P
                    val iconBoxLocals = composerImpl.o()
                    val iconBoxContent = androidx.compose.ui.layout.r_2.m(iconBoxModifier)
                    if (!applierValid) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, iconBoxPolicy)
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, iconBoxLocals)
                    if (composerImpl.O || composerImpl.O() != iconBoxHash) {
                        ComposeNodeUpdater.w(iconBoxHash, composerImpl, iconBoxHash, setKeyHash)
                    }
                    // Here the content is invoked directly and followed by Z(2058660585), the same
                    // number the other layouts pass to ComposeNodeUpdater.x.
                    iconBoxContent.invoke(androidx.compose.runtime.x0_2(composerImpl), composerImpl, 0)
                    composerImpl.Z(2058660585)
                    val headerIcon = CardIcons.headerIcon()
                    val headerIconModifier = androidx.compose.foundation.layout.i0_2.o(modifier, 20f)
                    val accent = BrandColors.AccentGreenLight
                    // The header icon is sized 20 and tinted with accent. The same accent is
                    // reused for the tags, the phone icon and the address icon, so changing it
                    // recolours all four.
                    androidx.compose.material3.r1_2.b(headerIcon, null, headerIconModifier, accent, composerImpl, 3504, 0)
                    // Closes the icon box. Every close in this branch uses the flags false, true,
                    // false, false.
                    ComposeNodeUpdater.B(composerImpl, false, true, false, false)
                    if (!(1.0f > 0.0)) {
                        val message = ComposeNodeUpdater.o("invalid weight ", "; must be greater than zero", 1.0f)
                        throw IllegalArgumentException(message.toString())
                    }
                    // The text column modifier is built from the base with 1.0f (kept at most
                    // Float.MAX_VALUE) and true, then offset 10 at the start so the text sits
                    // after the icon box.
                    val textColumnModifier = androidx.compose.foundation.layout.b_2.v(
                        androidx.compose.foundation.layout.f0_2.a.a(modifier, 1.0f.coerceAtMost(Float.MAX_VALUE), true), 10f, 0.0f, 0.0f, 0.0f, 14
                    )
                    composerImpl.Z(-483455358)
                    val textColumnPolicy = androidx.compose.foundation.layout.t_2.a(verticalArrangement, startAlignment, composerImpl)
                    composerImpl.Z(-1323940314)
                    val textColumnHash = composerImpl.P
                    val textColumnLocals = composerImpl.o()
                    val textColumnContent = androidx.compose.ui.layout.r_2.m(textColumnModifier)
                    if (!applierValid) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, textColumnPolicy)
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, textColumnLocals)
                    if (composerImpl.O || composerImpl.O() != textColumnHash) {
                        ComposeNodeUpdater.w(textColumnHash, composerImpl, textColumnHash, setKeyHash)
                    }
                    ComposeNodeUpdater.x(0, textColumnContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                    // The item is cast here, after the column, header row, icon box and text
                    // column have already been started.
                    val resource = item as LocalResourceEntity
                    val name = resource.name
                    val nameSize = UiKit.sp(15)
                    val bold = androidx.compose.ui.text.font.s_2.f
                    val textColor = BrandColors.ProcurementGlow
                    // The name uses size 15, the bold weight and textColor; textColor is reused
                    // for the phone number.
                    C3.b(
                        name, null, textColor, nameSize, null, bold, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composerImpl,
                        200064, 3120, 120786
                    )
                    // Tags sit 3 below the name at size 10 in the accent colour.
                    C3.b(
                        resource.tags, androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 3f, 0.0f, 0.0f, 13), accent,
                        UiKit.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        3504, 0, 131056
                    )
                    // The first B closes the text column and the second closes the header row;
                    // their order must follow the nesting.
                    ComposeNodeUpdater.B(composerImpl, false, true, false, false)
                    ComposeNodeUpdater.B(composerImpl, false, true, false, false)

                    // Phone row
                    val phoneRowModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                    // topAlignment is used only by this row; the header and address rows both use
                    // centerVertically.
                    val topAlignment = androidx.compose.ui.b_2.k
                    composerImpl.Z(693286680)
                    val phoneRowPolicy = androidx.compose.foundation.layout.d0_2.a(horizontalArrangement, topAlignment, composerImpl)
                    composerImpl.Z(-1323940314)
                    val phoneRowHash = composerImpl.P
                    val phoneRowLocals = composerImpl.o()
                    val phoneRowContent = androidx.compose.ui.layout.r_2.m(phoneRowModifier)
                    if (!applierValid) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, phoneRowPolicy)
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, phoneRowLocals)
                    if (composerImpl.O || composerImpl.O() != phoneRowHash) {
                        ComposeNodeUpdater.w(phoneRowHash, composerImpl, phoneRowHash, setKeyHash)
                    }
                    phoneRowContent.invoke(androidx.compose.runtime.x0_2(composerImpl), composerImpl, 0)
                    composerImpl.Z(2058660585)
                    val phoneIcon = PhoneIcons.phone()
                    // Shared by the phone and address icons so the two rows stay the same size.
                    val rowIconSize = 16f
                    androidx.compose.material3.r1_2.b(
                        phoneIcon, null, androidx.compose.foundation.layout.i0_2.o(modifier, rowIconSize),
                        accent, composerImpl, 3504, 0
                    )
                    // The encrypted flag picks the field: true shows phoneEncrypted, false shows
                    // phoneMasked. In the membership branch the same flag decides whether the
                    // selection icon is drawn.
                    val phone = if (this.encrypted) resource.phoneEncrypted else resource.phoneMasked
                    // Start offset shared by the phone and address texts, putting each 7 after its
                    // 16-wide icon.
                    val rowTextStart = 7f
                    C3.b(
                        phone, androidx.compose.foundation.layout.b_2.v(modifier, rowTextStart, 0.0f, 0.0f, 0.0f, 14), textColor,
                        UiKit.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        3504, 0, 131056
                    )
                    // Closes the phone row before the address row opens, so the two rows are
                    // siblings inside the outer column.
                    ComposeNodeUpdater.B(composerImpl, false, true, false, false)

                    // Address row
                    val addressRowModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                    // The address row sits 8 below the phone row and centres its children
                    // vertically.
                    composerImpl.Z(693286680)
                    val addressRowPolicy = androidx.compose.foundation.layout.d0_2.a(horizontalArrangement, centerVertically, composerImpl)
                    composerImpl.Z(-1323940314)
                    val addressRowHash = composerImpl.P
                    val addressRowLocals = composerImpl.o()
                    val addressRowContent = androidx.compose.ui.layout.r_2.m(addressRowModifier)
                    if (!applierValid) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, addressRowPolicy)
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, addressRowLocals)
                    if (composerImpl.O || composerImpl.O() != addressRowHash) {
                        ComposeNodeUpdater.w(addressRowHash, composerImpl, addressRowHash, setKeyHash)
                    }
                    addressRowContent.invoke(androidx.compose.runtime.x0_2(composerImpl), composerImpl, 0)
                    composerImpl.Z(2058660585)
                    androidx.compose.material3.r1_2.b(
                        UiKit.addressIcon(), null,
                        androidx.compose.foundation.layout.i0_2.o(modifier, rowIconSize), accent, composerImpl, 3504, 0
                    )
                    val address = resource.address
                    // isBlank treats both "" and "   " as missing and shows the fixed fallback
                    // string. Any other address, surrounding spaces included, is shown unchanged.
                    val addressText = if (address.isBlank()) "\u5730\u5740\u4fe1\u606f\u6682\u7f3a" else address
                    val addressModifier = androidx.compose.foundation.layout.b_2.v(modifier, rowTextStart, 0.0f, 0.0f, 0.0f, 14)
                    val addressSize = UiKit.sp(12)
                    val addressLineHeight = UiKit.sp(18)
                    // The colour is read through composerImpl.l and cast to g0_2, so it follows
                    // that value rather than BrandColors. The line height is 18 for 12-size text.
                    C3.b(
                        addressText, addressModifier,
                        (composerImpl.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).s, addressSize,
                        null, null, null, 0L, null, null, addressLineHeight, 2, false, 2, 0, null, null, composerImpl, 3120, 3126,
                        119792
                    )
                    // The first B closes the address row and the second closes the outer column,
                    // which ends the card.
                    ComposeNodeUpdater.B(composerImpl, false, true, false, false)
                    ComposeNodeUpdater.B(composerImpl, false, true, false, false)
                }
                return Unit
            }
            else -> {
                // Same casts and skip test as kind 0; a non-Number dirty throws
                // ClassCastException.
                val composerImpl = composer as androidx.compose.runtime.m
                val changed = (dirty as Number).toInt()
                if ((changed and 0x51) == 16 && composerImpl.F()) {
                    composerImpl.T()
                } else {
                    val modifier = androidx.compose.ui.m.a
                    val fillMaxSize = androidx.compose.foundation.layout.i0_2.c
                    // The value 10 is used both for the box modifier and for the gap above the
                    // price, so changing it moves both.
                    val padding = 10f
                    // The box modifier starts from fillMaxSize and takes 9f and the 10f padding.
                    val boxModifier = androidx.compose.foundation.layout.b_2.s(fillMaxSize, 9f, padding)
                    composerImpl.Z(733328855)
                    val boxPolicy = androidx.compose.foundation.layout.n_2.c(
                        androidx.compose.ui.b_2.a,
                        false, composerImpl
                    )
                    composerImpl.Z(-1323940314)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.o()
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    val boxContent = androidx.compose.ui.layout.r_2.m(boxModifier)
                    // Computed once and reused for the nested column check, as in kind 0.
                    val applierValid = composerImpl.a_4 is androidx.compose.runtime.c_2
                    if (!applierValid) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, boxPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, boxLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.O() != boxHash) {
                        ComposeNodeUpdater.w(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    ComposeNodeUpdater.x(0, boxContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                    // Captured here and used later through boxScope.b to place the badge and the
                    // selection icon inside this box.
                    val boxScope = androidx.compose.foundation.layout.q_2.c
                    composerImpl.Z(-483455358)
                    val columnPolicy = androidx.compose.foundation.layout.t_2.a(
                        androidx.compose.foundation.layout.k.c,
                        androidx.compose.ui.b_2.m, composerImpl
                    )
                    composerImpl.Z(-1323940314)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.o()
                    // The inner column uses the plain base modifier; its size comes from the box
                    // padding above.
                    val columnContent = androidx.compose.ui.layout.r_2.m(modifier)
                    if (!applierValid) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, columnPolicy)
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, columnLocals)
                    if (composerImpl.O || composerImpl.O() != columnHash) {
                        ComposeNodeUpdater.w(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    ComposeNodeUpdater.x(0, columnContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                    // The item is cast only after the box and column have started, so a wrong item
                    // type fails mid-draw.
                    val membership = item as MembershipInfo
                    val level = membership.level
                    // The comparison is exact and case-sensitive. "DIAMOND" and "SVIP" get their
                    // own titles, while any other value, for example "svip" or "GOLD", gets "VIP".
                    val title = if (level == "DIAMOND") "\u94bb\u77f3VIP"
                    else if (level == "SVIP") "SVIP" else "VIP"
                    val titleSize = UiKit.sp(12)
                    val bold = androidx.compose.ui.text.font.s_2.f
                    val levelForColor = membership.level
                    // The title and price both call MembershipStyle.levelColor with the same
                    // level, so they always share a colour.
                    C3.b(
                        title, null, MembershipStyle.levelColor(levelForColor), titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                        199680, 3072, 122834
                    )
                    // Price is stored in cents
                    val price = String.format("\u00a5%.2f", membership.priceCents / 100.0)
                    // The price sits 10 below the title, using the shared padding value.
                    val priceModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, padding, 0.0f, 0.0f, 13)
                    val priceSize = UiKit.sp(17)
                    // priceCents is divided by 100.0 and formatted with two decimals: for example
                    // 1990 gives 19.90 and 5 gives 0.05. String.format without a locale uses the
                    // default locale, so the separator can differ by device.
                    C3.b(
                        price, priceModifier, MembershipStyle.levelColor(levelForColor), priceSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        199728, 0, 131024
                    )
                    // A null validDays shows the fixed fallback text. Otherwise the number is
                    // passed with two fixed strings to ComposeNodeUpdater.l to build the label.
                    val days = membership.validDays
                    val validity = days?.let { ComposeNodeUpdater.l(it, "\u6709\u6548\u671f ", " \u5929") }
                        ?: "\u957f\u671f\u6709\u6548"
                    // Shared by the gap above the validity text and the badge modifier.
                    val smallPadding = 5f
                    val validityModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, smallPadding, 0.0f, 0.0f, 13)
                    val validitySize = UiKit.sp(9)
                    // Validity text uses the colour read through composerImpl.l, like the address
                    // text, at size 9.
                    C3.b(
                        validity, validityModifier,
                        (composerImpl.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).s, validitySize,
                        null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3120, 3072,
                        122864
                    )
                    // Closes the inner column before the badge and icon, so those two are placed
                    // directly in the box.
                    ComposeNodeUpdater.B(composerImpl, false, true, false, false)
                    // This Z and the s(false) after the if bracket the badge, so the surrounding
                    // calls are the same whether or not it is drawn.
                    composerImpl.Z(-794518169)
                    // The badge is drawn only when recommended is true. Its modifier is built on
                    // boxScope.b and filled with the same colour literal used to tint the
                    // selection icon, so change both together.
                    if (membership.recommended) {
                        val badgeModifier = androidx.compose.foundation.layout.b_2.s(
                            androidx.compose.foundation.i_2.e(
                                boxScope.b(modifier, androidx.compose.ui.b_2.c),
                                androidx.compose.ui.graphics.y_2.d(4280979199L),
                                CornerShapes.rounded(8)
                            ), smallPadding, 2f
                        )
                        val badgeSize = UiKit.sp(8)
                        // The badge text is a fixed string at size 8, coloured with r_2.c.
                        C3.b(
                            "\u63a8\u8350", badgeModifier, androidx.compose.ui.graphics.r_2.c, badgeSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131056
                        )
                    }
                    composerImpl.s(false)
                    // The second bracket; its s(false) comes after the box's closing B call, and
                    // that order is kept as written.
                    composerImpl.Z(-794504365)
                    // The selection icon is drawn only when encrypted is true, sized 16 and placed
                    // through boxScope.b.
                    if (this.encrypted) {
                        androidx.compose.material3.r1_2.b(
                            SelectionIcons.selected(), null,
                            androidx.compose.foundation.layout.i0_2.o(boxScope.b(modifier, androidx.compose.ui.b_2.i), 16f),
                            androidx.compose.ui.graphics.y_2.d(4280979199L), composerImpl, 3120, 0
                        )
                    }
                    // Closes the box with the flags false, false, true, false, unlike the closes
                    // in kind 0.
                    ComposeNodeUpdater.B(composerImpl, false, false, true, false)
                    composerImpl.s(false)
                }
                return Unit
            }
        }
    }
}
