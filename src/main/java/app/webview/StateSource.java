/*
 * Exposes a mutable state flow that callers can both read and update.
 */
package app.webview;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface StateSource {
    MutableStateFlow getState();
}
