// Bridge: androidx.fragment.app.g0_2 is the minifier's name for kotlin.NoWhenBranchMatchedException
// (thrown from an exhaustive `when`); the int is the minifier's merge kind and is always 0.
package androidx.fragment.app;

public class g0_2 extends kotlin.NoWhenBranchMatchedException {
    /**
     * The kind argument is dropped; every instance is a plain NoWhenBranchMatchedException without
     * message.
     */
    public g0_2(int kind) {
        super();
    }
}
