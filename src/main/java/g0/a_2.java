/*
 * Lets callers raise foundation-layout's precondition failure with a given message through one
 * static call.
 */
package g0;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/** Bridge: g0.a_2.a(message) is foundation-layout's throwIllegalArgumentException (its precondition failure). */
public final class a_2 {
    /**
     * No instances exist; the class is only a holder for the static call.
     */
    private a_2() {}

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
