// Bridge: app.atomic.AtomicCounter is java.util.concurrent.atomic.AtomicInteger.
package app.atomic

/**
 * An alias only: AtomicCounter and AtomicInteger are one type and can be used in place of each
 * other.
 */
typealias AtomicCounter = java.util.concurrent.atomic.AtomicInteger
