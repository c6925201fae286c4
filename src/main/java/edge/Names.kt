// Bridge: edge.BarStyle is activity's SystemBarStyle (the edge-to-edge bar styles).
package edge

/**
 * BarStyle is an alias, so values pass between both names without conversion.
 */
typealias BarStyle = androidx.activity.SystemBarStyle
