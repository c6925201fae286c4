/*
 * Lets Java code obtain a ViewModel inside a composition from a given store owner, factory and
 * creation extras.
 */
package factories;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/** Bridge: Factories.viewModel is lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) in compiled form. */
public final class Factories {
    private Factories() {}

    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // The null is the key, so the owner's store keys the model by class alone and returns the
        // same instance on later calls.
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
