// Bridge: app.collection.EmptyAttachmentList is Kotlin's empty list (emptyList()), as
// collections.EmptyAttachmentList is.
package app.collection

/**
 * Holds no elements, so any indexed get throws IndexOutOfBoundsException.
 */
val EmptyAttachmentList: List<Nothing> = emptyList()
