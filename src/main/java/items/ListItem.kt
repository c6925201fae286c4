/*
 * Lets a list read a summary of any type, or null, from an entry.
 */
package items

/** An entry of a list whose first entry gives the list's summary (ListQueryTask id 1). */
interface ListItem {
    fun summary(): Any?
}
