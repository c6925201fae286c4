/*
 * A coroutine body chosen by switchId: case 0 runs the view model's permission check, and every
 * other value passes key to its message handler.
 */
package app.main

import kotlinx.coroutines.CoroutineScope

class KeyedSuspendLambda(
    private val viewModel: WebBridgeViewModel,
    private val key: String,
    private val switchId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (switchId) {
            0 -> {
                viewModel.permissionChecker.check()
            }
            else -> {
                viewModel.messageHandler.handle(key)
            }
        }

    }

}
