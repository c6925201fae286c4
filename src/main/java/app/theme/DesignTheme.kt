package app.theme

/**
 * The app's design theme as the login and account screens read it (packed ARGB colours). The
 * instance comes from ThemeDefaults.themeLocal.
 */
class DesignTheme(
    @JvmField val colors: Colors,
    @JvmField val statusColors: StatusColors,
    @JvmField val brandColors: BrandColors,
    @JvmField val textColors: TextColors,
) {
    class Colors(@JvmField val primary: Long)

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

    class BrandColors(@JvmField val link: Long, @JvmField val outline: Long)

    class TextColors(@JvmField val primary: Long, @JvmField val secondary: Long)
}
