// Bridge: the chat SDK's shared java.util.logging logger under the name its UI code uses.
@file:Suppress("unused")

package app.logging

/** util.CoreLogger: the messaging client's shared Logger (`Logging.logger.log(Level, msg)`). */
typealias Logging = util.CoreLogger
