/*
 * Base class for a lazily produced database value whose initializer is a DatabaseInitializer built
 * from the given factory, name and fixed version. The companion holds a shared, reassignable
 * factory and a logger.
 */
package app.database3

import app.network2.LazyValue
import app.database.DatabaseInitializer
import app.ui.LambdaDispatcher
import java.util.logging.Logger

abstract class DatabaseHolder<T>(
    name: String?,
    databaseFactory: Function3<*, *, *, *>,
    fixedVersion: Int,
) : LazyValue<T>(
    DatabaseInitializer(databaseFactory, name, fixedVersion, 1),
) {
    companion object {
        @JvmField
        var factory: Function2<*, *, *> = LambdaDispatcher(5)

        @JvmField
        val LOGGER: Logger = Logger.getLogger("DatabaseSingleton")
    }
}
