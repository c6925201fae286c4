// Bridge: minified names in package `r6` joined to the real Room runtime (androidx.room).
// r6.v_2 is RoomDatabase: a first-commit database class extends it and overrides its
// protected members under the minifier's names (d, e, f, l, m), so v_2 is an abstract class
// over RoomDatabase that hands each real member on to the minified one.
// Not joined: r6.w_2 (as a superclass it is the chat SDK's own base DAO class),
// r6.r0_2 / r6.q0_2 / r6.j0_2 / r6.k_2 (Room-internal TriggerBasedInvalidationTracker,
// its lambdas and ObservedTableStates.ObserveOp: not public).
@file:Suppress("UNCHECKED_CAST", "unused")

package r6

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegateMarker
import androidx.room.Transactor
import androidx.room.TransactionScope
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Each Room factory hook goes through a short-named open method that subclasses override. For
 * example, createOpenDelegate calls f, f calls createOpenHelper, and that calls RoomDatabase's own
 * createOpenDelegate. Overriding the short name skips the long-named default; overriding only the
 * long name keeps the chain. A subclass that overrides neither e nor createInvalidationTracker
 * gets UnsupportedOperationException from that hook.
 */
abstract class v_2 : RoomDatabase() {
    /** createAutoMigrations (CoreDatabase_Impl names it getAutoMigrations) */
    open fun d(map: LinkedHashMap<*, *>): List<*> = getAutoMigrations(map)

    /**
     * The default gives no migrations, so createAutoMigrations returns an empty list unless d or
     * this method is overridden.
     */
    open fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = emptyList<Migration>()

    /** createInvalidationTracker */
    open fun e(): InvalidationTracker =
        throw UnsupportedOperationException("createInvalidationTracker is not implemented")

    /** createOpenDelegate (CoreDatabase_Impl names it createOpenHelper) */
    open fun f(): RoomOpenDelegateMarker = createOpenHelper()

    /**
     * Reached only through the default f; a subclass overriding f bypasses it.
     */
    open fun createOpenHelper(): RoomOpenDelegateMarker = super.createOpenDelegate()

    /** getRequiredAutoMigrationSpecClasses */
    open fun l(): Set<*> = super.getRequiredAutoMigrationSpecClasses()

    /** getRequiredTypeConverterClasses (CoreDatabase_Impl names it getTypeConverters) */
    open fun m(): Map<KClass<*>, List<*>> = getTypeConverters()

    /**
     * Reached only through the default m, which is how Room's hook gets the superclass result
     * unless it is overridden.
     */
    open fun getTypeConverters(): Map<KClass<*>, List<*>> = super.getRequiredTypeConverterClasses()

    /**
     * The specs are copied into a LinkedHashMap, keeping their iteration order, because d takes
     * that concrete type. The unchecked cast does not check elements, so an element that is not a
     * Migration only fails when Room uses it.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = d(LinkedHashMap(autoMigrationSpecs)) as List<Migration>

    /**
     * Delegates entirely to e, whose default throws.
     */
    override fun createInvalidationTracker(): InvalidationTracker = e()

    override fun createOpenDelegate(): RoomOpenDelegateMarker = f()

    /**
     * Unchecked cast of whatever l returns; elements are not checked here.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        l() as Set<KClass<out AutoMigrationSpec>>

    /**
     * Same unchecked pattern as above, over m's map of converter classes.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        m() as Map<KClass<*>, List<KClass<*>>>

    /**
     * clearAllTables is generated per database; the first commit's generated databases carry none
     * (nothing in the app clears a whole database), so it is refused here.
     */
    override fun clearAllTables(): Unit =
        throw UnsupportedOperationException("clearAllTables is not generated for ${javaClass.name}")

    /** RoomDatabase.internalInitInvalidationTracker (protected), for the generated open delegate. */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) =
        internalInitInvalidationTracker(connection)
}

/**
 * Short names for Room's transaction types; the b and d extensions take a Transactor and pass
 * their arguments straight through.
 */
typealias f0_2 = Transactor.SQLiteTransactionType
typealias g0_2 = Transactor
typealias h_2 = InvalidationTracker

/** Transactor.withTransaction */
suspend fun <R> Transactor.b(
    type: Transactor.SQLiteTransactionType,
    block: suspend TransactionScope<R>.() -> R,
): R = withTransaction(type, block)

/** PooledConnection.usePrepared */
suspend fun <R> Transactor.d(sql: String, block: (SQLiteStatement) -> R): R = usePrepared(sql, block)

/** kotlin.lazy(mode, initializer), the static r6.Lazies.x / r6.w_2.x */
object Lazies {
    // Each call makes a new Lazy. mode sets the locking: SYNCHRONIZED runs initializer at most
    // once under a lock, while NONE has no locking.
    @JvmStatic
    fun x(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
}
