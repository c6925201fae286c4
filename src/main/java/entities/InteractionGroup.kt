/*
 * Pairs one carousel item's id, title and optional subtitle with the interactions offered on it.
 */
package entities

/** An item of a carousel with the interactions (option items) offered on it. */
data class InteractionGroup(
    val item: Item,
    val interactions: List<Any>,
) {
    data class Item(
        val itemId: String,
        val title: String,
        val subtitle: String?,
    )
}
