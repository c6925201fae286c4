/*
 * Marker interface joining Map with Kotlin's mutable-map marker types; it adds no methods.
 */
package app.state2;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;

public interface CompositionLocalMap extends Map, KMutableMap, kotlin.jvm.internal.markers.KMappedMarker {
}
