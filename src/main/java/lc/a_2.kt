package lc

/** The request cache the network module shares: an LRU map of [maxSize] entries. */
typealias a_2 = androidx.collection.LruCache<Any, Any>
