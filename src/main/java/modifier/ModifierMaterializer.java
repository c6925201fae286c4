/*
 * A static Java entry point that does the same as ModifierChainKt.materialize.
 */
package modifier;

/** Bridge: modifier.ModifierMaterializer materializes a Modifier. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    /** ComposedModifierKt.materializeModifier(composer, modifier) */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Composed elements are expanded against this composer, so call it only while composing.
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
