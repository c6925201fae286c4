// The flag app/main/Route's kind 1 keeps (EnabledFlag(route, 2), read by Route.isEnabled), written from those calls; enabled until set otherwise (a guess).
package toggles

/**
 * owner and kind are kept as given; enabled starts true until a caller sets it.
 */
class EnabledFlag(val owner: Any?, val kind: Int) {
    var enabled: Boolean = true
}
