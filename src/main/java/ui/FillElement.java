/*
 * Holds the empty Modifier under two field names; both are the same object, the start of any
 * modifier chain.
 */
package ui;

/** Bridge: ui.FillElement holds the Modifier companion (the empty Modifier). */
public final class FillElement {
    private FillElement() {}

    /** Modifier (the empty Modifier companion) */
    public static final androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
    /** Modifier (the empty Modifier companion) */
    public static final androidx.compose.ui.Modifier MODIFIER = androidx.compose.ui.Modifier.Companion;
}
