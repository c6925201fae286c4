/*
 * Gives callers a static method that expands any composed modifiers in a Modifier using the given
 * composer and returns the resulting chain.
 */
package w1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Bridge: w1.a_2.c(composer, modifier) is ComposedModifierKt.materializeModifier (published for
 *  Layout's inline body, so not visible to Kotlin source). */
public final class a_2 {
    private a_2() {}

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
