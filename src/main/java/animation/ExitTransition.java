/*
 * Holds Compose's ExitTransition.None, read once when the class loads, for callers that want no
 * exit animation.
 */
package animation;

/** Bridge: animation.ExitTransition holds ExitTransition.None. */
public final class ExitTransition {
    private ExitTransition() {}

    /** ExitTransition.None */
    public static final androidx.compose.animation.ExitTransition b = androidx.compose.animation.ExitTransition.Companion.getNone();
}
