/*
 * Ordinals follow declaration order: Ascending is 0, Descending is 1.
 */
package fj

/** Direction of a conversation-entries page, by entry timestamp. */
enum class SortOrder {
    Ascending,
    Descending,
}
