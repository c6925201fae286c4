package buttons

/** How a button is drawn: filled, outlined, or as text only. */
enum class ButtonVariant {
    Normal,
    Outlined,
}

/** Button height class. */
enum class ButtonSize {
    Small,
    Large,
}

/**
 * Button colour role; the button picks container / content colours by ordinal: neutral base /
 * accent, primary container / content, transparent / neutral, neutral strong / primary content.
 */
enum class ButtonStyle {
    Primary,
    Secondary,
    Ghost,
    Strong,
}

/** Side of the label a button's icon goes on. */
enum class IconPosition {
    Left,
}
