/*
 * Serializable DTO holding one boolean, with value equality, hashing and string form over that
 * field. Its constructor follows the kotlinx.serialization form that takes a bitmask of the fields
 * present.
 */
package app.validation;

import pluginerrors.PluginExceptions;

@kotlinx.serialization.Serializable
public final class ValidationDataDTO {
    public static final Companion Companion = new Companion();
    public final boolean isValidated;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationDataDTO) || this.isValidated != ((ValidationDataDTO) obj).isValidated) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isValidated);
    }

    public String toString() {
        return "ValidationDataDTO(isValidated=" + this.isValidated + ")";
    }

    /**
     * i is the bitmask of fields present; only bit 0, for isValidated, is checked.
     */
    public ValidationDataDTO(int i, boolean isValidated) {
        // Bit 0 set stores the value, e.g. mask 1 or 3; mask 0 goes to throwMissingField with the
        // required mask 1 and the serializer's descriptor.
        if (1 == (i & 1)) {
            this.isValidated = isValidated;
        } else {
            PluginExceptions.throwMissingField(i, 1, Serializer.instance.getDescriptor());
            // throw null ends the branch for the compiler, so the final field counts as assigned
            // on every path that returns.
            throw null;
        }
    }
}
