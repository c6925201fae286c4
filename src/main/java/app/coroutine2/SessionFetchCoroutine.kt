/*
 * Picks a remote config wait: case 0 awaits the primary, any other value the secondary.
 */
package app.coroutine2

import app.chat.RemoteConfigService

class SessionFetchCoroutine(
    private val caseId: Int
) {
    suspend fun run(): Boolean {
        return when (caseId) {
            0 -> RemoteConfigService.awaitPrimary()
            else -> RemoteConfigService.awaitSecondary()
        }
    }
}
