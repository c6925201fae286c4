/*
 * Builds the chat screens' colour groups once, when ChatTheme is first used, from ChatPalette
 * roles, and hands out the same instances on every call. Groups read by compiled-style code hold
 * Longs made with packed, while CardTheme, Tokens and Icons keep Compose Colors and ImageVectors.
 * The composer arguments of current, colors and drawables are never read, so these lookups return
 * fixed objects and take no part in recomposition.
 */
package theme

import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The chat screens' theme: colour roles taken from the chat palette (ChatPalette), and the icons
 * the chat composables draw. Compiled-style callers pass their composer and get packed colours
 * (Long); the plain Compose callers read Compose Colors.
 */
object ChatTheme {

    /** Colours by role, as packed longs. */
    class Values(val colors: Colors, val menuColors: MenuColors, val tokens: Accents)

    /**
     * Several roles share one tone: ownText and contentColor are both onPrimary, and otherText and
     * citationContent are both onSecondary, which is Palette.clearTone.
     */
    class Colors(
        val citationBackground: Long,
        val citationContent: Long,
        val containerColor: Long,
        val contentColor: Long,
        val ownText: Long,
        val otherText: Long,
        val pageBreakText: Long,
    )

    /**
     * itemAccent here and Accents.accent both come from primary, so changing that role recolours
     * both.
     */
    class MenuColors(val itemContainer: Long, val itemContent: Long, val itemAccent: Long)

    class Accents(val title: Long, val accent: Long)

    /** Carousel and card colours. */
    class CardTheme(val colors: CardColors)

    /**
     * Unlike the packed groups, CardColors keeps Compose Color values, which Compose APIs take
     * without converting from Long.
     */
    class CardColors(
        val cardBackground: Color,
        val imageBackground: Color,
        val indicatorSelected: Color,
        val indicatorUnselected: Color,
        val placeholderIcon: Color,
        val selectedBorder: Color,
        val selectedIcon: Color,
        val selectedIconBackground: Color,
    )

    /** Colour groups read by the pre-chat and closed-conversation screens (packed longs). */
    class ColorGroups(val base: BaseColors, val chat: ScreenColors)

    class BaseColors(val icon: Long)

    class ScreenColors(val titleText: Long, val closedBackground: Long, val closedText: Long)

    class Icons(val imagePlaceholder: ImageVector, val checkCircle: ImageVector)

    /** Input bar, banner and button colours. */
    class Tokens(val colors: InputColors, val banner: BannerColors, val buttons: ButtonColors)

    class InputColors(
        val inputBackground: Color,
        val inputBarBackground: Color,
        val inputBorder: Color,
        val inputPlaceholder: Color,
        val inputText: Color,
    )

    class BannerColors(val background: Color)

    class ButtonColors(val primaryContainer: Color, val primaryContent: Color)

    /** Drawables of the chat screens; they are loaded through painterResource by the callers. */
    object Drawables

    /**
     * run makes ChatPalette the receiver, so bare names such as surfaceSecondary are its
     * properties; each is packed once, here.
     */
    private val values = ChatPalette.run {
        Values(
            Colors(
                citationBackground = surfaceSecondary.packed(),
                citationContent = onSecondary.packed(),
                containerColor = primary.packed(),
                contentColor = onPrimary.packed(),
                ownText = onPrimary.packed(),
                otherText = onSecondary.packed(),
                pageBreakText = onBackgroundSemiTransparent.packed(),
            ),
            MenuColors(
                itemContainer = background.packed(),
                itemContent = onBackground.packed(),
                itemAccent = primary.packed(),
            ),
            Accents(title = onBackground.packed(), accent = primary.packed()),
        )
    }

    private val cardTheme = ChatPalette.run {
        CardTheme(
            CardColors(
                cardBackground = background,
                imageBackground = surfaceVariant,
                indicatorSelected = primary,
                indicatorUnselected = surfaceSecondaryVariant,
                placeholderIcon = onSurfaceVariant,
                selectedBorder = primary,
                selectedIcon = onPrimary,
                selectedIconBackground = primary,
            )
        )
    }

