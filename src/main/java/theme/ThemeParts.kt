package theme

// The parts of the app theme that themes.ThemeProvider.provide(...) hands to its content. The
// callers pass them on without reading any member.

/** The theme's colours. */
class ThemeColors

/** The theme's text styles. */
class ThemeTypography

/** The theme's shapes. */
class ThemeShapes

/** The theme's spacing scale. */
class ThemeSpacing

/** The theme's component sizes. */
class ThemeSizes

/** The theme's elevations. */
class ThemeElevations

/** The theme's icons. */
class ThemeIcons
