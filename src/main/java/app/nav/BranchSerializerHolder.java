/*
 * Supplies AttachmentViewerSerializer.INSTANCE, the same shared object on every call.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class BranchSerializerHolder {
    public final KSerializer serializer() {
        return AttachmentViewerSerializer.INSTANCE;
    }
}
