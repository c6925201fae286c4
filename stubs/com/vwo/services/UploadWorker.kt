// Stand-in for the VWO SDK's upload worker (com.vwo.services.UploadWorker), which no registry serves
// here. Written from its one caller, the frame app.upload.UploadWorkerContinuation (its upload step a()):
// it uploads each registered SDK container's pending events through the app's batch upload.
package com.vwo.services

import app.vwo.events.BatchUploadResult
import app.vwo.events.ServiceRegistry
import app.vwo.events.initialize

class UploadWorker {
    /** The upload step: one batch upload per registered container. */
    suspend fun a(): List<BatchUploadResult> =
        ServiceRegistry.serviceCache.values.map { it.initialize("Upload worker") }
}
