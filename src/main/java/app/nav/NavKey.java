/*
 * Marks serializable navigation keys and exposes SMIDestinationCompanion.INSTANCE as Companion.
 */
package app.nav;

import kotlinx.serialization.Serializable;

@Serializable
public interface NavKey {
    public static final SMIDestinationCompanion Companion = SMIDestinationCompanion.INSTANCE;
}
