/*
 * Declares a suspending jackpot fetch. Jackpot decodes with the plugin's generated serializer:
 * code, amount and max must be in the JSON, and a missing url decodes as null.
 */
package app.repository

import kotlinx.serialization.Serializable

/** The jackpots shown on the home screen; a failed fetch comes back inside the Result. */
interface JackpotRepository {
    suspend fun fetchJackpot(): Result<List<Jackpot>>
}

/** One jackpot: its [code], current [amount], [max] amount and the page [url] it opens (if any); the worker's JSON form. */
@Serializable
data class Jackpot(
    val code: String,
    val amount: Double,
    val max: Double,
    val url: String? = null,
)