    /**
     * closedText uses onSecondaryVariant, a literal colour, while closedBackground uses
     * surfaceSecondary, the tone also behind citationBackground.
     */
    private val colorGroups = ChatPalette.run {
        ColorGroups(
            BaseColors(icon = onSurfaceVariant.packed()),
            ScreenColors(
                titleText = onBackground.packed(),
                closedBackground = surfaceSecondary.packed(),
                closedText = onSecondaryVariant.packed(),
            ),
        )
    }

    /**
     * Returns the same Values on every call; the composer is not read.
     */
    @JvmStatic
    fun current(composer: Any?): Values = values

    /**
     * Kotlin lets a property and a function share the name current; Java sees this one as
     * getCurrent() and the function as current(Object).
     */
    val current: CardTheme get() = cardTheme

    @JvmStatic
    fun colors(composer: Any?): ColorGroups = colorGroups

    /**
     * Drawables has no members, so the returned object carries nothing but its type.
     */
    @JvmStatic
    fun drawables(composer: Any?): Drawables = Drawables

    /**
     * Reading PlaceholderIcons.image here initialises that object, so its path is built once,
     * together with ChatTheme.
     */
    val icons: Icons = Icons(
        imagePlaceholder = PlaceholderIcons.image,
        checkCircle = androidx.compose.material.icons.Icons.Filled.CheckCircle,
    )

    /**
     * Public and kept as Compose Colors; inputPlaceholder uses the semi-transparent role that
     * values also packs for pageBreakText.
     */
    val tokens: Tokens = ChatPalette.run {
        Tokens(
            InputColors(
                inputBackground = background,
                inputBarBackground = surface,
                inputBorder = surfaceSecondaryVariant,
                inputPlaceholder = onBackgroundSemiTransparent,
                inputText = onBackground,
            ),
            BannerColors(background = highlight),
            ButtonColors(primaryContainer = primary, primaryContent = onPrimary),
        )
    }
}

/** Colours of the chat's participant labels and form fields (packed), for compiled composables. */
object ChatUi {
    class ParticipantColors(val text: Long)

    class FormColors(val counter: Long)

    class Colors(val participant: ParticipantColors, val form: FormColors)

    /**
     * Both colours are roles that ChatPalette gives as literals: onSecondaryVariant for
     * participant text, onSurfaceVariant for the counter.
     */
    private val colors = Colors(
        ParticipantColors(text = ChatPalette.onSecondaryVariant.packed()),
        FormColors(counter = ChatPalette.onSurfaceVariant.packed()),
    )

    @JvmStatic
    fun colors(composer: Any?): Colors = colors

    /** Runs onEvent on each event of the lifecycle while in the composition (ComposeSwitchLambda kind 20; which
     * events it waits for is not said: a plain guess). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lifecycleEffect(lifecycle: androidx.lifecycle.Lifecycle, owner: androidx.lifecycle.LifecycleOwner, onEvent: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@androidx.compose.runtime.Composable {
            // Keyed on lifecycle and owner: when either changes, onDispose removes the old
            // observer before a new one is added, so this call keeps at most one observer
            // registered.
            androidx.compose.runtime.DisposableEffect(lifecycle, owner) {
                // The observer ignores both the source and the event, so onEvent runs for every
                // lifecycle event rather than a chosen one.
                val observer = androidx.lifecycle.LifecycleEventObserver { _, _ -> onEvent() }
                // Lifecycle.addObserver delivers the events leading up to the current state, so
                // adding while resumed runs onEvent three times at once: create, start and resume.
                lifecycle.addObserver(observer)
                // Removing the observer when the effect leaves the composition stops onEvent from
                // running for a composable no longer shown.
                onDispose { lifecycle.removeObserver(observer) }
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
