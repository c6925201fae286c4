package app.state2;

import markers.MutableMapLike;

import java.util.Map;

/**
 * A mutable map type that adds only marker interfaces.
 */
public interface CompositionLocalMap extends Map, MutableMapLike, MapMarker {
}
