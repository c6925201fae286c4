package app.wallet

/** Receives the balances the balance hub pushes ("UserBalance" messages). */
object BalanceFetcher {
    /** Called with each pushed balance; BalanceRepository.initializeAsync sets it. */
    @Volatile
    var updateCallback: ((String) -> Unit)? = null
}
