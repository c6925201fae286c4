/*
 * Gives Java a static handle on Modifier.Companion, the empty Modifier that every modifier chain
 * starts from.
 */
package ui;

/** Bridge: ui.UiModifierRoot is the Modifier companion (the empty Modifier). */
public final class UiModifierRoot {
    private UiModifierRoot() {}

    /** Modifier (the empty Modifier companion) */
    public static final androidx.compose.ui.Modifier instance = androidx.compose.ui.Modifier.Companion;
}
