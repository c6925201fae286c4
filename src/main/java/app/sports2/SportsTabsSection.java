/*
 * Immutable holder for a section header, a component list and a tab-option list, compared, hashed
 * and printed by all three fields.
 */
package app.sports2;

import sections.SectionHeader;

import java.util.List;

public final class SportsTabsSection {
    public final Object components;
    public final SectionHeader header;
    public final Object tabOption;

    public SportsTabsSection(SectionHeader sectionHeader, List components, List tabOption) {
        this.components = components;
        this.tabOption = tabOption;
        this.header = sectionHeader;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is true at once; otherwise components, tabOption and header must each
        // be equal, and a null field throws NullPointerException.
        boolean z = true;
        if (this != obj) {
            if ((obj instanceof SportsTabsSection) && this.components.equals(((SportsTabsSection) obj).components) && this.tabOption.equals(((SportsTabsSection) obj).tabOption) && this.header.equals(((SportsTabsSection) obj).header)) {
                return true;
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Equals components*961 + tabOption*31 + header in wrapping int arithmetic, e.g. hashes 2,
        // 0 and 5 give 1922+0+5 = 1927.
        return this.header.hashCode() + ((this.tabOption.hashCode() + (this.components.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SportsTabs(components=" + this.components + ", tabOption=" + this.tabOption + ", header=" + this.header + ')';
    }
}
