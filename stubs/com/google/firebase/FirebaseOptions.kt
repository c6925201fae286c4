// Stand-in for FirebaseOptions of the Firebase core SDK (firebase-common), which no registry
// serves here: holds the ids the app built it with (SuperSportsBetApp reads projectId and
// gcmSenderId back).
package com.google.firebase

class FirebaseOptions private constructor(
    val applicationId: String,
    val apiKey: String,
    val projectId: String?,
    val gcmSenderId: String?,
) {
    override fun equals(other: Any?): Boolean =
        other is FirebaseOptions && other.applicationId == applicationId && other.apiKey == apiKey &&
            other.projectId == projectId && other.gcmSenderId == gcmSenderId

    override fun hashCode(): Int = listOf(applicationId, apiKey, projectId, gcmSenderId).hashCode()

    override fun toString(): String =
        "FirebaseOptions(applicationId=$applicationId, projectId=$projectId, gcmSenderId=$gcmSenderId)"

    /**
     * Sets only four ids here, while the real builder also takes a database URL, a storage bucket
     * and a GA tracking id.
     */
    class Builder {
        private var applicationId: String? = null
        private var apiKey: String? = null
        private var projectId: String? = null
        private var gcmSenderId: String? = null

        fun setApplicationId(applicationId: String): Builder = apply { this.applicationId = applicationId }
        fun setApiKey(apiKey: String): Builder = apply { this.apiKey = apiKey }
        fun setProjectId(projectId: String?): Builder = apply { this.projectId = projectId }
        fun setGcmSenderId(gcmSenderId: String?): Builder = apply { this.gcmSenderId = gcmSenderId }

        /** Application id and API key are required; a blank one throws IllegalArgumentException. */
        fun build(): FirebaseOptions {
            val appId = applicationId
            val key = apiKey
            require(!appId.isNullOrBlank()) { "ApplicationId must be set." }
            require(!key.isNullOrBlank()) { "ApiKey must be set." }
            return FirebaseOptions(appId, key, projectId, gcmSenderId)
        }
    }
}
