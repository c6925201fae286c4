// Stand-in for KMM-ViewModel's ViewModelScope and its coroutineScope (com.rickclephas.kmm:kmm-viewmodel-core is not served by the registry).
package com.rickclephas.kmm.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * A view model's scope: cancelled when the view model is cleared. It is also a CoroutineScope, so
 * callers that launch on `viewModelScope` directly (androidx style) run in the same scope.
 */
class ViewModelScope(internal val scope: CoroutineScope) : CoroutineScope by scope

/** The coroutine scope of this view model scope. */
val ViewModelScope.coroutineScope: CoroutineScope get() = scope
