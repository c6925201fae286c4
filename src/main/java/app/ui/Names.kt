// Bridge: the minifier's names in package `app.ui` joined to Compose material3. app.ui is the
// minified package d1 (material3) under another name, so its names hand on to d1's bridge
// (d1/Names.kt) where d1 has them. Composables are called in compiled form (explicit composer,
// changed flags, defaults mask with the real parameter indices).
// Not joined: t3_2.g / t3_2.d / t3_2.p (R8 outlines of the app's own code: group + painterResource,
// throw helpers; no library member), i1_2.x(e0_2.FastEffects, composer) (material3's internal
// MotionSchemeKeyTokens.value(); MotionSchemeKeyTokens is internal).
@file:Suppress("unused", "ClassName", "FunctionName", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material.icons.automirrored.filled.List
import runtime.shouldExecute

/** app.ui.g9_2: material3 SheetValue (Hidden, Expanded, PartiallyExpanded). */
typealias g9_2 = androidx.compose.material3.SheetValue

/** app.ui.p9_2: material3 SnackbarHostState (the chat screens' snackbar host). */
typealias p9_2 = androidx.compose.material3.SnackbarHostState

/** app.ui.ChatTextStyle: material3 ButtonColors (SessionWatcher.textStyle gives the text-button
 *  colours a chat button row is drawn with). */
typealias ChatTextStyle = androidx.compose.material3.ButtonColors

/** app.ui.ab_2 (d1.ab_2): material3 TextKt. a = ProvideTextStyle (and the field a =
 *  LocalTextStyle), b = Text(String, ...) (7th argument textAlign, see d1). */
object ab_2 {
    /**
     * Holds the same object as material3's LocalTextStyle, so a style provided through ab_2.a is
     * the one material3's Text reads.
     */
    @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<TextStyle> = androidx.compose.material3.LocalTextStyle

    /**
     * Passes style, content, composer and changed to d1.ab_2.a unchanged; content is typed Any and
     * is not checked here.
     */
    @JvmStatic fun a(style: TextStyle, content: Any, composer: Composer, changed: Int) = d1.ab_2.a(style, content, composer, changed)

    /**
     * Forwards all eighteen arguments in the same order to d1.ab_2.b. Both changed words and the
     * defaults mask pass as received, so their bits must already fit that function's parameter
     * list.
     */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = d1.ab_2.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** Text(String, ...): b under the name DefinitionFactory's search-bar lambdas call. */
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

/** app.ui.e5_2 (d1.e5_2): a = Icon(painter, contentDescription, modifier, tint). */
object e5_2 {
    /**
     * Forwards to d1.e5_2.a with the same arguments in the same order; tint stays a packed Long.
     */
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        d1.e5_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

/** app.ui.f0_2: ButtonDefaults; a is the object itself, b = buttonColors(container, content,
 *  disabledContainer, disabledContent) (all four given: exactly ButtonColors of them). */
object f0_2 {
    @JvmField val a: ButtonDefaults = ButtonDefaults
    /**
     * Builds ButtonColors directly from the four Longs, with no theme lookup. toULong keeps every
     * bit, so a negative Long is an ordinary colour; an opaque sRGB colour, with its alpha in the
     * top bits, gives one.
     */
    @JvmStatic fun b(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, changed: Int): ButtonColors =
        ButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))
}

/**
 * app.ui.i1_2 (d1.i1_2, several material3 files merged): c = Card, e = ElevatedCard,
 * g = HorizontalDivider, h = IconButton (see d1), q = Button(onClick, modifier, enabled, shape,
 * colors, border, contentPadding, content) (always-default elevation and interactionSource
 * dropped; the mask uses the real indices).
 */
object i1_2 {
    /**
     * Hands the nullable settings and the defaults mask to d1.i1_2.c unchanged; nothing is
     * resolved here.
     */
    @JvmStatic fun c(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        d1.i1_2.c(modifier, shape, colors, elevation, content, composer, changed, defaults)
    /**
     * Takes only non-null settings and no mask, so the caller supplies every value.
     */
    @JvmStatic fun e(modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation, content: Any, composer: Composer, changed: Int) =
        d1.i1_2.e(modifier, shape, colors, elevation, content, composer, changed)
    /**
     * Parameters come in the order thickness, changed, defaults, color, composer, modifier and are
     * passed on in exactly that order; reordering them would shift values into the wrong slots.
     */
    @JvmStatic fun g(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        d1.i1_2.g(thickness, changed, defaults, color, composer, modifier)
    /**
     * Passes the nine arguments to d1.i1_2.h unchanged, as ButtonRow.ActionButton does.
     */
    @JvmStatic fun h(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        d1.i1_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /**
     * Mask bits follow Button's own parameter positions: bit 1 modifier, 2 enabled, 3 shape, 4
     * colors, 6 border, 7 contentPadding; bit 5 is not read. For defaults = 130 (binary
     * 1000_0010), bits 1 and 7 are set, so Button gets a plain Modifier and
     * ButtonDefaults.ContentPadding while the rest come from the arguments. A null modifier,
     * shape, colors or contentPadding also falls back to the default, whatever the mask says.
     */
    @JvmStatic fun q(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        // The Button call sits in a composable lambda that is cast to (Composer, Int) -> Unit and
        // invoked at once with the caller's composer and changed 0. This lets a caller holding
        // only a Composer run it inside the current composition.
        Button(
            onClick = onClick,
            modifier = if (defaults.bit(1) || modifier == null) Modifier else modifier,
            enabled = if (defaults.bit(2)) true else enabled,
            shape = if (defaults.bit(3) || shape == null) ButtonDefaults.shape else shape,
            colors = if (defaults.bit(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            border = if (defaults.bit(6)) null else border,
            contentPadding = if (defaults.bit(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            content = content as @Composable RowScope.() -> Unit,
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Moves bit i to position 0 and isolates it. Infix calls bind tighter than !=, so this reads
 * ((this shr i) and 1) != 0. For 6 (binary 110), bit(1) and bit(2) are true, while bit(0) and
 * bit(3) are false.
 */
private fun Int.bit(i: Int): Boolean = (this shr i) and 1 != 0

/** app.ui.gc_2 (d1.gc_2): material3 TooltipState (TooltipBox's state; DispatchingLambda kinds 8, 9) */
typealias gc_2 = androidx.compose.material3.TooltipState

/** app.ui.RowColors: material3 MenuItemColors (the colours of a dropdown menu row). */
typealias RowColors = androidx.compose.material3.MenuItemColors

/**
 * app.ui.ListItemRow: material3's dropdown menu row (DropdownMenuItemContent, reached through the
 * public DropdownMenuItem); R8 dropped the always-null leadingIcon, trailingIcon and
 * interactionSource. render(text, onClick, modifier, enabled, colors, contentPadding) in compiled
 * form (explicit composer and changed flags).
 */
object ListItemRow {
    /**
     * Passes every setting straight through, with no null handling or mask, so the caller supplies
     * enabled, colors and contentPadding itself.
     */
    @JvmStatic fun render(
        text: Any, onClick: () -> Any?, modifier: Modifier, enabled: Boolean,
        colors: androidx.compose.material3.MenuItemColors, contentPadding: PaddingValues, composer: Composer, changed: Int,
    ) = (@Composable {
        // Runs through the same direct invocation as i1_2.q; onClick's return value is dropped so
        // it fits () -> Unit.
        androidx.compose.material3.DropdownMenuItem(
            text = text as @Composable () -> Unit,
            onClick = { onClick() },
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            contentPadding = contentPadding,
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * app.ui.ButtonRow (the login screen's): primaryButton = Button(onClick, modifier, content) and
 * tabRow = TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider,
 * tabs) in compiled form; a 0 colour, a null divider keep their defaults.
 */
object ButtonRow {
    /** ActionButton (chat.attachment.AttachmentSheet): material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content), as d1.i1_2.h. */
    @JvmStatic fun ActionButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = d1.i1_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** row: material3 ElevatedCard(modifier, shape, colors, elevation, content) in compiled form (app.ui.DialogLambda kind 0). */
    @JvmStatic fun row(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any, composer: Composer,
        changed: Int, defaults: Int,
    ) = (@Composable {
        // Here the mask starts at bit 0, matching ElevatedCard's parameter order: value 1
        // modifier, 2 shape, 4 colors, 8 elevation, and a null value also defaults. For defaults =
        // 5, the card gets a plain Modifier and elevatedCardColors(), while shape and elevation
        // come from the arguments unless null.
        androidx.compose.material3.ElevatedCard(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            shape = if (defaults and 2 != 0 || shape == null) androidx.compose.material3.CardDefaults.elevatedShape else shape,
            colors = if (defaults and 4 != 0 || colors == null) androidx.compose.material3.CardDefaults.elevatedCardColors() else colors,
            elevation = if (defaults and 8 != 0 || elevation == null) androidx.compose.material3.CardDefaults.elevatedCardElevation() else elevation,
            content = content as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)

    @JvmStatic fun primaryButton(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        // content must be a ComposableLambda; anything else throws ClassCastException before
        // Button is called.
        val label = content as androidx.compose.runtime.internal.ComposableLambda
        // The label runs as a RowScope extension, taking Button's RowScope receiver,
        // currentComposer and changed 0.
        Button(onClick = { onClick() }, modifier = modifier) { label.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    } as (Composer, Int) -> Unit).invoke(composer, 0)

    @JvmStatic fun tabRow(
        selectedTabIndex: Int, modifier: Modifier, containerColor: Long, contentColor: Long, indicator: Any, divider: Any?,
        tabs: Any, composer: Composer, changed: Int,
    ) = (@Composable {
        // indicator must be a ComposableLambda taking one argument: it gets TabRow's tab positions
        // list, then currentComposer and changed 0. A null divider becomes a plain
        // HorizontalDivider, and tabs must be a no-argument composable. A colour is compared with
        // 0L before conversion, so only that exact value selects the TabRowDefaults colour.
        androidx.compose.material3.TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = if (containerColor == 0L) androidx.compose.material3.TabRowDefaults.primaryContainerColor else Color(containerColor.toULong()),
            contentColor = if (contentColor == 0L) androidx.compose.material3.TabRowDefaults.primaryContentColor else Color(contentColor.toULong()),
            indicator = { positions -> (indicator as androidx.compose.runtime.internal.ComposableLambda).invoke(positions, androidx.compose.runtime.currentComposer, 0) },
            divider = (divider ?: @Composable { androidx.compose.material3.HorizontalDivider() }) as @Composable () -> Unit,
            tabs = tabs as @Composable () -> Unit,
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * app.ui.IndicatorBar.show: material3 LinearProgressIndicator(progress, modifier, color, trackColor,
 * strokeCap, gapSize, drawStopIndicator) in compiled form; colours packed in Longs, the stroke cap
 * as its int value, the gap in dp.
 */
object IndicatorBar {
    /**
     * progress must return a Number. It is called each time the indicator reads its progress, and
     * a non-Number result throws ClassCastException at that read, not here.
     */
    @JvmStatic fun show(
        progress: () -> Any?, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = (@Composable {
        // drawStopIndicator gets the DrawScope as its only argument, and its result is dropped;
        // gapSize is wrapped as Dp without conversion.
        androidx.compose.material3.LinearProgressIndicator(
            progress = { (progress() as Number).toFloat() },
            modifier = modifier,
            color = Color(color.toULong()),
            trackColor = Color(trackColor.toULong()),
            strokeCap = when (strokeCap) {
                // The ints follow StrokeCap's own numbering (Butt 0, Round 1, Square 2); 0 and any
                // other value, such as 7, give Butt.
                1 -> androidx.compose.ui.graphics.StrokeCap.Round
                2 -> androidx.compose.ui.graphics.StrokeCap.Square
                else -> androidx.compose.ui.graphics.StrokeCap.Butt
            },
            gapSize = androidx.compose.ui.unit.Dp(gapSize),
            drawStopIndicator = { drawStopIndicator(this) },
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** app.ui.k5_2 (material3 InteractiveComponentSizeKt): a = LocalMinimumInteractiveComponentSize. */
object k5_2 {
    /**
     * Exposes the very CompositionLocal material3 reads for its minimum touch-target size, so a
     * value provided through k5_2.a reaches material3 components.
     */
    @JvmField val a = androidx.compose.material3.LocalMinimumInteractiveComponentSize
}

/** app.ui.u5_2: b = material3's MinimumInteractiveModifier, as Modifier.minimumInteractiveComponentSize() chains it. */
object u5_2 {
    /**
     * Built once when u5_2 is first loaded; every caller receives this same Modifier instance.
     */
    @JvmField val b: Modifier = Modifier.minimumInteractiveComponentSize()
}

/** app.ui.lc_2: material3 Typography. */
typealias lc_2 = androidx.compose.material3.Typography

/**
 * app.ui.mc_2 (material3 TypographyKt): a stands for LocalTypography, which material3 keeps internal;
 * composer.j(mc_2.a) (g1) reads the same value through the public MaterialTheme.typography.
 */
object mc_2 {
    /**
     * An empty object with no members; only its identity is available to callers.
     */
    object a
}

/**
 * app.ui.r7_2 (material3 ProgressIndicatorKt): a = the indeterminate CircularProgressIndicator(modifier,
 * color, strokeWidth, trackColor, strokeCap, gapSize) in compiled form (default mask with the real indices).
 */
object r7_2 {
    /**
     * Mask bits follow CircularProgressIndicator's parameter positions: bit 1 color and bit 2
     * strokeWidth, each taking ProgressIndicatorDefaults' value when set. modifier defaults only
     * when null, and trackColor is always converted from its Long. For defaults = 2, the indicator
     * uses circularColor and Dp(strokeWidth).
     */
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = if (defaults.bit(1)) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (defaults.bit(2)) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else androidx.compose.ui.unit.Dp(strokeWidth),
                trackColor = Color(trackColor.toULong()),
            )
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The form entry views' status icons (app.chat.ui.Theme.icons), read with an explicit composer: error and records (a list). */
object Icons {
    /**
     * painterResource reads resources through the composition, so error and list must be called
     * while composer is composing.
     */
    @JvmStatic fun error(composer: Composer): Painter = painter(composer) { androidx.compose.ui.res.painterResource(com.supersportbet.sa.R.drawable.smi_icon_failed) }
    @JvmStatic fun list(composer: Composer): Painter =
        painter(composer) { androidx.compose.ui.graphics.vector.rememberVectorPainter(androidx.compose.material.icons.Icons.AutoMirrored.Filled.List) }

    /**
     * Casts the composable block to (Composer, Int) -> Painter, runs it with composer and changed
     * 0, and returns the painter it builds.
     */
    private fun painter(composer: Composer, block: @Composable () -> Painter): Painter = (block as (Composer, Int) -> Painter).invoke(composer, 0)
}

/** Helpers the form entry views call without a composer: the tint to draw [painter] with (util.iconTint), packed. */
object ComposeUtils {
    /**
     * Unpacks tint, passes it with painter to util.iconTint, and repacks the resulting Color's
     * value. toULong and toLong keep all bits, so the Long round-trips exactly.
     */
    @JvmStatic fun color(tint: Long, painter: Painter): Long = util.iconTint(Color(tint.toULong()), painter).value.toLong()
}

/** app.ui.ExpandArrowIcon(expanded, modifier) in its four-argument compiled form (app.chat2.RenderLambda kind 1):
 *  the restart call of ExpandArrowIcon.drawExpandArrow (material3's ExposedDropdownMenuDefaults.TrailingIcon). */
fun ExpandArrowIcon(expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
    ExpandArrowIcon.INSTANCE.drawExpandArrow(expanded, modifier, composer, changed)

/** app.ui.ColorSet: material3 ColorScheme built from its 48 packed colours, in the constructor's order. */
fun ColorSet(vararg colors: Long): androidx.compose.material3.ColorScheme {
    // Converts each Long bit for bit, keeping the vararg's order.
    val c = colors.map { Color(it.toULong()) }
    // Index i fills the constructor's i-th colour parameter, so callers pass at least 48 colours
    // in that order. Fewer throw IndexOutOfBoundsException at the first missing index, and any
    // past index 47 are ignored.
    return androidx.compose.material3.ColorScheme(
        c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15],
        c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31],
        c[32], c[33], c[34], c[35], c[36], c[37], c[38], c[39], c[40], c[41], c[42], c[43], c[44], c[45], c[46], c[47],
    )
}

/** app.ui.ScreenScaffold as RenderLambda calls it (render): material3's MaterialTheme. The class app/ui/ScreenScaffold.java
 *  is a copy of MaterialTheme.kt and stays out, so the call goes to the real MaterialTheme. */
val ScreenScaffold: MaterialThemeCalls get() = MaterialThemeCalls

/**
 * Holds no state; ScreenScaffold returns this same object, so render is reached through either
 * name.
 */
object MaterialThemeCalls {
    /** MaterialTheme(colorScheme, shapes, typography, content); defaults bit 1: the theme's shapes. */
    @JvmStatic fun render(
        colorScheme: androidx.compose.material3.ColorScheme, shapes: androidx.compose.material3.Shapes?,
        typography: androidx.compose.material3.Typography, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        // Bit 1 stands for shapes, MaterialTheme's second parameter. When it is set or shapes is
        // null, the enclosing theme's MaterialTheme.shapes is read, so the nested theme keeps its
        // parent's shapes. colorScheme and typography always come from the arguments, and content
        // runs with currentComposer and changed 0.
        androidx.compose.material3.MaterialTheme(
            colorScheme = colorScheme,
            shapes = if (defaults.bit(1) || shapes == null) androidx.compose.material3.MaterialTheme.shapes else shapes,
            typography = typography,
        ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** app.ui.ContentWrapper: material3's R8-merged `{ content() }` lambdas (kinds 1 and 13 in RenderLambda): the content,
 *  unless the composer may skip it. */
class ContentWrapper(val content: androidx.compose.runtime.internal.ComposableLambda?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // A non-Composer composer or a non-Int changed throws ClassCastException. The cast binds
        // tighter than and, and the smart cast lets the second test use changed directly. For
        // changed 2, the call gets 0 and false (the two low bits equal 2); for changed 1, it gets
        // 1 and true. When shouldExecute returns false, skipToGroupEnd passes over the rest of the
        // current group. A null content emits nothing either way, and the result is always Unit.
        if (c.shouldExecute(changed as Int and 1, (changed and 3) != 2)) content?.invoke(c, 0) else c.skipToGroupEnd()
        return Unit
    }
}

/**
 * app.ui.s_2.b: material3 DropdownMenuItem(text, onClick) in R8's form: leadingIcon, trailingIcon,
 * interactionSource and the defaults mask dropped; a null modifier, colours or padding and the
 * false left in the defaulted enabled slot take DropdownMenuItem's defaults.
 */
object s_2 {
    /**
     * Runs through the same direct invocation as i1_2.q. text must be a no-argument composable,
     * and onClick's result is dropped so it fits () -> Unit.
     */
    @JvmStatic fun b(
        text: Any, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean,
        colors: androidx.compose.material3.MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int,
    ) = (@Composable {
        androidx.compose.material3.DropdownMenuItem(
            text = text as @Composable () -> Unit,
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            colors = colors ?: androidx.compose.material3.MenuDefaults.itemColors(),
            contentPadding = contentPadding ?: androidx.compose.material3.MenuDefaults.DropdownMenuItemContentPadding,
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
