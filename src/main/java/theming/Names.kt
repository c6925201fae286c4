// Bridge: the theme app/ui/ComposeLambda3.kt's last kind hands app.chat2.RenderLambda's theme kind (its palettes).
package theming

/**
 * ThemeConfig is just another name for palette.PaletteSet; no conversion or wrapper is involved.
 */
typealias ThemeConfig = palette.PaletteSet
