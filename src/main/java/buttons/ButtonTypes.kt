/*
 * These enums are read by ordinal, so reordering their constants changes how CollectionUtils draws
 * buttons.
 */
package buttons

/** How a button is drawn: filled, outlined, or as text only (CollectionUtils.button's ordinals 0 to 2). */
enum class ButtonVariant {
    Normal,
    Outlined,
    Text,
}

/** Button height class (CollectionUtils.buttonText's ordinals: 0 tiny, 1 small, 2 medium, 3 large). */
enum class ButtonSize {
    Tiny,
    Small,
    Medium,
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
    /**
     * The only constant declared, so every icon goes on the left.
     */
    Left,
}
