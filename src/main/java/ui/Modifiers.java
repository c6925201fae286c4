/*
 * Resolves the composed modifiers in a chain against a composer, as ModifierMaterializer does.
 */
package ui;

/** Bridge: ui.Modifiers materializes a Modifier. */
public final class Modifiers {
    private Modifiers() {}

    /** ComposedModifierKt.materializeModifier(composer, modifier) */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Call only during composition.
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
