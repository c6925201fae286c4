/*
 * A singleton navigation key whose serializer comes from ValueFactory(3) through a
 * PUBLICATION-mode Lazy. It is first built when serializer() asks for the value.
 */
package app.nav;

import app.factory.ValueFactory;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class OptionsObject implements NavKey {
    public static final OptionsObject INSTANCE = new OptionsObject();
    public static final Object serializerLazy = r6.Lazies.x(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(3));

    public final boolean equals(Object other) {
        return this == other || (other instanceof OptionsObject);
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final String toString() {
        return "Options";
    }

    public final int hashCode() {
        // This fixed value matches equals, which accepts any OptionsObject, so all instances hash
        // alike.
        return -1706708657;
    }
}
