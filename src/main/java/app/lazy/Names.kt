// Bridge: kotlin.LazyThreadSafetyMode under the minifier's name in package app.lazy.
package app.lazy

/**
 * The same enum under another name; SYNCHRONIZED, PUBLICATION and NONE keep their meaning.
 */
typealias LazyMode = kotlin.LazyThreadSafetyMode
