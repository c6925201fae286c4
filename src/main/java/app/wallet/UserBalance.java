/*
 * Serializable pair of a user id and a balance, with value equality, hashing and a text form over
 * both fields.
 */
package app.wallet;

import kotlinx.serialization.Serializable;

import su.a1;

import util.HashAppend;

@Serializable
public final class UserBalance {
    public static final UserBalanceCompanion Companion = new UserBalanceCompanion();

    public final double balance;
    public final long userId;

    /**
     * Both low bits of seenFields must be set (value 3), or construction fails. Example:
     * seenFields 1 gives 1 & 3 = 1, which is not 3, so a1.k is called with the serializer's
     * descriptor.
     */
    public UserBalance(int seenFields, long userId, double balance) {
        if ((seenFields & 3) != 3) {
            a1.k(seenFields, 3, BalanceSerializer.INSTANCE.getDescriptor());
            // Reached only if a1.k returns normally; throwing null raises a NullPointerException.
            throw null;
        }
        this.userId = userId;
        this.balance = balance;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBalance)) {
            return false;
        }
        UserBalance userBalance = (UserBalance) obj;
        // Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return this.userId == userBalance.userId && Double.compare(this.balance, userBalance.balance) == 0;
    }

    public int hashCode() {
        // Combines the same two fields as equals: the userId hash times 31 plus the balance hash.
        return Double.hashCode(this.balance) + (Long.hashCode(this.userId) * 31);
    }

    public String toString() {
        return HashAppend.builderOf(this.userId, "UserBalance(userId=", ", balance=").append(this.balance).append(")").toString();
    }
}
