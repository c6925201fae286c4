/*
 * Marker subtype of Provider that DoubleCheck.of accepts for caching.
 */
package app.di.scoped;

import inject.Provider;

public interface ScopedProvider extends Provider {
}
