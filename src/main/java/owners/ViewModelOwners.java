/*
 * Reads the nearest ViewModelStoreOwner from the composition, using the composer the caller passes
 * in.
 */
package owners;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** Bridge: ViewModelOwners.current is LocalViewModelStoreOwner.current in compiled form. */
public final class ViewModelOwners {
    private ViewModelOwners() {}

    /**
     * Can return null when the composition provides no owner, so callers must check the result.
     */
    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}
