/*
 * Defines the concrete deposit states the deposit screen switches between, plus two small
 * extensions that read an error's message and the navigator's current route. The two states that
 * do not vary are objects. The other three are classes whose equality depends only on their type.
 */
package app.deposit

import navigation.AppNavigator

/** No deposit started yet: the amount is being entered. */
object DepositInitial : DepositState() {
    override fun toString(): String = "Initial"
}

/** A deposit request or status check is running. */
object DepositLoading : DepositState() {
    override fun toString(): String = "Loading"
}

/** The payment provider has not settled the transaction yet. */
class DepositPending : DepositState() {
    /**
     * Any two DepositPending instances are equal and share one hash, so comparisons and hashed
     * collections treat separate instances as the same state.
     */
    override fun equals(other: Any?): Boolean = other is DepositPending
    override fun hashCode(): Int = 1
    override fun toString(): String = "Pending"
}

/** The transaction was confirmed. */
class DepositCompleted : DepositState() {
    /**
     * The fixed hash codes 1, 2 and 3 keep the three class-based states distinct from one another
     * in hashed collections.
     */
    override fun equals(other: Any?): Boolean = other is DepositCompleted
    override fun hashCode(): Int = 2
    override fun toString(): String = "Completed"
}

/** The transaction was rejected. */
class DepositRejected : DepositState() {
    override fun equals(other: Any?): Boolean = other is DepositRejected
    override fun hashCode(): Int = 3
    override fun toString(): String = "Rejected"
}

/** The message of a failed deposit operation. */
val ErrorResult.message: String get() = errorMessage

/** The route the navigator shows now, reported with a completed deposit. */
fun AppNavigator.currentHost(): String? = getCurrentRoutePath()
