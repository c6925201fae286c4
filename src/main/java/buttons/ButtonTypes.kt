package buttons

/** How a button is drawn: filled, outlined, or as text only. */
enum class ButtonVariant {
    Normal,
    Outlined,
    Text,
}

/** Button height class. */
enum class ButtonSize {
    Small,
    Large,
}

/** Button colour role. */
enum class ButtonStyle {
    Primary,
    Secondary,
}

/** Side of the label a button's icon goes on. */
enum class IconPosition {
    Left,
    Right,
}
