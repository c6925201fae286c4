package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.remote.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.remote.internal.dto.request.RegisterDeviceRequest.RegisterCapabilitiesRequest
import com.salesforce.android.smi.remote.internal.dto.request.RegisterDeviceRequest.RegisterPushNotificationsRequest
import java.util.logging.Level

/**
 * One-shot POST that registers this device with the messaging backend.
 *
 * Two shapes:
 *  - non-empty push token → [RegisterPushNotificationsRequest].
 *  - empty push token → [RegisterCapabilitiesRequest].
 *
 * A null push token short-circuits to [Result.Empty]. After a successful request both
 * registration flags are marked on the device registrar. The result carries the
 * [RegisterDeviceRequest] that was sent.
 */
internal class RegisterDeviceJob(
    private val repository: ConversationRepository,
) {
    suspend fun execute(): Result<RegisterDeviceRequest> =
        try {
            val pushToken = repository.deviceRegistrar.readPushToken()
            // Null means no token has been read, so nothing is sent and no flag is marked.
            if (pushToken == null) {
                Result.Empty
            } else {
                val request =
                    if (pushToken.isNotEmpty()) {
                        RegisterPushNotificationsRequest(pushToken = pushToken)
                    } else {
                        RegisterCapabilitiesRequest()
                    }
                // The when needs no else because request is only ever one of these two types.
                when (request) {
                    is RegisterPushNotificationsRequest -> repository.api.registerPushNotifications(request)
                    is RegisterCapabilitiesRequest -> repository.api.registerCapabilities(request)
                }
                // Both flags are marked after either request succeeds, so a capabilities-only
                // registration also marks push as registered. Neither is marked if the call
                // throws.
                repository.deviceRegistrar.markCapabilitiesRegistered()
                repository.deviceRegistrar.markPushRegistered()
                Result.Success(request)
            }
        } catch (e: Exception) {
            repository.logger.log(Level.WARNING, e.message)
            Result.Error(exception = e)
        }
}
