/*
 * A single-flag payload with value equality. It is built either directly or by the deserialization
 * constructor, which checks a presence bitmask first. Its Companion exposes the serializer used
 * for decoding.
 */
package app.config.factory;

import kotlinx.serialization.Serializable;

import serial.SerialHelpers;

@Serializable
public final class ValidationResponse {
    public static final PayloadCompanion Companion = new PayloadCompanion();
    public final boolean isValidated;

    // Deserialization constructor: bit 0 of the mask marks isValidated as present.
    public ValidationResponse(int i, boolean isValidated) {
        // Only bit 0 is tested: a mask of 1 or 3 passes, while 0 or 2 reports the missing field
        // through the descriptor.
        if (1 != (i & 1)) {
            SerialHelpers.throwMissingFields(i, 1, JsonUtils.INSTANCE.getDescriptor());
            throw null;
        }
        this.isValidated = isValidated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationResponse)) {
            return false;
        }
        return this.isValidated == ((ValidationResponse) obj).isValidated;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because both depend only on isValidated.
        return Boolean.hashCode(this.isValidated);
    }

    @Override
    public final String toString() {
        return "ValidationResponse(isValidated=" + this.isValidated + ")";
    }

    /**
     * The direct constructor skips the mask check.
     */
    public ValidationResponse(boolean isValidated) {
        this.isValidated = isValidated;
    }
}
