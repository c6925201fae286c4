/*
 * Immutable holder for two lists, actions and widgets, with value equality and hashing over both
 * fields.
 */
package app.widgets2;

import java.util.List;

public final class CustomWidgets {
    public final Object actions;
    public final Object widgets;

    /**
     * Lists are stored as Object; equals and hashCode call methods on both, so neither argument
     * may be null.
     */
    public CustomWidgets(List list, List list2) {
        this.actions = list;
        this.widgets = list2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomWidgets) {
                CustomWidgets customWidgets = (CustomWidgets) obj;
                return this.actions.equals(customWidgets.actions) && this.widgets.equals(customWidgets.widgets);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is 31 times the actions hash plus the widgets hash, consistent with equals
        // comparing both fields.
        return this.widgets.hashCode() + (this.actions.hashCode() * 31);
    }

    public String toString() {
        return "CustomWidgets(actions=" + this.actions + ", widgets=" + this.widgets + ")";
    }
}
