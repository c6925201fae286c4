/*
 * Gives each single-row write lambda a DAO that holds the insert and update adapters for its
 * table. The number passed picks the multi-table adapters' table, and passing this makes the DAO
 * the owner whose companion enum mappings they use.
 */
package app.database4

// Written from the single-row write lambdas (Cache/ResultDaoConnectionFunction, ConnectionCallbackA/B): the DAOs of MultiTableInsertionAdapter/MultiTableUpdateAdapter's tables 0 and 2-4, which no class held; which lambda writes which table is a plain guess (Result: routing work results, Session: session status changes; table 1's row class is internal, so no public lambda writes it).

/** DatabaseEntries (participant changes): ConnectionCallbackA's DAO. */
class DatabaseHolder : EntriesDao() {
    /**
     * Both adapters use table 0; this DAO names its update adapter deleteOrUpdateAdapter, while
     * CacheDao and ResultDao say updateAdapter.
     */
    @JvmField val insertAdapter = MultiTableInsertionAdapter(this, 0)
    @JvmField val deleteOrUpdateAdapter = MultiTableUpdateAdapter(this, 0)
}

/** DatabaseRoutingResult: CacheDaoConnectionFunction's DAO. */
class CacheDao : RoutingResultDao() {
    /**
     * Table 2, the routing results, is written with both insert and update.
     */
    @JvmField val insertAdapter = MultiTableInsertionAdapter(this, 2)
    @JvmField val updateAdapter = MultiTableUpdateAdapter(this, 2)
}

/** DatabaseRoutingWorkResult: ResultDaoConnectionFunction's DAO. */
class ResultDao : RoutingWorkResultDao() {
    /**
     * Table 3 serves routing work results, whose work type is stored as plain text.
     */
    @JvmField val insertAdapter = MultiTableInsertionAdapter(this, 3)
    @JvmField val updateAdapter = MultiTableUpdateAdapter(this, 3)
}

/** DatabaseSessionStatusChanged: ConnectionCallbackB's DAO (and SwitchLambda kind 0's list write). */
class SessionDao : SessionStatusChangedDao() {
    /**
     * Table 4 serves session status changes, stored through the status-name mapping.
     */
    @JvmField val insertAdapter = MultiTableInsertionAdapter(this, 4)
    @JvmField val deleteOrUpdateAdapter = MultiTableUpdateAdapter(this, 4)
}
