/*
 * A singleton navigation key printed as TranscriptViewer. Its serializer is produced by
 * ValueFactory(4) inside a PUBLICATION-mode Lazy, the first time serializer() asks for it.
 */
package app.nav;

import app.factory.ValueFactory;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class TranscriptViewerObject implements NavKey {
    public static final TranscriptViewerObject INSTANCE = new TranscriptViewerObject();
    public static final Object serializerLazy = r6.Lazies.x(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(4));

    public final boolean equals(Object other) {
        return this == other || (other instanceof TranscriptViewerObject);
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final String toString() {
        return "TranscriptViewer";
    }

    public final int hashCode() {
        // A constant hash that agrees with equals, which treats any TranscriptViewerObject as
        // equal.
        return -433176105;
    }
}
