/*
 * Exposes the empty Modifier as a static field from which Java callers start a chain.
 */
package ui;

/** Bridge: ui.BaseModifier is the Modifier companion (the empty Modifier). */
public final class BaseModifier {
    private BaseModifier() {}

    /** Modifier (the empty Modifier companion) */
    public static final androidx.compose.ui.Modifier Empty = androidx.compose.ui.Modifier.Companion;
}
