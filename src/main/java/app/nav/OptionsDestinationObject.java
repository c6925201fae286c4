/*
 * A singleton navigation key whose serializer comes from a Lazy built with ValueFactory(2) in
 * PUBLICATION mode. The serializer is made on the first serializer() call, not at class load.
 */
package app.nav;

import app.factory.ValueFactory;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class OptionsDestinationObject implements NavKey {
    public static final OptionsDestinationObject INSTANCE = new OptionsDestinationObject();
    public static final Object serializerLazy = r6.Lazies.x(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(2));

    public final boolean equals(Object other) {
        return this == other || (other instanceof OptionsDestinationObject);
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final String toString() {
        return "OptionsDestination";
    }

    public final int hashCode() {
        // equals treats every instance of the class as equal, so a constant hash keeps hashCode
        // consistent with it.
        return 1229107647;
    }
}
