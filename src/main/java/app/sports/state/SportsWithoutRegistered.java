/*
 * Holds the header, actions and sports items for one screen state, with value equality over all
 * three fields.
 */
package app.sports.state;

import headers.Header;

import java.util.List;

public final class SportsWithoutRegistered {
    public final Object actions;
    public final Header header;
    public final Object sportsItems;

    /**
     * No field is null-checked, but equals, hashCode and toString dereference them, so callers
     * must pass non-null values.
     */
    public SportsWithoutRegistered(Header header, List actions, List sportsItems) {
        this.actions = actions;
        this.header = header;
        this.sportsItems = sportsItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SportsWithoutRegistered) && this.actions.equals(((SportsWithoutRegistered) obj).actions)) {
            if (this.header.equals(((SportsWithoutRegistered) obj).header) && this.sportsItems.equals(((SportsWithoutRegistered) obj).sportsItems)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals (actions*31 + header)*31 + sportsItems; hashes 1, 2 and 3 give (31+2)*31+3 =
        // 1026.
        return this.sportsItems.hashCode() + ((this.header.hashCode() + (this.actions.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SportsWithoutRegistered(actions=" + this.actions + ", header=" + this.header + ", sportsItems=" + this.sportsItems + ")";
    }
}
