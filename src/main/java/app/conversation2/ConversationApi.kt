/*
 * Declares the messaging backend's HTTP endpoints as a Retrofit interface, with Retrofit supplying
 * the implementation. Each call is a suspend function, and most identify a conversation by a UUID
 * path segment. Calls that return Unit or a parsed DTO throw `HttpException` on a non-2xx status,
 * which the jobs in this package catch and wrap in `Result.Error`. Calls that return
 * `Response<ResponseBody>` do not throw on an error status, so their callers must check the status
 * themselves and close the body.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.remote.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.remote.internal.dto.request.QueryConversationEntriesRequest
import com.salesforce.android.smi.remote.internal.dto.request.QueryConversationsRequest
import com.salesforce.android.smi.remote.internal.dto.request.RegisterDeviceRequest.RegisterCapabilitiesRequest
import com.salesforce.android.smi.remote.internal.dto.request.RegisterDeviceRequest.RegisterPushNotificationsRequest
import com.salesforce.android.smi.remote.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.DeliveryAcknowledgeEntriesRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.remote.internal.dto.response.ConversationEntriesQueryResponse
import com.salesforce.android.smi.remote.internal.dto.response.ConversationsQueryResponse
import com.salesforce.android.smi.remote.internal.dto.response.InternalCoreConversation
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.UUID

interface ConversationApi {
    /**
     * The typing indicator is posted to the generic entry endpoint, and any response body is
     * discarded.
     */
    @POST("iamessage/v1/conversation/{conversationId}/entry")
    suspend fun sendTypingIndicator(
        @Body body: TypingStartedIndicatorRequest,
        @Path("conversationId") conversationId: UUID,
    )

    /**
     * The server's conversation is parsed into a DTO here. `CreateConversationJob` converts it and
     * starts conflict recovery when the status is 409.
     */
    @POST("iamessage/v1/conversation")
    suspend fun createConversation(@Body request: CreateConversationRequest): InternalCoreConversation

    @POST("iamessage/v1/conversation/{conversationId}/deliveryAcknowledgeEntries")
    suspend fun acknowledgeDelivery(
        @Body deliveryAcknowledgeEntriesRequest: DeliveryAcknowledgeEntriesRequest,
        @Path("conversationId") conversationId: UUID,
    )

    /**
     * Shares its endpoint with `registerCapabilities`. `RegisterDeviceJob` picks this one when the
     * push token is non-empty.
     */
    @POST(value = "iamessage/v1/device/registerDeviceCapabilities")
    suspend fun registerPushNotifications(@Body request: RegisterPushNotificationsRequest)

    /**
     * Chosen by `RegisterDeviceJob` when the stored push token is an empty string.
     */
    @POST(value = "iamessage/v1/device/registerDeviceCapabilities")
    suspend fun registerCapabilities(@Body request: RegisterCapabilitiesRequest)

    @POST("iamessage/v1/conversation/{conversationId}/readAcknowledgeEntry")
    suspend fun acknowledgeRead(
        @Body body: ReadAcknowledgeEntriesRequest,
        @Path("conversationId") conversationId: UUID,
    )

    /**
     * The developer name travels as the `esDeveloperName` query parameter, not in a body.
     * `EndSessionJob` passes `repository.developerName`.
     */
    @DELETE("iamessage/v1/conversation/{conversationId}/session")
    suspend fun endSession(
        @Path("conversationId") conversationId: UUID,
        @Query("esDeveloperName") developerName: String,
    )

    /**
     * This is a POST despite being a read, because the limit, id filter and anchor travel in the
     * JSON body.
     */
    @POST("iamessage/v1/queries/conversation/list")
    suspend fun queryConversations(
        @Body request: QueryConversationsRequest,
    ): ConversationsQueryResponse

    /**
     * Paging is driven entirely by the body's limit, anchor timestamp and sort order.
     */
    @POST("iamessage/v1/queries/conversation/{conversationId}/entries")
    suspend fun queryConversationEntries(
        @Body request: QueryConversationEntriesRequest,
        @Path("conversationId") conversationId: UUID,
    ): ConversationEntriesQueryResponse

    @Multipart
    @POST("iamessage/v1/conversation/{conversationId}/file")
    suspend fun uploadFile(
        @Part("messageEntry") messageEntry: RequestBody,
        @Part file: MultipartBody.Part,
        @Path("conversationId") conversationId: UUID,
    ): Response<ResponseBody>

    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    /**
     * Streamed like `downloadFile`, so a long transcript is not held in memory.
     */
    @GET("iamessage/v1/conversation/{conversationId}/transcript")
    @Streaming
    suspend fun getTranscript(@Path("conversationId") conversationId: UUID): Response<ResponseBody>

    /**
     * Returns the raw response, so an error status reaches the caller as a value rather than an
     * exception.
     */
    @POST("iamessage/v1/conversation/{conversationId}/message")
    suspend fun sendMessage(
        @Body body: Message,
        @Path("conversationId") conversationId: UUID,
    ): Response<ResponseBody>
}
