/*
 * Immutable holder for two lists, actions and sports bets, with value equality and hashing over
 * both fields.
 */
package app.sports;

import java.util.List;

public final class Sports {
    public final Object actions;
    public final Object sportsBets;

    /**
     * Lists are stored as Object; equals and hashCode call methods on both fields, so both
     * arguments must be non-null.
     */
    public Sports(List list, List list2) {
        this.actions = list;
        this.sportsBets = list2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Sports) {
                Sports sports = (Sports) obj;
                return this.actions.equals(sports.actions) && this.sportsBets.equals(sports.sportsBets);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is 31 times the actions hash plus the sportsBets hash, consistent with equals
        // comparing both fields.
        return this.sportsBets.hashCode() + (this.actions.hashCode() * 31);
    }

    public String toString() {
        return "Sports(actions=" + this.actions + ", sportsBets=" + this.sportsBets + ")";
    }
}
