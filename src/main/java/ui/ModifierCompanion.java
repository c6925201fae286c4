/*
 * Exposes the empty Modifier, Modifier.Companion, as the static INSTANCE so Java code can begin a
 * chain.
 */
package ui;

/** Bridge: ui.ModifierCompanion is the Modifier companion (the empty Modifier). */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    /** Modifier (the empty Modifier companion) */
    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
