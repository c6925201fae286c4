/*
 * Holds only the empty Modifier companion as a static field for Java callers.
 */
package modifiers;

/** Bridge: modifiers.FillElement holds the Modifier companion (the empty Modifier). */
public final class FillElement {
    private FillElement() {}

    /** Modifier (the empty Modifier companion) */
    public static final androidx.compose.ui.Modifier instance = androidx.compose.ui.Modifier.Companion;
}
