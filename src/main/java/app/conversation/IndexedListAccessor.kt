/*
 * Returns a value from the captured list chosen by mode: its size, its third element as an Int, or
 * the value of its first element as a ListElement.
 */
package app.conversation

import app.elements.ListElement

class IndexedListAccessor(private val mode: Int, private val list: List<*>) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> list.size
            1 -> list.size
            // Throws when the list has fewer than three items or the third item isn't an Int.
            2 -> list[2] as Int
            3, 4 -> throw UnsupportedOperationException("IndexedListAccessor mode $mode: its body is in IndexedListAccessor.library.kt")
            5 -> (list[0] as ListElement).value()
            else -> (list[0] as ListElement).value()
        }
    }
}
