/*
 * Exposes one shared java.util.logging Logger, named for the messaging core.
 */
package util

import java.util.logging.Logger

/** The messaging client's shared logger. */
object CoreLogger {
    @JvmField
    val logger: Logger = Logger.getLogger("com.salesforce.android.smi.core")
}
