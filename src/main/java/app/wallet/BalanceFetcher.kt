/*
 * Holds the callback that pushed balances are handed to, and reads the balance again on request.
 */
package app.wallet

/** Receives the balances the balance hub pushes ("UserBalance" messages). */
object BalanceFetcher {
    /** Called with each pushed balance; BalanceRepository.initializeAsync sets it. */
    @Volatile
    var updateCallback: ((String) -> Unit)? = null

    /**
     * Reads the balance again (BalanceRepository.refresh) and answers it. Written from the frame
     * DelegatingContinuation, which re-enters with a null [request]; the body is a plain guess.
     */
    suspend fun fetch(request: Any?): String {
        // The answer is BalanceStore's value after the refresh; a failed refresh returns the value
        // held before.
        BalanceRepository.refresh()
        return app.state.BalanceStore.balanceState.value
    }
}
