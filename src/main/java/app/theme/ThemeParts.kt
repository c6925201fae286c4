// The parts of the design theme that ThemeDefaults.createTheme builds (packed ARGB colours, in its
// argument order): a Material-style palette. Written from that one caller; DesignTheme reads them.
// ActionPalette, VirtualProductPalette and OpacityPalette are what createTheme passes where it names
// ActionColors, VirtualProductColors and BlackWhiteOpacity, first-commit classes of other shapes.
package app.theme

/** The base colours, the primary scale, the secondary shades and whether the scheme is light. */
class ColorScheme(
    @JvmField val primary: Long, @JvmField val onPrimary: Long,
    @JvmField val secondary: Long, @JvmField val onSecondary: Long,
    @JvmField val error: Long, @JvmField val onError: Long,
    @JvmField val success: Long, @JvmField val onSuccess: Long,
    @JvmField val warning: Long, @JvmField val onWarning: Long,
    @JvmField val background: Long, @JvmField val onBackground: Long,
    @JvmField val surface: Long, @JvmField val onSurface: Long,
    @JvmField val outline: Long, @JvmField val scrim: Long,
    @JvmField val primaryScale: TypographyStyle,
    @JvmField val secondaryShades: SecondaryShades,
    @JvmField val isLight: Boolean,
)

/**
 * The primary colour's scale (50 to 900, then the accents and overlays). The last argument marks
 * the slots the caller left at their defaults (bits 10 and 12 to 15); those hold what was passed.
 */
class TypographyStyle(
    @JvmField val p50: Long, @JvmField val p100: Long, @JvmField val p200: Long, @JvmField val p300: Long,
    @JvmField val p400: Long, @JvmField val p500: Long, @JvmField val p600: Long, @JvmField val p700: Long,
    @JvmField val p800: Long, @JvmField val p900: Long, @JvmField val a100: Long, @JvmField val a200: Long,
    @JvmField val a400: Long, @JvmField val a700: Long, @JvmField val a900: Long, @JvmField val contrast: Long,
    @JvmField val overlay: Long, @JvmField val overlayStrong: Long, @JvmField val defaults: Int,
)

/**
 * Its fourth step is opacity60p, where ComponentShades has opacity50p. Both hold four Longs in
 * rising opacity order, and neither checks the values it is given.
 */
class ActionShades(@JvmField val opacity4p: Long, @JvmField val opacity12p: Long, @JvmField val opacity30p: Long, @JvmField val opacity60p: Long)

/**
 * Fifteen chip colours, reached through DesignTheme.chipColors; none of DesignTheme's derived
 * groups reads them. Every field is a Long, so a swapped positional argument still compiles and
 * only shows as a wrong colour on screen; named arguments guard against that.
 */
class ChipColors(
    @JvmField val filled: Long, @JvmField val filledDisabled: Long, @JvmField val outlined: Long, @JvmField val outlinedBorder: Long,
    @JvmField val selected: Long, @JvmField val selectedContent: Long, @JvmField val unselected: Long, @JvmField val unselectedContent: Long,
    @JvmField val icon: Long, @JvmField val hover: Long, @JvmField val text: Long, @JvmField val deleteIcon: Long,
    @JvmField val avatar: Long, @JvmField val badge: Long, @JvmField val highlight: Long,
)

/** One status colour: main, dark, light, the text on it, and its translucent shades. */
class ComponentShades(@JvmField val opacity4p: Long, @JvmField val opacity12p: Long, @JvmField val opacity30p: Long, @JvmField val opacity50p: Long)

