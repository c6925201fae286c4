// Bridge: the minifier's names in package `ranges` joined to kotlin.ranges.
package ranges

/**
 * Same type as IntRange, so both bounds are inclusive: 1..3 holds 1, 2 and 3.
 */
typealias NumberRange = IntRange
