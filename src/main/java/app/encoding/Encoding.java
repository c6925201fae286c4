/*
 * Value type identified only by a non-null name; equality, hashing and the string form all derive
 * from that one field.
 */
package app.encoding;

import helpers.ComposeNodeHelpers;

public final class Encoding {

    public final String name;

    public Encoding(String str) {
        // Rejecting null here lets equals and hashCode dereference name without further checks.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public int hashCode() {
        // XOR with a fixed constant keeps the hash a pure function of the name, so equal names
        // always give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    public String toString() {
        return ComposeNodeHelpers.append(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
