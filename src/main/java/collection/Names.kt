// Bridge: the minifier's names in package `collection` joined to androidx.collection and the
// Compose UI class that exposes it.
package collection

/**
 * Stores unboxed Int values against object keys, so the values are not boxed.
 */
typealias ObjectIntMap = androidx.collection.MutableObjectIntMap<Any?>
/**
 * Despite the Linked name, this is a MutableScatterSet, which keeps no insertion order.
 */
typealias LinkedScatterSet = androidx.collection.MutableScatterSet<Any?>
typealias SlotIdsSet = androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet
