package app.database3

import android.content.Context

/**
 * Holds one chat database per process (the base of AuthorizationDatabase.AUTH_DATABASE_SPEC and
 * CoreDatabase.DATABASE_SPEC). [c] builds it on first use with [builder], which is given the
 * application context, the database file name and the open-helper factory, and hands the same
 * instance back afterwards. The factory is null (Room's own SQLite helper): the encrypting
 * [FallbackOpenHelperFactory] needs the SQLCipher key that the left-out app.sdk.core.Flavour derives.
 *
 * [name] scopes the file: null is the core database ([BASE_NAME]), any other name is
 * "$name-[BASE_NAME]". [destructiveVersion] is the schema version from which a failed open of an
 * existing file falls back to onCorruption ([DestructiveCallback]).
 */
open class InputSlotFactory(
    @JvmField val name: String?,
    private val builder: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val destructiveVersion: Int,
) {
    @Volatile
    private var database: Any? = null

    /** The file name this database is stored under. */
    fun fileName(): String = if (name == null) BASE_NAME else "$name-$BASE_NAME"

    /** The database, built on the first call. */
    fun c(context: Context): Any {
        database?.let { return it }
        return synchronized(this) {
            database ?: builder(context.applicationContext, fileName(), null)!!.also { database = it }
        }
    }

    companion object {
        const val BASE_NAME = "smi_core.db"
    }
}
