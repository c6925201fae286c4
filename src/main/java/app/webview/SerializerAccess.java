/*
 * Returns the shared MultipleWebViewsConfigSerializer instance as a KSerializer.
 */
package app.webview;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return MultipleWebViewsConfigSerializer.INSTANCE;
    }
}
