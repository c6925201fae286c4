/*
 * WebViewVariant tied to one SectionType. Equality, hash and text all come from that type alone,
 * so two instances with the same type count as equal.
 */
package app.webview;

public final class DedicatedVariant extends WebViewVariant {
    public final SectionType type;

    public DedicatedVariant(SectionType sectionType) {
        this.type = sectionType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DedicatedVariant)) {
            return false;
        }
        // SectionType is an enum, so comparing with == matches comparing with equals.
        return this.type == ((DedicatedVariant) other).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Dedicated(type=" + this.type + ")";
    }
}
