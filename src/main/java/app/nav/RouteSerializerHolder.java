/*
 * Supplies StartSerializer.INSTANCE, the same shared object on every call.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class RouteSerializerHolder {
    public final KSerializer serializer() {
        return StartSerializer.INSTANCE;
    }
}
