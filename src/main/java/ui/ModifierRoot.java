/*
 * Exposes the empty Modifier as INSTANCE, the same object ModifierCompanion.INSTANCE holds.
 */
package ui;

/** Bridge: ui.ModifierRoot is the Modifier companion (the empty Modifier). */
public final class ModifierRoot {
    private ModifierRoot() {}

    /** Modifier (the empty Modifier companion) */
    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
