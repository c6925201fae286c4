// The section-type state of app.webview.StateSource under the name app.navigation3.NavigatorWrapper calls (stream()).
package app.navigation3

import app.webview.StateSource
import kotlinx.coroutines.flow.MutableStateFlow

/** [StateSource.getState]. */
@Suppress("UNCHECKED_CAST")
fun StateSource.stream(): MutableStateFlow<Any?> = state as MutableStateFlow<Any?>
