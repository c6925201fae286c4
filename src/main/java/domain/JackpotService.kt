/*
 * Answers JackpotRepository's list fetch from fetchWorkerData, so implementers supply only the
 * other two fetches.
 */
package domain

import app.repository.Jackpot
import app.repository.JackpotRepository

/**
 * The jackpot data of the home screen (app.home.JackpotRepository over the worker API). Failures
 * come back inside the Result. It is the web bridge view model's jackpot repository: the
 * jackpots it lists are the worker's data.
 */
interface JackpotService : JackpotRepository {
    suspend fun fetchJackpot(id: String): Result<Any?>

    suspend fun fetchWorkerData(): Result<Any?>

    /**
     * mapCatching turns a success value that is not a List into a failed Result holding the
     * ClassCastException; a failure passes through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchJackpot(): Result<List<Jackpot>> = fetchWorkerData().mapCatching { it as List<Jackpot> }
}
