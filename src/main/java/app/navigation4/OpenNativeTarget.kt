/*
 * Navigation result that asks to open a native page with string parameters.
 */
package app.navigation4

data class OpenNativeTarget(
    val target: PageTarget,
    val params: Map<String, String>
) : NavigationTarget {
    override fun toString(): String = "OpenNative(target=$target, params=$params)"
}
