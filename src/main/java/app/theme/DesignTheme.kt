/*
 * Bundles the palette parts into one theme object and derives three small colour groups from them
 * when it is built. The login and account screens then read fixed fields instead of reaching into
 * the parts.
 */
package app.theme

/**
 * The app's design theme (ThemeDefaults.createTheme, handed out by ThemeDefaults.themeLocal): its
 * palette parts, and the groups the login and account screens read (packed ARGB colours), taken
 * from them: the status card and banner colours, the brand's link and outline, the text colours.
 */
class DesignTheme(
    @JvmField val colors: ColorScheme,
    @JvmField val actionColors: ActionPalette,
    @JvmField val chipColors: ChipColors,
    @JvmField val componentColors: ComponentColors,
    @JvmField val textStyles: TextStyles,
    @JvmField val virtualProductColors: VirtualProductPalette,
    @JvmField val gradientColors: GradientColors,
    @JvmField val overlayColors: OverlayColors,
    @JvmField val tabColors: TabColors,
    @JvmField val opacityColors: OpacityPalette,
) {
    /** Banner and success/error message colours. */
    class StatusColors(
        @JvmField val banner: Long,
        @JvmField val successBorder: Long,
        @JvmField val successBackground: Long,
        @JvmField val successText: Long,
        @JvmField val errorBorder: Long,
        @JvmField val errorBackground: Long,
        @JvmField val errorText: Long,
    )

    class BrandColors(@JvmField val link: Long, @JvmField val outline: Long, @JvmField val accent: Long)

    class TextColors(@JvmField val primary: Long, @JvmField val secondary: Long)

    /**
     * Computed once in the constructor from componentColors and textStyles; the parts' fields are
     * vals, so the result never changes afterwards. Both message borders use the main colour, the
     * backgrounds use the 12% shade, and the text uses the dark colour.
     */
    @JvmField
    val statusColors = componentColors.run {
        StatusColors(
            banner = textStyles.grey.grey100,
            successBorder = successMain, successBackground = successShades.opacity12p, successText = successDark,
            errorBorder = errorMain, errorBackground = errorShades.opacity12p, errorText = errorDark,
        )
    }

    /**
     * The link comes from the scheme's secondary colour and the accent from its primary, while the
     * outline is grey 400, not colors.outline.
     */
    @JvmField
    val brandColors = BrandColors(link = colors.secondary, outline = textStyles.grey.grey400, accent = colors.primary)

    @JvmField
    val textColors = TextColors(primary = textStyles.primary, secondary = textStyles.grey.grey700)
}
