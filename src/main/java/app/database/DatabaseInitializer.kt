/*
 * Builds the database file name from an optional prefix, then calls a three-argument factory with
 * the context, that name and a null helper factory, and returns what the factory builds.
 */
package app.database

/**
 * The initializer app.database3.DatabaseHolder gives its LazyValue (kind 1, the only one built): given
 * the context, it opens the database once through [databaseFactory] (AuthorizationDatabase's and
 * CoreDatabase's builders, app.chat.ui.LambdaDispatcher cases 10 and 11), handing it the context,
 * the file name scoped by [name] (null is the core database's [BASE_NAME], any other name
 * "$name-[BASE_NAME]") and the open-helper factory.
 *
 * The open-helper factory is null (Room's own SQLite helper): the encrypting one, keyed for
 * [fixedVersion], is made by app.sdk.core.Flavour's computeHmacToken, which stays left out, and
 * SQLCipher's native library does not load on the JVM.
 */
class DatabaseInitializer(
    private val databaseFactory: Function3<*, *, *, *>,
    private val name: String?,
    fixedVersion: Int,
    kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Any?): Any? {
        // A name "auth" gives "auth-smi_core.db"; a null name gives "smi_core.db".
        val fileName = if (name == null) BASE_NAME else "$name-$BASE_NAME"
        // Nothing is cached here: every invoke calls the factory again.
        return (databaseFactory as (Any?, Any?, Any?) -> Any?)(context, fileName, null)
    }

    companion object {
        const val BASE_NAME = "smi_core.db"
    }
}
