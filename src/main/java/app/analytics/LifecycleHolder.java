/*
 * Supplies a LifecycleOwner whose getLifecycle returns the public registry field as it stands.
 */
package app.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder implements LifecycleOwner {
    public ColumnScope registry;

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
}
