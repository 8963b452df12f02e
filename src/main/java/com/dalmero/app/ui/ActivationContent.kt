/*
 * Builds one of five Compose bodies, chosen by mode, as a two-argument function that receives a
 * composer and a changed-flags value. Modes 0 and 2 pass an ActivationClickHandler to j.u. Mode 1
 * builds the activation-code column with a plan card that appears only when a response is present.
 * Mode 3 builds the account-deletion column with a text field and a row holding a Boolean-bound
 * control. Any other mode builds two text fields. How inputState and resultState are read depends
 * on mode: resultState is cast to String in modes 0 and 2 and the default branch, to a nullable
 * ActivationVerifyResponse in mode 1, and to Boolean in mode 3, so each instance must be paired
 * with state of the matching type.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import androidx.compose.material3.j
import com.dalmero.app.data.remote.ActivationVerifyResponse
import outlined.ComposeNodeUpdater
import palette.Palette
import shapes.Shapes
import units.TextUnits

/**
 * The primary constructor takes viewModel first. The two secondary constructors accept the same
 * values in other orders and forward here unchanged, so argument order is the only thing that
 * separates the forms.
 */
class ActivationContent(
    val viewModel: DalmeroViewModel,
    val inputState: androidx.compose.runtime.a0_2<Any?>,
    val resultState: androidx.compose.runtime.a0_2<Any?>,
    val mode: Int,
) : (Any?, Any?) -> Unit {

    /**
     * This three-argument form fixes mode at 4. No numbered case matches 4, so every instance
     * built this way takes the else branch with its two text fields.
     */
    constructor(
        inputState: androidx.compose.runtime.a0_2<Any?>,
        resultState: androidx.compose.runtime.a0_2<Any?>,
        viewModel: DalmeroViewModel,
    ) : this(viewModel, inputState, resultState, 4)

    /**
     * Takes the same four values as the primary constructor, with inputState first. Mode passes
     * through as given, so passing 0 to 3 here selects the same branches as the primary
     * constructor.
     */
    constructor(
        inputState: androidx.compose.runtime.a0_2<Any?>,
        viewModel: DalmeroViewModel,
        resultState: androidx.compose.runtime.a0_2<Any?>,
        mode: Int,
    ) : this(viewModel, inputState, resultState, mode)

    /**
     * Every branch casts rawComposer to androidx.compose.runtime.i_2 and rawChanged to Number
     * before doing anything. A value of another type throws at those casts, before any group is
     * opened.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?) {
        when (mode) {
            0 -> {
                val composer = rawComposer as androidx.compose.runtime.i_2
                val changed = (rawChanged as Number).toInt()
                // Worked example: changed = 2 gives 2 and 0xb = 2, so if F() also returns true,
                // only T() runs and nothing below is called. Changed = 3 gives 3 and 0xb = 3, so
                // the building path always runs. The same check opens every branch.
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    // The handler gets index 0 plus both states. The third argument is true only
                    // when resultState holds a non-blank string, so "" or "  " gives false. A null
                    // value fails the String cast and throws. The trailing content is
                    // SlotContentLambda(5, inputState), wrapped by g_2.b under a fixed key.
                    j.u(
                        ActivationClickHandler(viewModel, inputState, resultState, 0),
                        null,
                        !(resultState.value as String).isBlank(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.g_2.b(composer, -842493391, SlotContentLambda(5, inputState)),
                        composer,
                        805306368,
                        506,
                    )
                }
            }

            1 -> {
                val composer = rawComposer as androidx.compose.runtime.i_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    // Opens the outer column. The verticalArrangement and horizontalAlignment
                    // values picked here are reused by the plan card further down, so changing
                    // them changes both containers.
                    val composerImpl = composer as androidx.compose.runtime.m
                    composerImpl.Z(-483455358)
                    val modifier = androidx.compose.ui.m.a
                    val verticalArrangement = androidx.compose.foundation.layout.k.c
                    val horizontalAlignment = androidx.compose.ui.b_2.m
                    val columnMeasurePolicy =
                        androidx.compose.foundation.layout.t_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                    composerImpl.Z(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    val content = androidx.compose.ui.layout.r_2.m(modifier)
                    // hasApplier is read once here and reused by the card's check below. If a_4 is
                    // not a c_2, J() is called and a NullPointerException is thrown, so no node
                    // for this column is set up.
                    val hasApplier = composerImpl.a_4 is androidx.compose.runtime.c_2
                    if (!hasApplier) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    // The measure policy and local map are always handed to W. The key-hash step
                    // only runs when O is true or O() differs from the keyHash read above. For
                    // example, an unchanged hash with O false skips updateCompositeKeyHash
                    // entirely.
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, columnMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.n_2.W(setLocalMap, composerImpl, localMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        ComposeNodeUpdater.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.invokeMaterialized(
                        0,
                        content,
                        androidx.compose.runtime.x0_2(composerImpl),
                        composerImpl,
                        2058660585,
                    )
                    // The colour-scheme local is read through l() at three places in this branch.
                    // Each result is cast to androidx.compose.material3.g0_2, so l must return
                    // that type here. The prompt and the validity line use its s field, and the
                    // warning uses its w field.
                    val colorSchemeLocal = androidx.compose.material3.i0_2.a
                    // The first argument is the fixed prompt asking for the full activation code.
                    // Only the colour slot is set beyond the defaults, taken from the s field of
                    // the colour scheme.
                    C3.b(
                        "输入完整激活码",
                        null,
                        (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.g0_2).s,
                        0L,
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
                        6,
                        0,
                        131066,
                    )
                    // b_2.d gets the base modifier passed through i0_2.f with 12f. Mode 3 and the
                    // default branch repeat the same pattern with 8f.
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.i0_2.f(modifier, 12f),
                    )
                    // inputState must hold a non-null String in this branch, or this cast throws.
                    // The current text becomes the first argument of k2_2.b.
                    // FieldValueChangeHandler is built from index 2, viewModel and inputState.
                    val input = inputState.value as String
                    androidx.compose.material3.k2_2.b(
                        input,
                        FieldValueChangeHandler(2, viewModel, inputState),
                        androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f),
                        false,
                        false,
                        null,
                        ScreenComposables.activationCodeLabel,
                        null,
                        ScreenComposables.activationCodeLeadingIcon,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composerImpl,
                        102236544,
                        12582912,
                        0,
                        8257208,
                    )
                    // The cast is nullable, so a null value skips the whole card. Any non-null
                    // value of another type throws ClassCastException, for example a String like
                    // the one modes 0 and 2 expect in the same state.
                    val activation = resultState.value as ActivationVerifyResponse?
                    composerImpl.Z(-527413494)
                    if (activation != null) {
                        val fillWidth = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
                        // The value 16f is used twice. It is the second float passed to v for the
                        // width-filled modifier, and the argument to r, which wraps the i_2.e call
                        // that applies Palette.cardBackground and an 8f corner shape. The
                        // background therefore sits between the two 16f uses.
                        val outerPadding = 16f
                        val topPadded =
                            androidx.compose.foundation.layout.b_2.v(fillWidth, 0.0f, outerPadding, 0.0f, 0.0f, 13)
                        val cardColor = Palette.cardBackground
                        // The same 8f is also the second float in v for the warning line below.
                        // Editing cornerRadius therefore changes that line's offset as well as the
                        // card's corners.
                        val cornerRadius = 8f
                        val cardModifier = androidx.compose.foundation.layout.b_2.r(
                            androidx.compose.foundation.i_2.e(topPadded, cardColor, Shapes.cornerShape(cornerRadius)),
                            outerPadding,
                        )
                        composerImpl.Z(-483455358)
                        val cardMeasurePolicy =
                            androidx.compose.foundation.layout.t_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                        composerImpl.Z(-1323940314)
                        val cardKeyHash = composerImpl.P
                        val cardLocalMap = composerImpl.o()
                        val cardContent = androidx.compose.ui.layout.r_2.m(cardModifier)
                        // This reuses the hasApplier value computed before the outer column.
                        // Execution only gets here when it was true, because the earlier check
                        // throws otherwise.
                        if (!hasApplier) {
                            androidx.compose.runtime.n_2.J()
                            throw NullPointerException()
                        }
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.n(nodeFactory)
                        } else {
                            composerImpl.o0()
                        }
                        androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, cardMeasurePolicy)
                        androidx.compose.runtime.n_2.W(setLocalMap, composerImpl, cardLocalMap)
                        if (composerImpl.O || composerImpl.O() != cardKeyHash) {
                            ComposeNodeUpdater.updateCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
                        }
                        ComposeNodeUpdater.invokeMaterialized(
                            0,
                            cardContent,
                            androidx.compose.runtime.x0_2(composerImpl),
                            composerImpl,
                            2058660585,
                        )
                        // planName and durationText reach o_2.j with the fixed " · " separator
                        // between them. The sixth argument is s_2.f from the font package; the
                        // colour and size slots stay at their defaults.
                        C3.b(
                            androidx.compose.foundation.text.o_2.j(activation.planName, " · ", activation.durationText),
                            null,
                            0L,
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
                            composerImpl,
                            196608,
                            0,
                            131038,
                        )
                        // A null previewExpireAt is replaced by a fixed fallback word. Any
                        // non-null value is appended to the label prefix as is by string
                        // concatenation.
                        val previewExpireAt = activation.previewExpireAt
                        C3.b(
                            "兑换后有效期：" + (previewExpireAt ?: "永久"),
                            null,
                            (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.g0_2).s,
                            0L,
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
                            0,
                            0,
                            131066,
                        )
                        // The warning uses TextUnits.fromInt(12) for size and the w field of the
                        // colour scheme for colour. It is the only line in the card whose size
                        // slot is set.
                        val warningSize = TextUnits.fromInt(12)
                        val warningColor = (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.g0_2).w
                        C3.b(
                            "激活后不可撤销、不可退款、不可转移",
                            androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, cornerRadius, 0.0f, 0.0f, 13),
                            warningColor,
                            warningSize,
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
                        // Sits inside the non-null block, so it runs only when the card's column
                        // was set up above. Its flag pattern differs from the outer closing call
                        // that follows.
                        ComposeNodeUpdater.endGroups(composerImpl, false, true, false, false)
                    }
                    // Runs whether activation is null or not, after the card block when there is
                    // one, and is followed by s(false) to finish the branch.
                    ComposeNodeUpdater.endGroups(composerImpl, false, false, true, false)
                    composerImpl.s(false)
                }
            }

            2 -> {
                val composer = rawComposer as androidx.compose.runtime.i_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    // Mirrors mode 0 with two differences: the handler gets index 2, and the
                    // content slot takes ScreenComposables.activationConfirmContent directly
                    // rather than a g_2.b-wrapped lambda. resultState must still be a String here.
                    j.u(
                        ActivationClickHandler(viewModel, inputState, resultState, 2),
                        null,
                        !(resultState.value as String).isBlank(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ScreenComposables.activationConfirmContent,
                        composer,
                        805306368,
                        506,
                    )
                }
            }

            3 -> {
                val composer = rawComposer as androidx.compose.runtime.i_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    // In mode 3, inputState is read as a String for the text field and resultState
                    // as a Boolean for the row's control. An instance with mode 3 therefore needs
                    // a Boolean in resultState.
                    val composerImpl = composer as androidx.compose.runtime.m
                    composerImpl.Z(-483455358)
                    val modifier = androidx.compose.ui.m.a
                    val columnMeasurePolicy = androidx.compose.foundation.layout.t_2.a(
                        androidx.compose.foundation.layout.k.c,
                        androidx.compose.ui.b_2.m,
                        composerImpl,
                    )
                    composerImpl.Z(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    val content = androidx.compose.ui.layout.r_2.m(modifier)
                    val hasApplier = composerImpl.a_4 is androidx.compose.runtime.c_2
                    if (!hasApplier) {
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
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, columnMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.n_2.W(setLocalMap, composerImpl, localMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        ComposeNodeUpdater.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.invokeMaterialized(
                        0,
                        content,
                        androidx.compose.runtime.x0_2(composerImpl),
                        composerImpl,
                        2058660585,
                    )
                    // The fixed notice saying that login state and local customer data are
                    // cleared. Only default styling is used apart from the composer arguments.
                    C3.b(
                        "注销后登录状态和本机客户数据将被清除，当前账号无法继续使用。",
                        null,
                        0L,
                        0L,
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
                        6,
                        0,
                        131070,
                    )
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.i0_2.f(modifier, 8f),
                    )
                    val input = inputState.value as String
                    // The callback is stored under key 1226873304. The value read back by O() is
                    // reused across invocations instead of a new lambda being built each time.
                    composerImpl.Z(1226873304)
                    var inputCallback = composerImpl.O()
                    val emptySlot = androidx.compose.runtime.h_2.a
                    // Only when O() returns h_2.a is AccountFieldCallbacks(2, inputState) created
                    // and handed to l0. Otherwise whatever O() returned is cast to (String) ->
                    // Unit and used.
                    if (inputCallback == emptySlot) {
                        inputCallback = AccountFieldCallbacks(2, inputState)
                        composerImpl.l0(inputCallback)
                    }
                    val onInputChange = inputCallback as (String) -> Unit
                    composerImpl.s(false)
                    val fieldLabel = ScreenComposables.deleteAccountFieldLabel
                    // The trailing slot is ScreenContentLambda3(viewModel, 2), wrapped by g_2.b
                    // under key 1284946616. fieldLabel comes from
                    // ScreenComposables.deleteAccountFieldLabel.
                    androidx.compose.material3.k2_2.b(
                        input,
                        onInputChange,
                        null,
                        false,
                        false,
                        null,
                        fieldLabel,
                        null,
                        null,
                        androidx.compose.runtime.internal.g_2.b(composerImpl, 1284946616, ScreenContentLambda3(viewModel, 2)),
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composerImpl,
                        806879280,
                        12582912,
                        0,
                        8256956,
                    )
                    // Opens a row inside the column using k.a and b_2.k. It reuses nodeFactory,
                    // setMeasurePolicy, setLocalMap and setKeyHash from the column, but reads its
                    // own key hash and local map.
                    val verticalAlignment = androidx.compose.ui.b_2.k
                    composerImpl.Z(693286680)
                    val rowMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.k.a,
                        verticalAlignment,
                        composerImpl,
                    )
                    composerImpl.Z(-1323940314)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.o()
                    val rowContent = androidx.compose.ui.layout.r_2.m(modifier)
                    // Same reused hasApplier as in mode 1's card. The column's check above has
                    // already thrown if it was false.
                    if (!hasApplier) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, rowMeasurePolicy)
                    androidx.compose.runtime.n_2.W(setLocalMap, composerImpl, rowLocalMap)
                    if (composerImpl.O || composerImpl.O() != rowKeyHash) {
                        ComposeNodeUpdater.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.invokeMaterialized(
                        0,
                        rowContent,
                        androidx.compose.runtime.x0_2(composerImpl),
                        composerImpl,
                        2058660585,
                    )
                    // A null or non-Boolean resultState throws here. Whatever the control shows
                    // comes only from this value.
                    val confirmed = resultState.value as Boolean
                    composerImpl.Z(-1994875455)
                    // Same store-once pattern as the text field, under key -1994875455, with
                    // AccountFieldCallbacks(3, resultState) as the value created on the h_2.a
                    // match.
                    var checkedCallback = composerImpl.O()
                    if (checkedCallback == emptySlot) {
                        checkedCallback = AccountFieldCallbacks(3, resultState)
                        composerImpl.l0(checkedCallback)
                    }
                    val onCheckedChange = checkedCallback as (Boolean) -> Unit
                    composerImpl.s(false)
                    // Z_2.a gets the confirmed value and the stored callback. The fixed
                    // acknowledgement text that follows uses TextUnits.fromInt(12) as its size.
                    androidx.compose.material3.Z_2.a(confirmed, onCheckedChange, null, false, null, null, composerImpl, 48, 60)
                    C3.b(
                        "我已了解并确认注销",
                        null,
                        0L,
                        TextUnits.fromInt(12),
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
                        131062,
                    )
                    // The first closing call follows the row's content, and the second, with
                    // identical flags, follows the column. Both run unconditionally because the
                    // row is always built.
                    ComposeNodeUpdater.endGroups(composerImpl, false, true, false, false)
                    ComposeNodeUpdater.endGroups(composerImpl, false, true, false, false)
                }
            }

            else -> {
                val composer = rawComposer as androidx.compose.runtime.i_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    // The default branch, reached for mode 4 from the three-argument constructor
                    // and for any other unmatched value such as 7. Both states must hold Strings
                    // here.
                    val composerImpl = composer as androidx.compose.runtime.m
                    composerImpl.Z(-483455358)
                    val modifier = androidx.compose.ui.m.a
                    val measurePolicy = androidx.compose.foundation.layout.t_2.a(
                        androidx.compose.foundation.layout.k.c,
                        androidx.compose.ui.b_2.m,
                        composerImpl,
                    )
                    composerImpl.Z(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val constructor = androidx.compose.ui.node.g_2.b
                    val materializedModifier = androidx.compose.ui.layout.r_2.m(modifier)
                    // a_4 is checked directly here because this branch builds only one container,
                    // so no cached flag is needed.
                    if (composerImpl.a_4 !is androidx.compose.runtime.c_2) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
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
                            setCompositeKeyHash,
                        )
                    }
                    ComposeNodeUpdater.invokeMaterialized(
                        0,
                        materializedModifier,
                        androidx.compose.runtime.x0_2(composerImpl),
                        composerImpl,
                        2058660585,
                    )
                    val firstValue = inputState.value as String
                    composerImpl.Z(1226836409)
                    var firstCallback = composerImpl.O()
                    // emptySlot is shared by both fields' store-once checks. The first field's
                    // callback, AccountFieldCallbacks(4, inputState), is stored under key
                    // 1226836409.
                    val emptySlot = androidx.compose.runtime.h_2.a
                    if (firstCallback == emptySlot) {
                        firstCallback = AccountFieldCallbacks(4, inputState)
                        composerImpl.l0(firstCallback)
                    }
                    val onFirstChange = firstCallback as (String) -> Unit
                    composerImpl.s(false)
                    // The primary field uses x_2(false, 0, 4, 0, 27). The second field's options
                    // differ only in the third argument, which is 3.
                    androidx.compose.material3.k2_2.b(
                        firstValue,
                        onFirstChange,
                        null,
                        false,
                        false,
                        null,
                        ScreenComposables.primaryFieldLabel,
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
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composerImpl,
                        1572912,
                        12779520,
                        0,
                        8224700,
                    )
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.i0_2.f(modifier, 8f),
                    )
                    // resultState is read as a String here, unlike modes 1 and 3. Its callback,
                    // AccountFieldCallbacks(5, resultState), is stored under key 1226843674.
                    val secondValue = resultState.value as String
                    val secondKeyboardOptions = androidx.compose.foundation.text.x_2(false, 0, 3, 0, 27)
                    composerImpl.Z(1226843674)
                    var secondCallback = composerImpl.O()
                    if (secondCallback == emptySlot) {
                        secondCallback = AccountFieldCallbacks(5, resultState)
                        composerImpl.l0(secondCallback)
                    }
                    val onSecondChange = secondCallback as (String) -> Unit
                    composerImpl.s(false)
                    val secondLabel = ScreenComposables.confirmFieldLabel
                    // The trailing slot is ConfirmFieldTrailing, built from viewModel and
                    // inputState with index 3 and wrapped by g_2.b under key -1980809786. The
                    // label is ScreenComposables.confirmFieldLabel.
                    androidx.compose.material3.k2_2.b(
                        secondValue,
                        onSecondChange,
                        null,
                        false,
                        false,
                        null,
                        secondLabel,
                        null,
                        null,
                        androidx.compose.runtime.internal.g_2.b(
                            composerImpl,
                            -1980809786,
                            ConfirmFieldTrailing(viewModel, inputState, 3),
                        ),
                        null,
                        null,
                        null,
                        false,
                        null,
                        secondKeyboardOptions,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composerImpl,
                        806879280,
                        12779520,
                        0,
                        8224188,
                    )
                    // A single closing call matches the single column opened at the top of this
                    // branch.
                    ComposeNodeUpdater.endGroups(composerImpl, false, true, false, false)
                }
            }
        }
    }
}
