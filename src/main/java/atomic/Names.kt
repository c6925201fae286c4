// Bridge: the minifier's names in package `atomic` joined to java.util.concurrent.atomic.
package atomic

/**
 * AtomicFlag is an AtomicInteger, so it holds an integer rather than a true/false value.
 */
typealias AtomicFlag = java.util.concurrent.atomic.AtomicInteger
