// Stand-in for the chat SDK's device-registration bodies (not served by any registry); written
// from their callers (RegisterDeviceJob, ConversationApi).
package com.salesforce.android.smi.remote.internal.dto.request

/** Registers this device with the messaging service: with a push token, or capabilities only. */
sealed class RegisterDeviceRequest {
    /** Registers the device for push notifications under [pushToken]. */
    data class RegisterPushNotificationsRequest(val pushToken: String) : RegisterDeviceRequest()

    /** Registers the device's capabilities only, with no push token. */
    class RegisterCapabilitiesRequest : RegisterDeviceRequest() {
        override fun equals(other: Any?): Boolean = other is RegisterCapabilitiesRequest
        override fun hashCode(): Int = javaClass.hashCode()
        override fun toString(): String = "RegisterCapabilitiesRequest()"
    }
}
