// Bridge: q1.j is Compose runtime's ComposableLambdaKt; d(key, block, composer) is
// rememberComposableLambda(key, tracked = true, block) called with an explicit Composer.
package q1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class j {
    private j() {}

    /**
     * Always passes tracked as true and 0 as the changed flags. The same key at the same place in
     * the composition returns the remembered lambda with its block updated.
     */
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
