/*
 * Uploads a conversation's attachment as one multipart request. It resolves the asset to a file,
 * builds a JSON message entry naming that file, and posts both through ConversationApi.uploadFile
 * for this conversation.
 */
package app.conversation.flow

import app.attachment3.SuspendWorker
import app.conversation2.ConversationApi
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.io.File
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import storage.FileStorage

/**
 * The attachments of one conversation ([conversationId] of the deployment [developerName]): their
 * files are kept in [storage] and uploaded through the conversation API.
 */
class AttachmentRepository(
    private val api: ConversationApi,
    private val developerName: String,
    private val conversationId: UUID,
    val storage: FileStorage,
) {
    /**
     * Uploads [asset]'s file (the stored copy under its name, else its file copied into the storage:
     * SuspendWorker variant 10) as a message of the conversation: the message entry
     * (`{esDeveloperName, message: {id, fileId, text}}`, the file's id being the asset's) and the
     * file's bytes under its name and type. Fails when the asset has no file.
     */
    @JvmOverloads
    suspend fun upload(asset: FileAsset, text: String? = null): Response<ResponseBody> {
        // A null file stops the upload with IllegalStateException before any request is made.
        val file = SuspendWorker(10, null, asset, this).invoke(null) as File? ?: error("No file for the attachment ${asset.name}")
        val entry = buildJsonObject {
            put("esDeveloperName", developerName)
            put("message", buildJsonObject {
                // A new random id on every call, so a retried upload sends a different message id.
                put("id", UUID.randomUUID().toString())
                put("fileId", asset.id)
                // With no text the key is left out, not sent as null.
                text?.let { put("text", it) }
            })
        }
        // Example: an asset named a.jpg of type image/jpeg gives the part fileData with filename
        // a.jpg and that content type. A null name falls back to the file's name, and a malformed
        // type makes toMediaType throw.
        return api.uploadFile(
            entry.toString().toRequestBody("application/json".toMediaType()),
            MultipartBody.Part.createFormData("fileData", asset.name ?: file.name, file.asRequestBody(asset.fileMimeType.toMediaType())),
            conversationId,
        )
    }
}
