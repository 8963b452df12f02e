/*
 * Draws a merchant filter form, or for kind 0 a single control that acts on the same filters. The
 * caller owns four a0_2 states holding the merchant type set, the phone choice and the contacted
 * and imported flags. This class reads their value fields to show the current choice and hands the
 * states to small callback objects that the controls invoke. Each callback is built only when
 * composer.O() returns h_2.a, and is then passed to composer.l0; otherwise the object composer.O()
 * returned is used. The form is one column: a header and two tag rows, a header and three phone
 * rows, then a header and two checkbox rows.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.C3
import androidx.compose.material3.Z_2
import androidx.compose.material3.e0_2
import androidx.compose.material3.j
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m
import androidx.compose.runtime.n_2
import androidx.compose.runtime.x0_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.font.s_2

/**
 * The four states are only read here, through value, and are otherwise passed to callback
 * constructors.
 */
class MerchantFilterPanel(
    val merchantTypeState: a0_2<Any?>,
    val phoneState: a0_2<Any?>,
    val contactedState: a0_2<Any?>,
    val importedState: a0_2<Any?>,
    val kind: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any =
        when (kind) {
            // Kind 0 builds one FilterStatesAction over all four states and gives it to j.u as the
            // click handler, with ComposeContentLambdas.contentLambda20 as the content.
            0 -> {
                val composer = p1 as i_2
                // p2 is masked with 0xB, and only the result 2 can bypass the body. For p2 = 2 the
                // mask gives 2, and if composer.F() is true, composer.T() runs instead. For p2 = 3
                // the mask gives 3 and the body always runs.
                if (((p2 as Number).toInt() and 0xB) == 2 && (composer as m).F()) {
                    composer.T()
                } else {
                    composer as m
                    composer.Z(-680559255)
                    // The lookup is bracketed by composer.Z with its own key and by
                    // composer.s(false) after the cast. The same bracket surrounds every callback
                    // lookup below, so a new control should copy both calls.
                    var remembered = composer.O()
                    if (remembered == h_2.a) {
                        remembered = FilterStatesAction(merchantTypeState, phoneState, contactedState, importedState, 4)
                        composer.l0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.s(false)
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposeContentLambdas.contentLambda20, composer, 805306374, 510)
                }
            }
            else -> {
                // Any kind other than 0 draws the full form, after the same p2 mask check as kind
                // 0.
                val composer = p1 as i_2
                if (((p2 as Number).toInt() and 0xB) == 2 && (composer as m).F()) {
                    composer.T()
                } else {
                    composer as m
                    // Column holding all filter sections
                    composer.Z(-483455358)
                    // This base modifier is reused for the column, the spacers, the rows and each
                    // tag, so changing it here changes all of them.
                    val modifier = androidx.compose.ui.m.a
                    // The column policy comes from k.c with b_2.m; the rows below use other
                    // arrangement and alignment pairs.
                    val columnPolicy = t_2.a(k.c, androidx.compose.ui.b_2.m, composer)
                    composer.Z(-1323940314)
                    // The key hash and locals are captured before composer.c0() and then passed to
                    // n_2.W and O.c_2.w. Each row below repeats the same sequence with its own
                    // captured values.
                    val columnKeyHash = composer.P
                    val columnLocals = composer.o()
                    val nodeFactory = g_2.b
                    val columnContent = r_2.m(modifier)
                    // validApplier is computed once here and reused by all four row checks below;
                    // composer.a_4 is not read again.
                    val validApplier = composer.a_4 is c_2
                    if (!validApplier) {
                        n_2.J()
                        throw null!!
                    } else {
                        composer.c0()
                        // composer.O without parentheses is a Boolean property that picks
                        // composer.n(nodeFactory) over composer.o0(). It is a different member
                        // from the composer.O() call that returns stored callbacks.
                        if (composer.O) composer.n(nodeFactory) else composer.o0()
                        n_2.W(g_2.f, composer, columnPolicy)
                        n_2.W(g_2.e, composer, columnLocals)
                        // setKeyHash is read once and shared with every row's O.c_2.w call.
                        val setKeyHash = g_2.g
                        // O.c_2.w runs when composer.O is true or when the stored value differs
                        // from the captured key hash, and is skipped when they match.
                        if (composer.O || composer.O() != columnKeyHash) {
                            O.c_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        O.c_2.x(0, columnContent, x0_2(composer), composer, 2058660585)
                        // Section headers pass s_2.e with 196614 and 131038, while the checkbox
                        // labels below pass null with 6 and 131070. Apart from the text, the two
                        // kinds of label differ only in these arguments.
                        C3.b("商户类型（可多选）", null, 0L, 0L, null, s_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                        // An 8f spacer separates this header from the tags; the later sections use
                        // 16f spacers before their headers.
                        androidx.compose.foundation.layout.b_2.d(composer, i0_2.f(modifier, 8f))
                        // First row of merchant type chips
                        val firstRowModifier = i0_2.d(modifier, 1.0f)
                        // Both tag rows use k.g(8f) with b_2.j and the full-width i0_2.d modifier,
                        // while the checkbox rows use k.a with b_2.k and the plain modifier.
                        val firstRowArrangement = k.g(8f)
                        composer.Z(693286680)
                        val firstRowPolicy = d0_2.a(firstRowArrangement, androidx.compose.ui.b_2.j, composer)
                        composer.Z(-1323940314)
                        val firstRowKeyHash = composer.P
                        val firstRowLocals = composer.o()
                        val firstRowContent = r_2.m(firstRowModifier)
                        if (!validApplier) {
                            n_2.J()
                            throw null!!
                        } else {
                            composer.c0()
                            if (composer.O) composer.n(nodeFactory) else composer.o0()
                            n_2.W(g_2.f, composer, firstRowPolicy)
                            n_2.W(g_2.e, composer, firstRowLocals)
                            if (composer.O || composer.O() != firstRowKeyHash) {
                                O.c_2.w(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                            }
                            O.c_2.x(0, firstRowContent, x0_2(composer), composer, 2058660585)
                            // rowScope supplies each tag's modifier through rowScope.a, called
                            // with 1.0f and true for all four tags.
                            val rowScope = f0_2.a
                            // The clear chip is passed true exactly when the type set is empty: an
                            // empty set gives true, and a set with one tag gives false. This cast
                            // is to Set<*> with no question mark, so value must be non-null here,
                            // while the tag reads below accept null.
                            val noTypeSelected = (merchantTypeState.value as Set<*>).isEmpty()
                            composer.Z(-749150995)
                            var clearTypes = composer.O()
                            // emptyValue is read once and used as the marker for every later
                            // lookup in this branch.
                            val emptyValue = h_2.a
                            if (clearTypes == emptyValue) {
                                // StateCallback kind 22 over merchantTypeState becomes the click
                                // handler of the e0_2.b chip.
                                clearTypes = StateCallback(22, merchantTypeState)
                                composer.l0(clearTypes)
                            }
                            val onClearTypes = clearTypes as Function0<*>
                            composer.s(false)
                            e0_2.b(noTypeSelected, onClearTypes, ComposeContentLambdas.contentLambda22, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088)
                            // Each tag reads merchantTypeState.value afresh and receives the whole
                            // set, not a per-tag flag, together with its own StateSetter.
                            val factorySelection = merchantTypeState.value as Set<*>?
                            val factoryWeight = rowScope.a(modifier, 1.0f, true)
                            composer.Z(-749146555)
                            var factoryToggle = composer.O()
                            if (factoryToggle == emptyValue) {
                                // Each type tag has its own StateSetter kind (23 to 26), which stores the set the tag hands it, and
                                // its own composer.Z key, so no two tags share a callback
                                // instance.
                                factoryToggle = StateSetter(23, merchantTypeState)
                                composer.l0(factoryToggle)
                            }
                            val onFactoryToggle = factoryToggle as Function1<*, *>
                            composer.s(false)
                            // The first row holds 工厂 and 批发商 and the second holds 个体商户 and 工商企业,
                            // paired with StateSetter kinds 23 to 26 in that order. Moving a tag
                            // means moving its kind and its composer.Z key with it.
                            SelectableTag("工厂", factorySelection, factoryWeight, onFactoryToggle, composer, 3142)
                            val wholesalerSelection = merchantTypeState.value as Set<*>?
                            val wholesalerWeight = rowScope.a(modifier, 1.0f, true)
                            composer.Z(-749143131)
                            var wholesalerToggle = composer.O()
                            if (wholesalerToggle == emptyValue) {
                                wholesalerToggle = StateSetter(24, merchantTypeState)
                                composer.l0(wholesalerToggle)
                            }
                            val onWholesalerToggle = wholesalerToggle as Function1<*, *>
                            composer.s(false)
                            SelectableTag("批发商", wholesalerSelection, wholesalerWeight, onWholesalerToggle, composer, 3142)
                            // This O.c_2.B call follows the first row's last tag, before the
                            // second row begins. The same call follows each row, and the column
                            // gets one more at the end.
                            O.c_2.B(composer, false, true, false, false)
                            // Second row of merchant type chips
                            val secondRowModifier = i0_2.d(modifier, 1.0f)
                            val secondRowArrangement = k.g(8f)
                            composer.Z(693286680)
                            val secondRowPolicy = d0_2.a(secondRowArrangement, androidx.compose.ui.b_2.j, composer)
                            composer.Z(-1323940314)
                            val secondRowKeyHash = composer.P
                            val secondRowLocals = composer.o()
                            val secondRowContent = r_2.m(secondRowModifier)
                            if (!validApplier) {
                                n_2.J()
                                throw null!!
                            } else {
                                composer.c0()
                                if (composer.O) composer.n(nodeFactory) else composer.o0()
                                n_2.W(g_2.f, composer, secondRowPolicy)
                                n_2.W(g_2.e, composer, secondRowLocals)
                                if (composer.O || composer.O() != secondRowKeyHash) {
                                    O.c_2.w(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                                }
                                O.c_2.x(0, secondRowContent, x0_2(composer), composer, 2058660585)
                                val individualSelection = merchantTypeState.value as Set<*>?
                                val individualWeight = rowScope.a(modifier, 1.0f, true)
                                composer.Z(-749135675)
                                var individualToggle = composer.O()
                                if (individualToggle == emptyValue) {
                                    individualToggle = StateSetter(25, merchantTypeState)
                                    composer.l0(individualToggle)
                                }
                                val onIndividualToggle = individualToggle as Function1<*, *>
                                composer.s(false)
                                SelectableTag("个体商户", individualSelection, individualWeight, onIndividualToggle, composer, 3142)
                                val enterpriseSelection = merchantTypeState.value as Set<*>?
                                val enterpriseWeight = rowScope.a(modifier, 1.0f, true)
                                composer.Z(-749132219)
                                var enterpriseToggle = composer.O()
                                if (enterpriseToggle == emptyValue) {
                                    enterpriseToggle = StateSetter(26, merchantTypeState)
                                    composer.l0(enterpriseToggle)
                                }
                                val onEnterpriseToggle = enterpriseToggle as Function1<*, *>
                                composer.s(false)
                                SelectableTag("工商企业", enterpriseSelection, enterpriseWeight, onEnterpriseToggle, composer, 3142)
                                O.c_2.B(composer, false, true, false, false)
                                androidx.compose.foundation.layout.b_2.d(composer, i0_2.f(modifier, 16f))
                                C3.b("电话号码", null, 0L, 0L, null, s_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                                // phoneState.value is read as String? before each phone row, so a
                                // null value reaches CheckableTextRow unchanged. All three rows
                                // get the same current value and differ in label, option value and
                                // setter.
                                val anyPhoneValue = phoneState.value as String?
                                composer.Z(785913794)
                                var anyPhoneSetter = composer.O()
                                if (anyPhoneSetter == emptyValue) {
                                    // Kinds 27, 28 and 29 all bind to phoneState. Only the kind
                                    // number tells the three setters apart; each stores the value its row hands it.
                                    anyPhoneSetter = StateSetter(27, phoneState)
                                    composer.l0(anyPhoneSetter)
                                }
                                val onAnyPhone = anyPhoneSetter as Function1<*, *>
                                composer.s(false)
                                // The second argument is this row's option value: an empty string
                                // here, then MOBILE and LANDLINE in the next two rows.
                                CheckableTextRow("不限", "", anyPhoneValue, onAnyPhone, composer, 3126)
                                val mobileValue = phoneState.value as String?
                                composer.Z(785916482)
                                var mobileSetter = composer.O()
                                if (mobileSetter == emptyValue) {
                                    mobileSetter = StateSetter(28, phoneState)
                                    composer.l0(mobileSetter)
                                }
                                val onMobile = mobileSetter as Function1<*, *>
                                composer.s(false)
                                CheckableTextRow("只看手机", "MOBILE", mobileValue, onMobile, composer, 3126)
                                val landlineValue = phoneState.value as String?
                                composer.Z(785919234)
                                var landlineSetter = composer.O()
                                if (landlineSetter == emptyValue) {
                                    landlineSetter = StateSetter(29, phoneState)
                                    composer.l0(landlineSetter)
                                }
                                val onLandline = landlineSetter as Function1<*, *>
                                composer.s(false)
                                CheckableTextRow("只看座机", "LANDLINE", landlineValue, onLandline, composer, 3126)
                                androidx.compose.foundation.layout.b_2.d(composer, i0_2.f(modifier, 16f))
                                C3.b("资源状态", null, 0L, 0L, null, s_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                                // centerVertically and startArrangement are read once and shared
                                // by both checkbox rows.
                                val centerVertically = androidx.compose.ui.b_2.k
                                val startArrangement = k.a
                                // Row with the "contacted only" checkbox
                                composer.Z(693286680)
                                val contactedRowPolicy = d0_2.a(startArrangement, centerVertically, composer)
                                composer.Z(-1323940314)
                                val contactedRowKeyHash = composer.P
                                val contactedRowLocals = composer.o()
                                val contactedRowContent = r_2.m(modifier)
                                if (!validApplier) {
                                    n_2.J()
                                    throw null!!
                                } else {
                                    composer.c0()
                                    if (composer.O) composer.n(nodeFactory) else composer.o0()
                                    n_2.W(g_2.f, composer, contactedRowPolicy)
                                    n_2.W(g_2.e, composer, contactedRowLocals)
                                    if (composer.O || composer.O() != contactedRowKeyHash) {
                                        O.c_2.w(contactedRowKeyHash, composer, contactedRowKeyHash, setKeyHash)
                                    }
                                    O.c_2.x(0, contactedRowContent, x0_2(composer), composer, 2058660585)
                                    // The checked value comes from IsFirstFlagSet on
                                    // contactedState, while the imported row below uses
                                    // IsSecondFlagSet on importedState.
                                    val contactedOnly = IsFirstFlagSet(contactedState)
                                    composer.Z(-749112219)
                                    var contactedSetter = composer.O()
                                    if (contactedSetter == emptyValue) {
                                        // AccountFieldCallbacks gets kind 0 here and kind 1 in the
                                        // imported row, each cached under its own composer.Z key.
                                        contactedSetter = AccountFieldCallbacks(0, contactedState)
                                        composer.l0(contactedSetter)
                                    }
                                    val onContactedChange = contactedSetter as Function1<*, *>
                                    composer.s(false)
                                    // Z_2.a takes the checked value and the change callback, with
                                    // 48 and 60 passed as is; the imported row repeats the same
                                    // call.
                                    Z_2.a(contactedOnly, onContactedChange, null, false, null, null, composer, 48, 60)
                                    C3.b("仅已联系", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                                    O.c_2.B(composer, false, true, false, false)
                                    // Row with the "imported to contacts only" checkbox
                                    composer.Z(693286680)
                                    val importedRowPolicy = d0_2.a(startArrangement, centerVertically, composer)
                                    composer.Z(-1323940314)
                                    val importedRowKeyHash = composer.P
                                    val importedRowLocals = composer.o()
                                    val importedRowContent = r_2.m(modifier)
                                    if (!validApplier) {
                                        n_2.J()
                                        throw null!!
                                    } else {
                                        composer.c0()
                                        if (composer.O) composer.n(nodeFactory) else composer.o0()
                                        n_2.W(g_2.f, composer, importedRowPolicy)
                                        n_2.W(g_2.e, composer, importedRowLocals)
                                        if (composer.O || composer.O() != importedRowKeyHash) {
                                            O.c_2.w(importedRowKeyHash, composer, importedRowKeyHash, setKeyHash)
                                        }
                                        O.c_2.x(0, importedRowContent, x0_2(composer), composer, 2058660585)
                                        val importedOnly = IsSecondFlagSet(importedState)
                                        composer.Z(-749107836)
                                        var importedSetter = composer.O()
                                        if (importedSetter == emptyValue) {
                                            importedSetter = AccountFieldCallbacks(1, importedState)
                                            composer.l0(importedSetter)
                                        }
                                        val onImportedChange = importedSetter as Function1<*, *>
                                        composer.s(false)
                                        Z_2.a(importedOnly, onImportedChange, null, false, null, null, composer, 48, 60)
                                        C3.b("仅已导入通讯录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                                        // This call follows the imported row, and the next one
                                        // follows the whole column, so five such calls match the
                                        // column and its four rows.
                                        O.c_2.B(composer, false, true, false, false)
                                        O.c_2.B(composer, false, true, false, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
}
