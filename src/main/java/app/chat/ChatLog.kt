/*
 * A single java.util.logging logger named ChatLog, created once together with the object.
 */
package app.chat

import java.util.logging.Logger

/** The chat UI's logger (ValueConverter case 20 logs image loading to it). */
object ChatLog {
    val logger: Logger = Logger.getLogger("ChatLog")
}
