// Bridge: minified names in package androidx.lifecycle joined to the real Lifecycle classes.
// Not joined: androidx.lifecycle.m0_2, r_2 (the minifier's merged suspend lambdas: app code),
// e0_2 / f0_2 (LiveData internals), q_2, h1_2, y0_2 (not identified with certainty).
@file:Suppress("unused", "ClassName")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

/**
 * Aliases only: each short name is the library type itself, so values pass between code using
 * either name without wrapping or conversion.
 */
typealias x_2 = LifecycleOwner
typealias o_2 = Lifecycle
typealias s0_2 = SavedStateHandle
/**
 * LifecycleCoroutineScope is cancelled when its lifecycle is destroyed, ending coroutines launched
 * in it.
 */
typealias s_2 = LifecycleCoroutineScope
/**
 * The nested factory interface that creates ViewModel instances for a provider.
 */
typealias d1_2 = ViewModelProvider.Factory

/** Static members of lifecycle-viewmodel (ViewModelKt, SavedStateHandleSupport) */
object v0_2 {
    /** ViewModel.viewModelScope */
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** CreationExtras.createSavedStateHandle() */
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}

/** Lifecycle.addObserver(observer) */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
