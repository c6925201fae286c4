/*
 * Supplies the single shared SqliteHelper instance as this type's KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class AuthSessionSerializer {
    public final KSerializer serializer() {
        return SqliteHelper.INSTANCE;
    }
}