/** The error, warning (with its message background and text), info and success colours. */
class ComponentColors(
    @JvmField val errorMain: Long, @JvmField val errorDark: Long, @JvmField val errorLight: Long, @JvmField val errorContrast: Long,
    @JvmField val errorShades: ComponentShades,
    @JvmField val warningMain: Long, @JvmField val warningDark: Long, @JvmField val warningLight: Long, @JvmField val warningContrast: Long,
    @JvmField val warningBackground: Long, @JvmField val warningText: Long,
    @JvmField val warningShades: ComponentShades,
    @JvmField val infoMain: Long, @JvmField val infoDark: Long, @JvmField val infoLight: Long, @JvmField val infoContrast: Long,
    @JvmField val infoShades: ComponentShades,
    @JvmField val successMain: Long, @JvmField val successDark: Long, @JvmField val successLight: Long, @JvmField val successContrast: Long,
    @JvmField val successShades: ComponentShades,
)

/**
 * The extra text shades held in TextStyles.palette: light through lightest, then disabled, dark,
 * highlight and inverse. DesignTheme's textColors take nothing from here and use
 * TextStyles.primary and the grey scale instead.
 */
class TextPalette(
    @JvmField val light: Long, @JvmField val lighter: Long, @JvmField val lightest: Long, @JvmField val disabled: Long,
    @JvmField val dark: Long, @JvmField val highlight: Long, @JvmField val inverse: Long,
)

/** The grey scale (50 to 900, then the accents A100 to A700). */
class GreyScale(
    @JvmField val grey50: Long, @JvmField val grey100: Long, @JvmField val grey200: Long, @JvmField val grey300: Long,
    @JvmField val grey400: Long, @JvmField val grey500: Long, @JvmField val grey600: Long, @JvmField val grey700: Long,
    @JvmField val grey800: Long, @JvmField val grey900: Long, @JvmField val a100: Long, @JvmField val a200: Long,
    @JvmField val a400: Long, @JvmField val a700: Long,
)

/**
 * An unnamed pair of colours, used for TextStyles.dark and TextStyles.bright. First and second
 * carry no other meaning in this code, so the caller's argument order alone decides which colour
 * is which.
 */
class ColorPair(@JvmField val first: Long, @JvmField val second: Long)

/** The text colours: inverse, the page's light text, the primary text, its palette and greys. */
class TextStyles(
    @JvmField val inverse: Long, @JvmField val light: Long, @JvmField val primary: Long,
    @JvmField val palette: TextPalette, @JvmField val grey: GreyScale,
    @JvmField val dark: ColorPair, @JvmField val bright: ColorPair,
)

/** The action colours: active, its 54% form, the backdrop, and their shades. */
class ActionPalette(@JvmField val active: Long, @JvmField val active54p: Long, @JvmField val backdrop: Long, @JvmField val shades: ActionShades)

/** The colours of the virtual products, in the caller's order. */
class VirtualProductPalette(@JvmField vararg val colors: Long)

/** The black and white opacity steps and the other fixed colours, in the caller's order. */
class OpacityPalette(@JvmField vararg val colors: Long)

/**
 * Twelve gradient stops, c0 to c11, stored in the caller's order with no grouping into gradients.
 * DesignTheme keeps them as gradientColors without reading any, so which stops form one gradient
 * is decided wherever they are read.
 */
class GradientColors(
    @JvmField val c0: Long, @JvmField val c1: Long, @JvmField val c2: Long, @JvmField val c3: Long,
    @JvmField val c4: Long, @JvmField val c5: Long, @JvmField val c6: Long, @JvmField val c7: Long,
    @JvmField val c8: Long, @JvmField val c9: Long, @JvmField val c10: Long, @JvmField val c11: Long,
)

/**
 * Two overlay colours held as DesignTheme.overlayColors. The constructor accepts any two Longs and
 * does not check that darker is in fact the darker value.
 */
class OverlayColors(@JvmField val dark: Long, @JvmField val darker: Long)

/**
 * Selected and unselected tab colours for DesignTheme.tabColors. Like the other parts it cannot
 * change once built, so new tab colours mean building a new DesignTheme.
 */
class TabColors(@JvmField val selected: Long, @JvmField val unselected: Long)
