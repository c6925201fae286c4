/*
 * Value type with two booleans fixed at true and a SecureFlagPolicy fixed at Inherit, so any two
 * instances are equal and share one hash code.
 */
package app.ui;

public final class InheritFlags {
    public final boolean first = true;
    public final boolean second = true;
    public final androidx.compose.ui.window.SecureFlagPolicy mode = androidx.compose.ui.window.SecureFlagPolicy.Inherit;

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InheritFlags) {
                InheritFlags flags = (InheritFlags) o;
                // Enum constants compare by identity, so == on mode is exact.
                if (this.mode == flags.mode && this.second == flags.second && this.first == flags.first) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = r0.c_2.g(this.mode.hashCode() * 31, 29791, this.first);
        return Boolean.hashCode(this.second) + i;
    }
}
