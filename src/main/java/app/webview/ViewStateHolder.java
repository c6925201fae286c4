/*
 * Implements StateSource with one state flow per instance, built by f1_2.c from
 * SectionType.UNKNOWN.
 */
package app.webview;

import wt.f1_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewStateHolder implements StateSource {
    public final MutableStateFlow state = f1_2.c(SectionType.UNKNOWN);

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
