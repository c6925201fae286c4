/*
 * Exposes the empty Modifier companion to Java as the static field EMPTY.
 */
package modifier;

/** Bridge: modifier.Modifiers is the Modifier companion (the empty Modifier). */
public final class Modifiers {
    private Modifiers() {}

    /** Modifier (the empty Modifier companion) */
    public static final androidx.compose.ui.Modifier EMPTY = androidx.compose.ui.Modifier.Companion;
}
