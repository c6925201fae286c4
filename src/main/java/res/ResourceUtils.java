/*
 * Gives Java callers static access to Compose's stringResource, with the composer passed in
 * explicitly.
 */
package res;

/** Bridge: res.ResourceUtils holds Compose ui's stringResource. */
public final class ResourceUtils {
    private ResourceUtils() {}

    /** stringResource(id) */
    public static String N(int id, androidx.compose.runtime.Composer composer) {
        // The trailing 0 passes no change flags for the arguments.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
    /** stringResource(id, formatArgs) */
    public static String O(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        // formatArgs fill the resource's format placeholders in order.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
