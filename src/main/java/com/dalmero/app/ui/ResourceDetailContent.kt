/*
 * Renders resource details as one of two composable bodies chosen by kind. The fallback kind draws
 * an outlined card with ResourceItemContent, two copyable fields, a section title and a second
 * outlined card. That second card's content is a new ResourceDetailContent of kind 0 with the same
 * resource, task name and holders. Kind 0 lays out a padded column of InfoRow pairs, then a row
 * with the note label, the note text and an edit icon button. noteState and editState are reached
 * only through the ResourceNoteAction remembered for that button.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import androidx.compose.material3.j

import com.dalmero.app.data.local.LocalResourceEntity

/**
 * Composable content of the resource details: kind 0 renders the info card body,
 * any other kind renders the list item with contact fields and the info card.
 */
class ResourceDetailContent(
    val resource: LocalResourceEntity,
    val taskName: String,
    val noteState: androidx.compose.runtime.a0_2<*>,
    val editState: androidx.compose.runtime.a0_2<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 must be the composer and p3 a Number. Both kinds skip only when p3 and 0x51 equals
     * exactly 16, so 16 can skip and 17 always emits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.i_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    val modifier = androidx.compose.ui.m.a
                    val columnModifier = androidx.compose.foundation.layout.b_2.r(modifier, 16f)
                    val composerImpl = composer as androidx.compose.runtime.m
                    // Inlined Column layout.
                    composerImpl.Z(-483455358)
                    // The column's measure policy is built from arrangement k.c and alignment
                    // b_2.m.
                    val columnPolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.k.c,
                        androidx.compose.ui.b_2.m, composerImpl)
                    composerImpl.Z(-1323940314)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.o()
                    val factory = androidx.compose.ui.node.g_2.b
                    val columnContent = androidx.compose.ui.layout.r_2.m(columnModifier)
                    // The applier check is computed once here and reused for the nested row.
                    val validApplier = composerImpl.a_4 is androidx.compose.runtime.c_2
                    if (!validApplier) {
                        androidx.compose.runtime.n_2.J()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, columnPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, columnLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    // columnKeyHash is written when composerImpl.O is set or when the stored value
                    // differs from it.
                    if (composerImpl.O || composerImpl.O() != columnKeyHash) {
                        O.c_2.w(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    O.c_2.x(0, columnContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                    val entity = resource
                    // The merchant type is derived by classifyCustomerType, while the other rows
                    // read entity fields directly. taskName.take(8) keeps at most 8 characters, so
                    // a 12-character name shows its first 8 and a 5-character name shows in full.
                    InfoRow("商户类型", classifyCustomerType(entity), composerImpl, 6)
                    InfoRow("所属行业", entity.category, composerImpl, 6)
                    InfoRow("所属任务", taskName.take(8), composerImpl, 6)
                    // importedToContacts picks one of two fixed labels, and contactStatus is shown
                    // as stored.
                    InfoRow("通讯录状态", if (entity.importedToContacts) "已导入" else "未导入", composerImpl, 6)
                    InfoRow("最近联系", entity.contactStatus, composerImpl, 6)
                    val rowModifier = androidx.compose.foundation.layout.b_2.t(
                        androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f), 0.0f, 4f, 1)
                    val centerVertically = androidx.compose.ui.b_2.k
                    // Inlined Row layout.
                    composerImpl.Z(693286680)
                    // The row uses arrangement k.a with b_2.k as its vertical alignment.
                    val rowPolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.k.a,
                        centerVertically, composerImpl)
                    composerImpl.Z(-1323940314)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.o()
                    val rowContent = androidx.compose.ui.layout.r_2.m(rowModifier)
                    if (!validApplier) {
                        androidx.compose.runtime.n_2.J()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, rowPolicy)
                    androidx.compose.runtime.n_2.W(setLocals, composerImpl, rowLocals)
                    if (composerImpl.O || composerImpl.O() != rowKeyHash) {
                        O.c_2.w(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    O.c_2.x(0, rowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                    val rowScope = androidx.compose.foundation.layout.f0_2.a
                    // The label, note and button take the fractions 0.36, 0.52 and 0.12 through
                    // rowScope.a, which add up to 1.0. Changing one means adjusting the others.
                    C3.b("业务备注", rowScope.a(modifier, 0.36f, true),
                        (composerImpl.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).s, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131064)
                    val note = entity.note
                    // A note that is empty or only whitespace is replaced by a fixed placeholder
                    // label.
                    C3.b(if (note.isBlank()) "暂无备注" else note, rowScope.a(modifier, 0.52f, true), 0L, 0L,
                        null, androidx.compose.ui.text.font.s_2.e, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 196608, 0, 131036)
                    // Remembered click action, recreated when the resource changes.
                    composerImpl.Z(-267928527)
                    // A new ResourceNoteAction kind 1 is built and stored through l0 when
                    // f(entity) returns true or when the stored slot holds h_2.a. Otherwise the
                    // stored action is reused across calls.
                    val resourceChanged = composerImpl.f(entity)
                    var remembered = composerImpl.O()
                    if (resourceChanged || remembered == androidx.compose.runtime.h_2.a) {
                        remembered = ResourceNoteAction(1, noteState, editState, entity)
                        composerImpl.l0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as Function0<Unit>
                    composerImpl.s(false)
                    // The edit icon button takes the remembered action, the 0.12 fraction and the
                    // shared noteEditIcon content.
                    j.m(onClick, rowScope.a(modifier, 0.12f, true), false, null, null,
                        ComposeContentLambdas.noteEditIcon, composerImpl, 196608, 28)
                    // There is one closing call for each layout opened above, the row's first and
                    // then the column's.
                    O.c_2.B(composerImpl, false, true, false, false)
                    O.c_2.B(composerImpl, false, true, false, false)
                }
                return Unit
            }

            else -> {
                val composer = p2 as androidx.compose.runtime.i_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    val modifier = androidx.compose.ui.m.a
                    // The first card fills the width, with 16 passed in the second slot of b_2.v.
                    val cardModifier = androidx.compose.foundation.layout.b_2.v(
                        androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13)
                    val spacing = 12f
                    // The value 12 is the corner radius of both cards and also the bottom spacing
                    // under the title.
                    val shape = h.f_2.a(spacing)
                    val cardColor = androidx.compose.ui.graphics.r_2.c
                    val colors = j.D(cardColor, composer, 6)
                    val borderWidth = 1f
                    val colorSchemeLocal = androidx.compose.material3.i0_2.a
                    val composerImpl = composer as androidx.compose.runtime.m
                    // The border is 1 wide and takes color-scheme field A through r_2.b with 0.72.
                    // The second card builds an identical border on its own.
                    val border = androidx.compose.foundation.i_2.a(borderWidth,
                        androidx.compose.ui.graphics.r_2.b(0.72f,
                            (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.g0_2).A))
                    // The first card holds ResourceItemContent built with the resource, false and
                    // kind 2.
                    j.e(cardModifier, shape, colors, j.E(borderWidth, composer, 62), border,
                        androidx.compose.runtime.internal.g_2.b(composer, 227039784, ResourceItemContent(resource, false, 2)),
                        composer, 196614, 0)
                    // The phone and the address each get a CopyIconField with its own icon.
                    CopyIconField(N0.e_2.l(), resource.phoneEncrypted, composer, 384)
                    CopyIconField(E0.a_2.X(), resource.address, composer, 384)
                    // The value 24 is used for the title's top spacing and for the final spacer.
                    val sectionSpacing = 24f
                    val titleModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, sectionSpacing, 0.0f,
                        spacing, 5)
                    // The title uses the size from E0.a_2.Z(17), bold weight and color K1.b_2.d.
                    val titleSize = E0.a_2.Z(17)
                    val bold = androidx.compose.ui.text.font.s_2.f
                    C3.b("资源信息", titleModifier, K1.b_2.d, titleSize, null, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200118, 0, 131024)
                    // The second card has no modifier, and its content is this class with kind 0,
                    // so the column of info rows appears inside this card.
                    j.e(null, h.f_2.a(spacing), j.D(cardColor, composer, 6), null,
                        androidx.compose.foundation.i_2.a(borderWidth,
                            androidx.compose.ui.graphics.r_2.b(0.72f,
                                (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.g0_2).A)),
                        androidx.compose.runtime.internal.g_2.b(composer, -1782366575,
                            ResourceDetailContent(resource, taskName, noteState, editState, 0)),
                        composer, 196608, 9)
                    // The screen ends with a 24-high spacer after the second card.
                    androidx.compose.foundation.layout.b_2.d(composer,
                        androidx.compose.foundation.layout.i0_2.f(modifier, sectionSpacing))
                }
                return Unit
            }
        }
    }
}
