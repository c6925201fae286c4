/*
 * Value pairing an actions list with a competitions-bets list; equality, hash code and text form
 * all use both fields, which must be non-null because equals and hashCode call methods on them.
 */
package app.competitions;

import java.util.List;

public final class Competitions {
    public final Object actions;

    public final Object competitionsBets;

    public Competitions(List list, List list2) {
        this.actions = list;
        this.competitionsBets = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Competitions)) {
            return false;
        }
        Competitions competitions = (Competitions) obj;
        return this.actions.equals(competitions.actions) && this.competitionsBets.equals(competitions.competitionsBets);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the actions hash plus the bets hash; hashes 2 and 5 give 67.
        return this.competitionsBets.hashCode() + (this.actions.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Competitions(actions=" + this.actions + ", competitionsBets=" + this.competitionsBets + ")";
    }
}
