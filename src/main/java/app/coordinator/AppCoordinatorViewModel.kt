package app.coordinator

/**
 * The start coordinator's suspend steps (app.coroutine2.AppCoordinatorViewModel: fetchUserData,
 * awaitSessionWithTimeout, refreshTokenIfNeeded, fetchRemoteConfigFlag) as the continuation
 * classes of this package resume them. Built from the coordinator's own functions, e.g.
 * `AppCoordinatorViewModel(c::fetchUserData, c::awaitSessionWithTimeout, c::refreshTokenIfNeeded, c::fetchRemoteConfigFlag)`.
 */
class AppCoordinatorViewModel(
    private val fetchUser: suspend () -> Unit,
    private val awaitSession: suspend () -> Unit,
    private val refreshToken: suspend () -> Unit,
    private val fetchFlag: suspend (Long, String, suspend () -> Boolean) -> Boolean,
) {
    /** Fetches the signed-in user and moves the app to MAIN. */
    suspend fun fetchUserData() = fetchUser()

    companion object {
        /** Waits for the user fetch, at most 35 s; on timeout the user is logged out. */
        @JvmStatic
        suspend fun awaitSessionWithTimeout(viewModel: AppCoordinatorViewModel) = viewModel.awaitSession()

        /** Refreshes the tokens, then fetches the user; a failed refresh logs out. */
        @JvmStatic
        suspend fun refreshTokenIfNeeded(viewModel: AppCoordinatorViewModel) = viewModel.refreshToken()

        /** Runs [fetch] for at most [timeoutMs]; false on timeout, error or a missing fetch. */
        @JvmStatic
        suspend fun fetchRemoteConfigFlag(
            viewModel: AppCoordinatorViewModel,
            timeoutMs: Long,
            tag: String?,
            fetch: (suspend () -> Boolean)?,
        ): Boolean = if (fetch == null) false else viewModel.fetchFlag(timeoutMs, tag ?: "", fetch)
    }
}
