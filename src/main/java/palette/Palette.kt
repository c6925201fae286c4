package palette

/** Colour roles of one chat screen palette (packed Compose colours). */
class Palette(
    val text: Long,
    val background: Long,
    val surface: Long,
    val mutedText: Long,
    val accent: Long,
    val onAccent: Long,
    val cursor: Long,
    val selection: Long,
    val outline: Long,
    val disabled: Long,
    val placeholder: Long,
    val hint: Long,
    val icon: Long,
    val error: Long,
    val errorOutline: Long,
    val onError: Long,
)

/** The default palette and the alternate one a screen can switch to. */
class PaletteSet(val defaultPalette: Palette, val alternatePalette: Palette)
