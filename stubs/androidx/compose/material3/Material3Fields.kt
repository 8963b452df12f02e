@file:JvmName("R8Material3Fields")
@file:Suppress("ClassName", "UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.Invoke
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

// More of R8's Material3 names (fields, toggles, surfaces), each handing on to the real Material3 API.
// Default masks: bit i set = parameter i takes its default.

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** A compiled slot content (composer, changed), or null, as a real composable slot. */
internal fun slot(content: Any?): (@Composable () -> Unit)? =
    content?.let { { Invoke.f2(it, wrapComposer(currentComposer), 0) } }

/** OutlinedTextFieldKt (R8 name): b = OutlinedTextField(String value, ...). */
object k2_2 {
    /**
     * As in the other wrappers, changed, changed1 and changed2 are dropped and never reach the
     * real OutlinedTextField; only the default mask is read, to choose fallbacks.
     */
    @JvmStatic fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: Any?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Any, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = callComposable(composer) {
        val single = !default.bit(17) && singleLine
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier ?: Modifier, default.bit(3) || enabled,
            !default.bit(4) && readOnly, textStyle ?: LocalTextStyle.current, slot(label), slot(placeholder),
            slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix), slot(supportingText),
            !default.bit(13) && isError, visualTransformation ?: VisualTransformation.None,
            (keyboardOptions as? androidx.compose.foundation.text.x_2)?.real ?: keyboardOptions as? KeyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, single,
            if (default.bit(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines, if (default.bit(19)) 1 else minLines,
            interactionSource, shape ?: OutlinedTextFieldDefaults.shape, colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}

/** CheckboxKt (R8 name): a = Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource). */
object Z_2 {
    @JvmStatic fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?,
        interactionSource: MutableInteractionSource?, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        Checkbox(
            checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, default.bit(3) || enabled,
            colors ?: CheckboxDefaults.colors(), interactionSource,
        )
    }
}

/** RadioButtonKt (R8 name): a = RadioButton(selected, onClick, modifier, enabled, colors, interactionSource). */
object p2 {
    @JvmStatic fun a(
        selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        RadioButton(
            selected, onClick?.let { { it.invoke(); Unit } }, modifier ?: Modifier, default.bit(3) || enabled,
            colors ?: RadioButtonDefaults.colors(), interactionSource,
        )
    }
}

/** SurfaceKt (R8 name): a = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
object f3 {
    @JvmStatic fun a(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Number, shadowElevation: Number,
        border: BorderStroke?, content: Any, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        val surfaceColor = if (default.bit(2)) MaterialTheme.colorScheme.surface else colorOf(color)
        Surface(
            modifier ?: Modifier, (shape as? h.e_2)?.real ?: shape as? Shape ?: androidx.compose.ui.graphics.RectangleShape, surfaceColor,
            if (default.bit(3)) contentColorFor(surfaceColor) else colorOf(contentColor),
            Dp(if (default.bit(4)) 0f else tonalElevation.toFloat()), Dp(if (default.bit(5)) 0f else shadowElevation.toFloat()), border,
            slot(content)!!,
        )
    }
}

/** ChipKt (R8 name): b = FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource). */
object e0_2 {
    @JvmStatic fun b(
        selected: Boolean, onClick: Function0<*>, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?,
        border: BorderStroke?, interactionSource: MutableInteractionSource?, composer: Any, changed: Int, changed1: Int,
        default: Int,
    ) = callComposable(composer) {
        // When no border is passed, this stub asks filterChipBorder for an enabled chip even if
        // enabled is false, whereas FilterChip's own default border follows enabled, so a disabled
        // chip keeps the enabled outline here.
        FilterChip(
            selected, { onClick.invoke() }, slot(label)!!, modifier ?: Modifier, default.bit(4) || enabled,
            slot(leadingIcon), slot(trailingIcon), shape ?: FilterChipDefaults.shape, colors ?: FilterChipDefaults.filterChipColors(),
            elevation ?: FilterChipDefaults.filterChipElevation(), border ?: FilterChipDefaults.filterChipBorder(true, selected),
            interactionSource,
        )
    }

    /** The same FilterChip called from readable code with its defaults. */
    @Composable @JvmStatic fun b(selected: Boolean, onClick: Function0<*>, label: Any) =
        FilterChip(selected, { onClick.invoke() }, slot(label)!!)
}

/** ExposedDropdownMenuBoxScope (R8 name) over the real scope: a = ExposedDropdownMenu, b = Modifier.menuAnchor(). */
class d1_2(private val real: ExposedDropdownMenuBoxScope) {
    @Suppress("DEPRECATION")
    fun b(modifier: Modifier): Modifier = with(real) { modifier.menuAnchor() }

    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, scrollState: ScrollState?, content: Any,
        composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        with(real) {
            ExposedDropdownMenu(
                expanded, { onDismissRequest.invoke() }, modifier ?: Modifier,
                scrollState ?: androidx.compose.foundation.rememberScrollState(),
            ) { Invoke.f3(content, this, wrapComposer(currentComposer), 0) }
        }
    }
}
