/*
 * Gives Java code the empty Modifier as a static field, the starting point of any modifier chain.
 */
package modifier;

/** Bridge: modifier.BaseModifier is the Modifier companion (the empty Modifier). */
public final class BaseModifier {
    private BaseModifier() {}

    /** Modifier (the empty Modifier companion) */
    public static final androidx.compose.ui.Modifier instance = androidx.compose.ui.Modifier.Companion;
}
