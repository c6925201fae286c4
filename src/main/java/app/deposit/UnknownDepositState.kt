package app.deposit

class UnknownDepositState(val status: String?) : DepositState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality uses status only, so two unknown results with the same name compare equal.
        return other is UnknownDepositState && status == other.status
    }

    /**
     * Consistent with equals: a null status hashes to 0.
     */
    override fun hashCode(): Int = status?.hashCode() ?: 0

    // The amount fields are always null for this state
    override fun toString(): String = "Unknown(amount=null, totalAmount=null, status=$status)"
}
