// Bridge: minified package d1 (Compose material3) joined to the real library.
// The material3 composables are called in their compiled form by the first-commit code (explicit
// composer, changed flags and a defaults mask). Most of them have mangled JVM names, so the bridge
// builds a composable lambda that calls the real composable (honouring the defaults mask: a set
// bit takes the library's own default) and invokes it with the caller's composer.
// d1.b0_2.f / e are BadgeKt's internal BadgeEndRuler / BadgeTopRuler (reached with the INVISIBLE
// suppression), which BadgedBox's anchor provides and its badge placement reads.
@file:Suppress("unused", "ClassName", "FunctionName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs [block] (a composable lambda) with the caller's [composer]. */
private fun runComposable(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Reads bit i of a defaults mask; a set bit means the library's default is used for that
 * parameter. Example: defaults = 6 (binary 110) gives bit(1) and bit(2) true and bit(0) false.
 */
private fun Int.bit(i: Int): Boolean = (this shr i) and 1 != 0

/** CardColors (d1.o0_2) and CardElevation (d1.p0_2). */
typealias o0_2 = CardColors
/**
 * These are aliases only, so o0_2 and p0_2 values are the material3 objects themselves and reach
 * Card and ElevatedCard unchanged.
 */
typealias p0_2 = CardElevation

/** d1.ab_2: TextKt. a = ProvideTextStyle, b = Text(String, ...) (the minified b dropped the
 * always-null autoSize, fontStyle, fontFamily and textDecoration; its 7th argument is textAlign
 * (callers pass TextAlign there, with mask bit 10 clear); the mask uses the real indices). */
object ab_2 {
    /**
     * content must be a composable lambda, or the cast fails when the block runs. runComposable
     * always invokes with changed 0.
     */
    @JvmStatic fun a(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        runComposable(composer) { ProvideTextStyle(style, content as @Composable () -> Unit) }

    /**
     * Each parameter falls back to Text's own default when its bit in defaults is set; the bits
     * are numbered by the real parameter order. Bits 0, 3, 5, 7 and 9 are never read. A null
     * modifier, textAlign or style also falls back, whatever the mask says.
     */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = runComposable(composer) {
        // Packed arguments are unpacked here: color through Color(ULong), the three TextUnit
        // values through fromRaw, and overflow through textOverflow. Example: with bit 14 set,
        // maxLines is Int.MAX_VALUE whatever was passed; with it clear, 2 stays 2.
        // LocalTextStyle.current is read inside the lambda, where the caller's composition is
        // active, so it picks up any style the caller provided.
        Text(
            text = text,
            modifier = if (defaults.bit(1) || modifier == null) Modifier else modifier,
            color = if (defaults.bit(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults.bit(4)) TextUnit.Unspecified else TextUnit.fromRaw(fontSize),
            fontWeight = if (defaults.bit(6)) null else fontWeight,
            letterSpacing = if (defaults.bit(8)) TextUnit.Unspecified else TextUnit.fromRaw(letterSpacing),
            textAlign = if (defaults.bit(10) || textAlign == null) androidx.compose.ui.text.style.TextAlign.Unspecified else textAlign,
            lineHeight = if (defaults.bit(11)) TextUnit.Unspecified else TextUnit.fromRaw(lineHeight),
            overflow = if (defaults.bit(12)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (defaults.bit(13)) true else softWrap,
            maxLines = if (defaults.bit(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.bit(15)) 1 else minLines,
            onTextLayout = if (defaults.bit(16)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
            style = if (defaults.bit(17) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** TextOverflow of its packed value (the constructor is internal). */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    // Values 2 to 5 pick the named overflows. Every other value falls to Clip, the same result as
    // setting mask bit 12.
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** TextUnit of a packed value (TextUnit's constructor is internal): type in bits 32..39, value in the low 32 bits. */
private fun TextUnit.Companion.fromRaw(raw: Long): TextUnit {
    // The low 32 bits are taken as a Float's raw bits. Example: raw 0x1_41800000 holds 16f with
    // unit type 1, giving 16.sp.
    val value = Float.fromBits(raw.toInt())
    // Only bits 32..39 choose the unit. Any type other than 1 or 2, 0 included, gives Unspecified,
    // and the value is dropped.
    return when ((raw ushr 32) and 0xff) {
        1L -> value.sp
        2L -> value.em
        else -> Unspecified
    }
}

/** d1.e5_2.a: Icon(painter, contentDescription, modifier, tint). */
object e5_2 {
    /**
     * Bit 3 picks the overload: when it is set, the tint argument is skipped and Icon applies its
     * own default tint; when it is clear, tint is unpacked from its Long.
     */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            // The modifier rule is the same in both branches: the empty Modifier is used when bit
            // 2 is set or no modifier is passed.
            if (defaults.bit(3)) Icon(painter, contentDescription, if (defaults.bit(2) || modifier == null) Modifier else modifier)
            else Icon(painter, contentDescription, if (defaults.bit(2) || modifier == null) Modifier else modifier, Color(tint.toULong()))
        }
}

/** d1.b0_2.a: Badge(modifier, containerColor, contentColor, content); f / e: the badge rulers. */
object b0_2 {
    /** BadgeKt.BadgeEndRuler */
    @JvmStatic val f: androidx.compose.ui.layout.VerticalRuler get() = androidx.compose.material3.BadgeEndRuler
    /** BadgeKt.BadgeTopRuler */
    @JvmStatic val e: androidx.compose.ui.layout.HorizontalRuler get() = androidx.compose.material3.BadgeTopRuler
    /**
     * There is no defaults mask here: every argument is used as passed, with the two colours
     * unpacked from Longs, and a null content goes to Badge as null.
     */
    @JvmStatic fun a(modifier: Modifier, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int) =
        runComposable(composer) {
            Badge(modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), content as (@Composable RowScope.() -> Unit)?)
        }
}

/**
 * d1.i1_2 (several material3 files merged): c = Card(modifier, shape, colors, elevation,
 * content) (the always-null border dropped), e = ElevatedCard(modifier, shape, colors, elevation,
 * content), g = HorizontalDivider (thickness, changed, defaults, color, composer, modifier),
 * h = IconButton(onClick, modifier, enabled, colors, interactionSource, content).
 */
object i1_2 {
    /**
     * Bits 0 to 3 cover modifier, shape, colors and elevation, and a null value also falls back.
     * The CardDefaults reads happen inside the lambda because they are composable and need the
     * caller's active composition.
     */
    @JvmStatic fun c(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            Card(
                modifier = if (defaults.bit(0) || modifier == null) Modifier else modifier,
                shape = if (defaults.bit(1) || shape == null) CardDefaults.shape else shape,
                colors = if (defaults.bit(2) || colors == null) CardDefaults.cardColors() else colors,
                elevation = if (defaults.bit(3) || elevation == null) CardDefaults.cardElevation() else elevation,
                content = content as @Composable ColumnScope.() -> Unit,
            )
        }

    /**
     * There is no mask and no null fallback: the caller must supply every ElevatedCard argument
     * already resolved.
     */
    @JvmStatic fun e(modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation, content: Any, composer: Composer, changed: Int) =
        runComposable(composer) { ElevatedCard(modifier, shape, colors, elevation, content as @Composable ColumnScope.() -> Unit) }

    /**
     * Parameters come in a different order from HorizontalDivider's. thickness is a plain Float
     * wrapped into Dp, so 1f becomes 1.dp.
     */
    @JvmStatic fun g(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        runComposable(composer) {
            // Bit 0 is the modifier, bit 1 the thickness and bit 2 the colour. A set bit reads
            // DividerDefaults, and the colour read needs the composition that the lambda runs in.
            HorizontalDivider(
                modifier = if (defaults.bit(0) || modifier == null) Modifier else modifier,
                thickness = if (defaults.bit(1)) DividerDefaults.Thickness else Dp(thickness),
                color = if (defaults.bit(2)) DividerDefaults.color else Color(color.toULong()),
            )
        }

    /**
     * Bit 0 is not read, since onClick has no default. Bits 1 to 4 map to modifier, enabled,
     * colors and interactionSource.
     */
    @JvmStatic fun h(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            // A null colors falls back to iconButtonColors() just as bit 3 does. content must be a
            // composable lambda, or the cast fails when the lambda runs.
            IconButton(
                onClick = onClick,
                modifier = if (defaults.bit(1) || modifier == null) Modifier else modifier,
                enabled = if (defaults.bit(2)) true else enabled,
                colors = if (defaults.bit(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                interactionSource = if (defaults.bit(4)) null else interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
}

/** d1.oa_2 (app/ui/ComposeLambda2.kt case 7, a checkable field's colours): material3 CheckboxColors. */
typealias oa_2 = androidx.compose.material3.CheckboxColors
