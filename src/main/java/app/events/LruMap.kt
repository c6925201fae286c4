/*
 * A String-to-Int LinkedHashMap that evicts its eldest entry once it holds more than 50.
 */
package app.events

class LruMap(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<String, Int>(initialCapacity, loadFactor, accessOrder) {
    public override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Int>): Boolean {
        // Checked after each insert, so a 51st entry drops the eldest; eldest means least recently
        // accessed only when accessOrder is true.
        return size > 50
    }
}
