// Written from app.main.KeyedSuspendLambda, which hands a key to WebBridgeViewModel.messageHandler.handle(key):
// nothing in the tree says what handling a key does, so handle hands the key back (a plain pass-through).
package app.main

/** The web bridge view model's handler of keys. */
object MessageHandler {
    /**
     * Returns its argument as is, so handle("abc") gives "abc", with no lookup and no state kept
     * between calls.
     */
    fun handle(key: String): String = key
}

/** The handler [KeyedSuspendLambda] hands its key to. */
val WebBridgeViewModel.messageHandler: MessageHandler get() = MessageHandler
