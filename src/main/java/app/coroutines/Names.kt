// Bridge: the coroutine names of package app.coroutines, as package coroutines joins them.
package app.coroutines

typealias StateHolderRef = kotlinx.coroutines.CoroutineScope
typealias CoroutineScopes = coroutines.CoroutineScopes
