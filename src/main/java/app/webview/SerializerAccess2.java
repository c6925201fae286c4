/*
 * Returns the shared WebviewItemSerializer instance as a KSerializer.
 */
package app.webview;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
    public final KSerializer serializer() {
        return WebviewItemSerializer.INSTANCE;
    }
}
