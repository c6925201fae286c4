/*
 * Immutable holder for a section header plus action and image lists, compared, hashed and printed
 * by all three fields.
 */
package app.payments;

import sections.SectionHeader;

import java.util.List;

public final class PaymentsSection {
    public final Object actions;
    public final SectionHeader header;
    public final Object images;

    public PaymentsSection(SectionHeader sectionHeader, List actions, List images) {
        this.actions = actions;
        this.header = sectionHeader;
        this.images = images;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise all three fields must match by equals,
        // and a null field throws NullPointerException.
        boolean z = true;
        if (this != obj) {
            if ((obj instanceof PaymentsSection) && this.actions.equals(((PaymentsSection) obj).actions) && this.header.equals(((PaymentsSection) obj).header) && this.images.equals(((PaymentsSection) obj).images)) {
                return true;
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Equals actions*961 + header*31 + images in int arithmetic, e.g. hashes 1, 2 and 3 give
        // 961+62+3 = 1026.
        return this.images.hashCode() + ((this.header.hashCode() + (this.actions.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FastAndSecurePayments(actions=" + this.actions + ", header=" + this.header + ", images=" + this.images + ')';
    }
}
