@file:JvmName("R8Material3")
@file:Suppress("ClassName")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.O0
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.Invoke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.graphics.packed
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.textUnitOf

// R8's names of Material3 composables and values; each hands on to the real Material3 API. The
// default masks follow the Compose compiler: bit i set = parameter i takes its default.

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** Runs decompiled content ([RowScope] receiver, composer, changed) inside a real composable. */
@Suppress("UNCHECKED_CAST")
internal fun rowContent(content: Any): @androidx.compose.runtime.Composable RowScope.() -> Unit =
    { Invoke.f3(content, this, androidx.compose.runtime.wrapComposer(currentComposer), 0) }

/** TextKt (R8 name): b = Text(String, ...); the value-class parameters are typed Any? so Java can call b. */
object C3 {
    /**
     * The changed and changed1 flags, which a compiled Text uses to decide whether it may skip,
     * are ignored here, and default only picks fallback values, so the real Text always gets the
     * flags that callComposable supplies instead.
     */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Any, changed: Int, changed1: Int,
        default: Int,
    ) = callComposable(composer) {
        Text(
            text, modifier ?: Modifier,
            if (default.bit(2)) Color.Unspecified else colorOf(color), textUnitOf(if (default.bit(3)) 0L else fontSize),
            fontStyle as FontStyle?, fontWeight, fontFamily, textUnitOf(if (default.bit(7)) 0L else letterSpacing), textDecoration,
            textAlign as TextAlign?, textUnitOf(if (default.bit(10)) 0L else lineHeight),
            when { default.bit(11) || overflow == 1 -> TextOverflow.Clip; overflow == 2 -> TextOverflow.Ellipsis; else -> TextOverflow.Visible },
            if (default.bit(12)) true else softWrap, if (default.bit(13)) Int.MAX_VALUE else maxLines,
            if (default.bit(14)) 1 else minLines, onTextLayout, style ?: LocalTextStyle.current,
        )
    }
}

/** IconKt (R8 name): b = Icon(imageVector, contentDescription, modifier, tint). */
object r1_2 {
    @JvmStatic fun b(icon: f_2, description: String?, modifier: Modifier?, tint: Long, composer: Any, changed: Int, default: Int) =
        b(icon.real, description, modifier, tint, composer, changed, default)

    @JvmStatic fun b(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Any, changed: Int, default: Int) =
        callComposable(composer) {
            Icon(icon, description, modifier ?: Modifier, if (default.bit(3)) LocalContentColor.current else colorOf(tint))
        }

    /** An icon a getter hands over untyped (kotlin.collections.z_2, loaded outside Robolectric's sandbox). */
    @JvmStatic fun b(icon: Any, description: String?, modifier: Modifier?, tint: Long, composer: Any, changed: Int, default: Int) =
        if (icon is f_2) b(icon, description, modifier, tint, composer, changed, default)
        else b(icon as ImageVector, description, modifier, tint, composer, changed, default)
}

/** ColorScheme (R8 name): the roles the decompiled bodies read, in ColorScheme's declaration order. */
class g0_2(cs: ColorScheme) {
    /**
     * Unlike ColorScheme, which has many more colour roles, this stub copies only seven of them,
     * each packed to a Long when the instance is built, so the other roles cannot be read from it.
     */
    @JvmField val a = cs.primary.packed()
    @JvmField val n = cs.background.packed()
    @JvmField val p = cs.surface.packed()
    @JvmField val q = cs.onSurface.packed()
    @JvmField val s = cs.onSurfaceVariant.packed()
    @JvmField val w = cs.error.packed()
    @JvmField val A = cs.outline.packed()
}

/** ColorSchemeKt (R8 name): a = LocalColorScheme. */
object i0_2 {
    @JvmField val a = O0({ MaterialTheme.colorScheme }) { g0_2(it as ColorScheme) }
}

/** ButtonKt, CardKt, DividerKt ... (R8 name). */
object j {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic fun u(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        Button(
            { onClick.invoke() }, modifier ?: Modifier, if (default.bit(2)) true else enabled, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), if (default.bit(5)) ButtonDefaults.buttonElevation() else elevation,
            border, contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, rowContent(content),
        )
    }

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic fun D(containerColor: Long, composer: Any, changed: Int): CardColors =
        androidx.compose.runtime.composableValue(composer) { CardDefaults.cardColors(containerColor = colorOf(containerColor)) }

    /** CardDefaults.cardElevation(defaultElevation) */
    @JvmStatic fun E(defaultElevation: Float, composer: Any, changed: Int): CardElevation =
        androidx.compose.runtime.composableValue(composer) { CardDefaults.cardElevation(androidx.compose.ui.unit.Dp(defaultElevation)) }

    /** Card(modifier, shape, colors, elevation, border, content); content gets a ColumnScope. */
    @JvmStatic fun e(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        Card(
            modifier ?: Modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
            elevation ?: CardDefaults.cardElevation(), border,
        ) { Invoke.f3(content, this, androidx.compose.runtime.wrapComposer(currentComposer), 0) }
    }

    /** HorizontalDivider(modifier, thickness, color), [default] bits 0-2 taking the defaults. */
    @JvmStatic fun l(modifier: Modifier?, thickness: Float, color: Long, composer: Any, changed: Int, default: Int) =
        callComposable(composer) {
            HorizontalDivider(
                modifier ?: Modifier, if (default.bit(1)) DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
                if (default.bit(2)) DividerDefaults.color else colorOf(color),
            )
        }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic fun m(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        IconButton(
            { onClick.invoke() }, modifier ?: Modifier, default.bit(2) || enabled, colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource,
        ) { androidx.compose.runtime.internal.Invoke.f2(content, androidx.compose.runtime.wrapComposer(currentComposer), 0) }
    }

    /**
     * OutlinedButton (R8 name c; which of ButtonKt's outlined/text buttons R8 named c and which q can't be
     * told from the callers, who pass their own colours and shapes): same parameters as u.
     */
    @JvmStatic fun c(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        OutlinedButton(
            { onClick.invoke() }, modifier ?: Modifier, default.bit(2) || enabled, shape ?: ButtonDefaults.outlinedShape,
            colors ?: ButtonDefaults.outlinedButtonColors(), elevation,
            if (default.bit(6)) ButtonDefaults.outlinedButtonBorder(default.bit(2) || enabled) else border,
            contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, rowContent(content),
        )
    }

    /** TextButton (R8 name q, see c): same parameters as u. */
    @JvmStatic fun q(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        TextButton(
            { onClick.invoke() }, modifier ?: Modifier, default.bit(2) || enabled, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), elevation, border, contentPadding ?: ButtonDefaults.TextButtonContentPadding,
            interactionSource, rowContent(content),
        )
    }
}

/** ButtonDefaults (R8 name): a = ContentPadding; a(containerColor, contentColor) = buttonColors. */
object J_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding
    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: Any, changed: Int): ButtonColors =
        androidx.compose.runtime.composableValue(composer) { ButtonDefaults.buttonColors(colorOf(containerColor), colorOf(contentColor)) }
}

/** ProgressIndicatorKt (R8 name): c = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
object n2 {
    @JvmStatic fun c(
        strokeWidth: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Any,
        modifier: Modifier?,
    ) = callComposable(composer) {
        CircularProgressIndicator(
            modifier ?: Modifier, if (default.bit(1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
            if (default.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else androidx.compose.ui.unit.Dp(strokeWidth),
            if (default.bit(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
            if (default.bit(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        )
    }
}
