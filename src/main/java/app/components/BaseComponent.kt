/*
 * Exposes a view model's scope to subclasses as lifecycle.
 */
package app.components

import app.base.BaseViewModel
import com.rickclephas.kmm.viewmodel.ViewModelScope

/** A view model whose [lifecycle] is its view-model scope, cancelled when it is cleared. */
abstract class BaseComponent : BaseViewModel() {
    /**
     * A getter, so nothing is copied or cached here.
     */
    val lifecycle: ViewModelScope get() = viewModelScope
}
