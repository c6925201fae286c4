/*
 * Names one enum three ways: ContentVisibility, Visibility and TextVisibility are the same type in
 * every signature.
 */
package app.attachment2

/**
 * How a chat text bubble shows its (possibly streaming) text: shown, hidden (nothing to show yet),
 * or invalid (a validation token on the first batch). The callers use three names for it.
 */
enum class ContentVisibility {
    VISIBLE,
    HIDDEN,
    INVALID,
}

typealias Visibility = ContentVisibility

typealias TextVisibility = ContentVisibility
