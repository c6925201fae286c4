// Names under which the first commit calls Compose runtime helpers in package `compose`.
package compose

/** The compiler's restart helper (RecomposeScopeImplKt.updateChangedFlags), for Java callers. */
object ComposeRuntimeKt {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)
}
