package fields

/**
 * Per-index lookups of a list, picked by [kind]; kind 1 is a lazy list's content type of each of
 * [items] (LazyListScope.items' default: none).
 */
class ListItemLambda(val kind: Int, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        items[index as Int]
        return null
    }
}
