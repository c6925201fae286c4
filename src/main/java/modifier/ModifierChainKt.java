/*
 * A static Java entry point to Compose's materializeModifier.
 */
package modifier;

/** Bridge: modifier.ModifierChainKt materializes a Modifier. */
public final class ModifierChainKt {
    private ModifierChainKt() {}

    /** ComposedModifierKt.materializeModifier(composer, modifier) */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // Expands the composed elements of the chain with the given composer, so it must run
        // during composition with the current composer.
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
