/*
 * Failed TotalAmountResult that carries only an error message, with equality and hashing based on
 * that message alone.
 */
package app.deposit;

import helpers.ComposeNodeHelpers;

public final class ErrorResult extends TotalAmountResult {
    public final String errorMessage;

    public ErrorResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Equal when identical, or when the other object is an ErrorResult with an equal message. A
     * null errorMessage makes this method and hashCode throw.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorResult)) {
                return false;
            }
            if (!this.errorMessage.equals(((ErrorResult) obj).errorMessage)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    /**
     * totalAmount is always printed as null because this result holds no amount.
     */
    public final String toString() {
        return ComposeNodeHelpers.concat3("Error(totalAmount=null, errorMessage=", this.errorMessage, ")");
    }
}
