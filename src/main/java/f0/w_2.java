/*
 * Exposes the library's single BoxScope instance as a static field for code that needs a BoxScope
 * receiver.
 */
package f0;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** Bridge: f0.w_2.a is BoxScopeInstance (internal to Kotlin source, public in bytecode). */
public final class w_2 {
    private w_2() {}

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
