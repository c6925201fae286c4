/*
 * Exposes the shared serializer held by SportsObjectDTOSerializer for kotlinx.serialization
 * callers.
 */
package app.sports;

import kotlinx.serialization.KSerializer;

public final class SportsSerializerHolder {
    public final KSerializer serializer() {
        return SportsObjectDTOSerializer.serializer;
    }
}
