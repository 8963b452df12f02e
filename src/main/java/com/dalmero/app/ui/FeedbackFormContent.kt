/*
 * Builds the feedback screen with Compose from a set of a0_2 holders that this code only reads.
 * All writes go through the callbacks it hands out: StateSetter instances for the type,
 * description and contact inputs, ScreenshotRowContent for the screenshot row and
 * SubmitFeedbackClick for the button. The same holders and viewModel are passed whole into
 * FeedbackListContent, so the list and the form it hosts share one set of state. Every value read
 * from a holder is cast to a fixed type, so a holder with another type or null makes composition
 * throw.
 */
package com.dalmero.app.ui

import androidx.activity.compose.j
import androidx.compose.material3.C3
import androidx.compose.runtime.a0_2

// Variant 0 draws the feedback form itself, any other variant the scrolling list that hosts it.
class FeedbackFormContent(
    val titleState: a0_2<Any?>,
    val messageState: a0_2<Any?>,
    val countState: a0_2<Any?>,
    val uploadingState: a0_2<Any?>,
    val pickState: a0_2<Any?>,
    val onPick: j,
    val keywordState: a0_2<Any?>,
    val onSelect: j,
    val inputState: a0_2<Any?>,
    val viewModel: AppViewModel,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Both variants take the composer from p2 and an Int of flags from p3; the list variant also
     * takes its padding from p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.i_2
                // With dirty = 16 the masked value is 16, so F() alone decides whether the form is
                // rebuilt; with dirty = 17 the masked value is 17 and the form is always rebuilt.
                val dirty = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.m
                // Skips the group when nothing changed since the last composition.
                if ((dirty and 0x51) != 16 || !composerImpl.F()) {
                    // titleState must hold a String; the dropdown shows it as the current choice
                    // among three fixed option labels.
                    val feedbackType = titleState.value as String
                    val options: List<String> = listOf("功能异常", "数据问题", "产品建议")
                    val empty = androidx.compose.runtime.h_2.a
                    // Each text input's setter follows the same steps: Z with a per-site key, O()
                    // to read back a value, a new StateSetter only when that value is the empty
                    // marker (then stored through l0), and finally s(false); any other read-back
                    // value is used as the setter itself.
                    composerImpl.Z(-856883083)
                    var typeSetter = composerImpl.O()
                    if (typeSetter === empty) {
                        // This StateSetter is variant 16 and is bound to titleState; the other two
                        // inputs use their own variant and holder.
                        typeSetter = StateSetter(16, titleState)
                        composerImpl.l0(typeSetter)
                    }
                    composerImpl.s(false)
                    // typeSetter is cast to (String) -> Unit here, so whatever O() returned must
                    // be a one-argument function or the cast fails.
                    FeedbackOutlinedDropdown(
                        feedbackType,
                        options,
                        false,
                        typeSetter as (String) -> Unit,
                        composerImpl,
                        3120,
                        4,
                    )
                    // modifier is the base every sizing call starts from; spacing (12) sets the
                    // gap after the dropdown, the gap before the contact field and the gap between
                    // screenshot items, while largeSpacing (16) and a literal 10 set the others.
                    val modifier = androidx.compose.ui.m.a
                    val spacing = 12f
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.i0_2.f(modifier, spacing),
                    )
                    val description = messageState.value as String
                    composerImpl.Z(-856879752)
                    var descriptionSetter = composerImpl.O()
                    if (descriptionSetter === empty) {
                        descriptionSetter = StateSetter(17, messageState)
                        composerImpl.l0(descriptionSetter)
                    }
                    composerImpl.s(false)
                    // The description field gets d(modifier, 1.0f) wrapped by f(…, 150f);
                    // d(modifier, 1.0f) alone is reused for the header row, the contact field and
                    // the submit button.
                    val descriptionModifier = androidx.compose.foundation.layout.i0_2.f(
                        androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f),
                        150f,
                    )
                    androidx.compose.material3.k2_2.b(
                        description,
                        descriptionSetter as (String) -> Unit,
                        descriptionModifier,
                        false,
                        false,
                        null,
                        ScreenSingletons.descriptionLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composerImpl,
                        1573296,
                        0,
                        0,
                        8388536,
                    )
                    val largeSpacing = 16f
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.i0_2.f(modifier, largeSpacing),
                    )
                    // This header row and the progress row inside the uploading branch are built
                    // with the same steps and share arrangement, verticalAlignment, createNode,
                    // setMeasurePolicy, setLocalMap and setKeyHash; only the modifier, policy, key
                    // hash and local map are fetched anew.
                    val rowModifier = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
                    val verticalAlignment = androidx.compose.ui.b_2.k
                    composerImpl.Z(693286680)
                    val arrangement = androidx.compose.foundation.layout.k.a
                    val rowPolicy = androidx.compose.foundation.layout.d0_2.a(arrangement, verticalAlignment, composerImpl)
                    composerImpl.Z(-1323940314)
                    // keyHash and localMap are read from the composer before the node steps and
                    // are handed on below through setKeyHash and setLocalMap.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val createNode = androidx.compose.ui.node.g_2.b
                    val rowContent = androidx.compose.ui.layout.r_2.m(rowModifier)
                    // hasApplier is computed once and reused by the progress row; when it is
                    // false, n_2.J() runs before the node is set up.
                    val hasApplier = composerImpl.a_4 is androidx.compose.runtime.c_2
                    if (!hasApplier) {
                        androidx.compose.runtime.n_2.J()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, rowPolicy)
                    val setLocalMap = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.n_2.W(setLocalMap, composerImpl, localMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    // w runs when the flag O is set, or else when the value O() returns differs
                    // from keyHash; the progress row repeats this test with progressKeyHash.
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        O.c_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    O.c_2.x(0, rowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                    val fontWeight = androidx.compose.ui.text.font.s_2.e
                    // The weight is the constant 1.0f, so this guard never throws; weight then
                    // reaches the title text's modifier through f0_2.a.a with true.
                    if (!(1.0f > 0.0f)) {
                        val message = O.c_2.o("invalid weight ", "; must be greater than zero", 1.0f).toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = N0.h_2.m(1.0f, Float.MAX_VALUE)
                    C3.b(
                        "问题截图",
                        androidx.compose.foundation.layout.f0_2.a.a(androidx.compose.ui.Modifier, weight, true),
                        0L,
                        0L,
                        null,
                        fontWeight,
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
                        composerImpl,
                        196614,
                        0,
                        131036,
                    )
                    // The count label is the size of the list in countState over a fixed 3: with
                    // two entries it reads "2/3", with none "0/3"; countState must hold a List.
                    val countText = "${(countState.value as List<*>).size}/3"
                    val countFont = E0.a_2.Z(12)
                    val colorScheme = androidx.compose.material3.i0_2.a
                    // The count and the format hint share field s of the object that
                    // l(colorScheme) returns and the result of E0.a_2.Z(12); the progress text
                    // uses field a and Z(11) instead.
                    C3.b(
                        countText,
                        null,
                        (composerImpl.l(colorScheme) as androidx.compose.material3.g0_2).s,
                        countFont,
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
                        composerImpl,
                        3072,
                        0,
                        131058,
                    )
                    O.c_2.B(composerImpl, false, true, false, false)
                    val hintFont = E0.a_2.Z(12)
                    C3.b(
                        "支持 JPG、PNG、WebP",
                        null,
                        (composerImpl.l(colorScheme) as androidx.compose.material3.g0_2).s,
                        hintFont,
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
                        composerImpl,
                        3078,
                        0,
                        131058,
                    )
                    // Z here is matched by the s(false) right after the if, so both run whichever
                    // way uploadingState goes.
                    composerImpl.Z(-856860688)
                    // uploadingState must hold a Boolean; while it is true, a second row with a
                    // progress element and a compressing notice appears before the screenshot row,
                    // and canSubmit stays false.
                    if (uploadingState.value as Boolean) {
                        val progressRowModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                        composerImpl.Z(693286680)
                        val progressRowPolicy = androidx.compose.foundation.layout.d0_2.a(arrangement, verticalAlignment, composerImpl)
                        composerImpl.Z(-1323940314)
                        val progressKeyHash = composerImpl.P
                        val progressLocalMap = composerImpl.o()
                        val progressRowContent = androidx.compose.ui.layout.r_2.m(progressRowModifier)
                        if (!hasApplier) {
                            androidx.compose.runtime.n_2.J()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.n(createNode)
                        } else {
                            composerImpl.o0()
                        }
                        androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, progressRowPolicy)
                        androidx.compose.runtime.n_2.W(setLocalMap, composerImpl, progressLocalMap)
                        if (composerImpl.O || composerImpl.O() != progressKeyHash) {
                            O.c_2.w(progressKeyHash, composerImpl, progressKeyHash, setKeyHash)
                        }
                        O.c_2.x(0, progressRowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                        androidx.compose.material3.n2.c(
                            2f,
                            0,
                            390,
                            26,
                            0L,
                            0L,
                            composerImpl,
                            androidx.compose.foundation.layout.i0_2.o(modifier, largeSpacing),
                        )
                        val progressTextModifier = androidx.compose.foundation.layout.b_2.v(modifier, 7f, 0.0f, 0.0f, 0.0f, 14)
                        val progressFont = E0.a_2.Z(11)
                        C3.b(
                            "正在压缩图片…",
                            progressTextModifier,
                            (composerImpl.l(colorScheme) as androidx.compose.material3.g0_2).a,
                            progressFont,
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
                            composerImpl,
                            3126,
                            0,
                            131056,
                        )
                        O.c_2.B(composerImpl, false, true, false, false)
                    }
                    composerImpl.s(false)
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.i0_2.f(modifier, 10f),
                    )
                    // screenshotArrangement spaces the screenshot items 12 apart through k.g;
                    // ScreenshotRowContent receives the count, pick, keyword and uploading holders
                    // with onPick and onSelect, so the row is given the same countState that the
                    // count label reads.
                    val screenshotArrangement = androidx.compose.foundation.layout.k.g(spacing)
                    androidx.compose.foundation.lazy.a_2.c(
                        null,
                        null,
                        null,
                        false,
                        screenshotArrangement,
                        null,
                        null,
                        false,
                        ScreenshotRowContent(
                            countState,
                            pickState,
                            onPick,
                            keywordState,
                            uploadingState,
                            onSelect,
                        ),
                        composerImpl,
                        24576,
                        239,
                    )
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.i0_2.f(modifier, spacing),
                    )
                    // inputState must hold a String; the contact field differs from the
                    // description field only in its label, a full-width modifier without a height,
                    // the x_2 value passed as its sixteenth argument and its flag values.
                    val contact = inputState.value as String
                    composerImpl.Z(-856746984)
                    var contactSetter = composerImpl.O()
                    if (contactSetter === empty) {
                        contactSetter = StateSetter(18, inputState)
                        composerImpl.l0(contactSetter)
                    }
                    composerImpl.s(false)
                    androidx.compose.material3.k2_2.b(
                        contact,
                        contactSetter as (String) -> Unit,
                        androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f),
                        false,
                        false,
                        null,
                        ScreenSingletons.contactLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        androidx.compose.foundation.text.x_2(false, 0, 4, 0, 27),
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composerImpl,
                        1573296,
                        196608,
                        0,
                        8355768,
                    )
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.i0_2.f(modifier, largeSpacing),
                    )
                    // Submitting needs a description and no image compression in progress.
                    val canSubmit = !(messageState.value as String).isBlank() && !(uploadingState.value as Boolean)
                    val buttonModifier = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
                    val buttonColors = androidx.compose.material3.J_2.a(
                        K1.b_2.a,
                        androidx.compose.ui.graphics.r_2.c,
                        composerImpl,
                        12,
                    )
                    // canSubmit is passed right after the click handler and modifier: a
                    // description of only spaces, or uploadingState true, makes it false. A new
                    // SubmitFeedbackClick with variant 0 is built on each pass from the viewModel
                    // and the title, message, count and contact holders, and
                    // ScreenSingletons.submitButtonContent supplies the button's content.
                    androidx.compose.material3.j.c(
                        SubmitFeedbackClick(viewModel, titleState, messageState, countState, inputState, 0),
                        buttonModifier,
                        canSubmit,
                        null,
                        buttonColors,
                        null,
                        null,
                        null,
                        null,
                        ScreenSingletons.submitButtonContent,
                        composerImpl,
                        805306416,
                        488,
                    )
                } else {
                    composerImpl.T()
                }
                return Unit
            }
            else -> {
                // The list variant casts p1 to U_2 as padding and works out its own dirty flags
                // before deciding whether to skip.
                val padding = p1 as androidx.compose.foundation.layout.U_2
                val composer = p2 as androidx.compose.runtime.i_2
                val changed = (p3 as Number).toInt()
                // When changed has no bits in 0xe, f(padding) merges in 4 if it returns true or 2
                // if false; otherwise changed is kept. With changed = 0 the result is 4 or 2, and
                // 4 and 0x5b gives 0 while 2 and 0x5b gives 2, never 18, so the list is built.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.m).f(padding)) 4 else 2)
                } else {
                    changed
                }
                // Only a masked value of exactly 18 lets F() decide: changed = 16 with f false
                // gives dirty 18, and if F() is then true, T() runs and nothing else is emitted.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.m
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // paddedModifier combines i0_2.c with padding; horizontalPadding 16 then goes both
                // into b_2.t on that modifier and into contentPadding through b_2.b.
                val paddedModifier = androidx.compose.foundation.layout.b_2.q(
                    androidx.compose.foundation.layout.i0_2.c,
                    padding,
                )
                val horizontalPadding = 16f
                val listModifier = androidx.compose.foundation.layout.b_2.t(paddedModifier, horizontalPadding, 0.0f, 2)
                val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, horizontalPadding, 1)
                // FeedbackListContent receives every holder and the viewModel unchanged, so the
                // form it hosts reads the same holders as this lambda; here the composer is passed
                // uncast, while variant 0 casts it to m.
                androidx.compose.foundation.lazy.a_2.a(
                    listModifier,
                    null,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    FeedbackListContent(
                        titleState,
                        messageState,
                        countState,
                        uploadingState,
                        pickState,
                        onPick,
                        keywordState,
                        onSelect,
                        inputState,
                        viewModel,
                    ),
                    composer,
                    384,
                    250,
                )
                return Unit
            }
        }
    }
}
