package app.attachment2

/**
 * Whether a chat content block is shown. The compiled `when` over it (ComposeVisibilitySwitchMap)
 * names HIDDEN and one other constant.
 */
enum class ContentVisibility {
    VISIBLE,
    HIDDEN,
}
