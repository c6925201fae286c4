/*
 * Declares one suspend call that returns nothing, so callers get no outcome.
 */
package domain

/** Asks the user for a store review of the app (app.home.InAppReviewRequester: the Play in-app review flow). */
interface ReviewService {
    suspend fun requestReview()
}
