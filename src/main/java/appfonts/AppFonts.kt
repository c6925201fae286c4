/*
 * Exposes five font resources under role names for the primary and secondary text styles.
 */
package appfonts

import app.drawables.FontRegistry

/**
 * The design system's fonts as CollectionUtils.primaryFonts/secondaryFonts read them: the first
 * commit's app.drawables.FontRegistry under the names those bodies use. FontRegistry keeps five of
 * its nine fonts in fields, as many as these bodies read: roboto_regular (regular), roboto_bold (the
 * semi-bold weight), roboto_medium, roboto_light and roboto_condensed_regular (the secondary family,
 * registered with one normal-weight file).
 */
object AppFonts {
    /**
     * The field numbers do not follow the roles: regular is resource4 and semiBold is resource0.
     * Reordering FontRegistry's fields would therefore change which fonts are shown.
     */
    @JvmField val regular: Lazy<*> = FontRegistry.resource4
    @JvmField val semiBold: Lazy<*> = FontRegistry.resource0
    @JvmField val medium: Lazy<*> = FontRegistry.resource3
    @JvmField val light: Lazy<*> = FontRegistry.resource1
    @JvmField val secondary: Lazy<*> = FontRegistry.resource2
}
