/*
 * Creates SQLCipher-backed open helpers, passing the byte array to the SupportOpenHelperFactory
 * constructor. When destructive is anything but -1, the configuration is rebuilt so its callback
 * is a DestructiveCallback that uses destructive as its version threshold, and the helper is then
 * created from that configuration.
 */
package app.database3

import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.logging.Level
import java.util.logging.Logger
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Wrapper of [SupportOpenHelperFactory] which wraps the configured callback in a
 * [DestructiveCallback] unless [destructive] is -1.
 */
class FallbackOpenHelperFactory(
    bytes: ByteArray?,
    private val destructive: Int,
) : SupportOpenHelperFactory(bytes) {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val level = Level.INFO
        val name = configuration.name

        logger.log(
            level,
            "create $name, destructive: $destructive"
        )

        // The rebuilt configuration copies only the context, name and noBackupDirectory flag from
        // the original. The version still comes from the wrapped callback, because
        // DestructiveCallback passes delegate.version to its superclass.
        val config: SupportSQLiteOpenHelper.Configuration = if (destructive != -1) {
            // Wrap callback
            val delegate = configuration.callback
            SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(name)
                .callback(DestructiveCallback(name, destructive, delegate))
                .noBackupDirectory(configuration.useNoBackupDirectory)
                .build()
        } else {
            // Default behaviour
            configuration
        }

        return super.create(config)
    }


    private val logger: Logger = Logger.getLogger("FallbackSupportOpenHelperFactory")
}
