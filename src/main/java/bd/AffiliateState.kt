/*
 * One in-memory flag; update alone sets it, and Volatile shows new values across threads.
 */
package bd

/** Whether the user came through an affiliate (the stored "is_affiliate"), as the home route sets it. */
object AffiliateState {
    @Volatile
    var isAffiliate: Boolean = false
        private set

    fun update(affiliate: Boolean) {
        isAffiliate = affiliate
    }
}
