/*
 * Does what Branches.noMatch does. An empty replace group is written under the caller's key, so
 * the composer's group nesting ends where it began, and a new exception is returned instead of
 * thrown.
 */
package material;

/** Bridge: material.ComposeErrors.unexpectedBranch is the minifier's outlined end of a composable `when` with no matching
 *  branch: the replace group of the key is started and ended, and NoWhenBranchMatchedException is
 *  returned for the caller to throw. */
public final class ComposeErrors {
    private ComposeErrors() {}

    public static kotlin.NoWhenBranchMatchedException unexpectedBranch(int key, androidx.compose.runtime.Composer composer, boolean endNode) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
