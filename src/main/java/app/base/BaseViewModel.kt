/*
 * Gives every view model two views of one androidx coroutine scope: viewModelScope wraps it in a
 * ViewModelScope built lazily on first access, and scopeContext reads its context on each call.
 * Coroutines started through either are cancelled together.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleScope
import com.rickclephas.kmm.viewmodel.ViewModelScope
import org.koin.core.component.KoinComponent

/**
 * Base of the app's view models: an androidx ViewModel whose [viewModelScope] is cancelled when it
 * is cleared, and a Koin component so subclasses can inject what they need.
 */
abstract class BaseViewModel : ViewModel(), KoinComponent {
    val viewModelScope: ViewModelScope by lazy { ViewModelScope(lifecycleScope) }

    /** The context of the view model's scope (the navigator decorators build their scopes on it). */
    val scopeContext: kotlin.coroutines.CoroutineContext get() = lifecycleScope.coroutineContext
}
