/*
 * Value object that pairs two lists with a QuickActionVariant, with equality, hashing and a text
 * form built from all three fields.
 */
package quickactions;

import java.util.List;

public final class QuickActions {
    public final Object actions;
    public final Object quickActionItems;
    public final QuickActionVariant variant;

    /**
     * The lists are stored as given, so later changes to them show up in equals, hashCode and
     * toString.
     */
    public QuickActions(List list, List list2, QuickActionVariant variant) {
        this.actions = list;
        this.quickActionItems = list2;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickActions)) {
            return false;
        }
        QuickActions quickActions = (QuickActions) obj;
        // Both lists must be non-null because their equals is called directly; variant is compared
        // by identity.
        return actions.equals(quickActions.actions) && this.quickActionItems.equals(quickActions.quickActionItems) && variant == quickActions.variant;
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier chain, ((actions * 31) + quickActionItems) * 31 +
        // variant, over the same three fields that equals checks.
        return variant.hashCode() + ((this.quickActionItems.hashCode() + (this.actions.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuickActions(actions=");
        sb.append(this.actions);
        sb.append(", quickActionItems=");
        sb.append(this.quickActionItems);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(")");
        return sb.toString();
    }
}
