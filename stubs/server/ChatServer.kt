// Stands for the chat's messaging service (the deployment's REST API and event stream, the URL
// chat.SalesforceChatManager configures), which can't be reached from here. A small working
// replacement on this machine's loopback: it issues guest tokens per device and checks them, keeps
// each device's conversations with their participants and entries, creates, lists and closes them,
// records typing, acknowledgements and device registrations, and streams the entries added to a
// device's conversations as server-sent events. Only the endpoints and fields the compiled callers
// use (auth.AuthTokenApi, app.conversation2.ConversationApi, events.ServerSentEventsManager).
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The API, relative to [baseUrl] (every path but the two token ones needs `Authorization: Bearer
 * <token>` of an issued token: 401 otherwise; a conversation of another device is 404):
 * - POST iamessage/v1/authorization/unauthenticated/persistedToken `{orgId, esDeveloperName,
 *   deviceId}` -> `{"accessToken"}` (a new token for that device; its earlier ones stop working).
 * - POST iamessage/v1/queries/conversation/list `{limit, conversationId?, anchorTimestamp?}` ->
 *   `{"conversations": [...]}`, the device's newest first (created before the anchor when given).
 * - POST iamessage/v1/conversation `{conversationId, esDeveloperName, routingAttributes,
 *   idempotencyKey}` -> the new open conversation; 409 when the id exists.
 * - DELETE iamessage/v1/conversation/{id}/session?esDeveloperName= -> 200, the conversation closes.
 * - POST iamessage/v1/conversation/{id}/message (a message) -> 202, kept as the user's entry;
 *   .../entry (typing), .../deliveryAcknowledgeEntries, .../readAcknowledgeEntry -> 202, recorded.
 * - POST iamessage/v1/queries/conversation/{id}/entries `{limit, anchorTimestamp?, sortOrder}` ->
 *   `{"conversationEntries": [...]}`.
 * - GET iamessage/v1/conversation/{id}/transcript -> the entries as a PDF, one line each.
 * - POST iamessage/v1/conversation/{id}/file (multipart: `messageEntry` `{message: {id, fileId,
 *   text?}}` and the file part `fileData`) -> 202; the file is kept in [files] and the user's entry
 *   holds it as an attachment (`content: {text?, attachments: [{id, name, mimeType, url}]}`);
 *   GET files/{fileId} -> the file's bytes (our own path: the client downloads from the entry's url).
 * - POST iamessage/v1/device/registerDeviceCapabilities -> 202, recorded in [registrations].
 * - GET telretor/v1/embedded-service-config?esConfigName=&orgId=&language=&overrideLanguage= (no token)
 *   -> `{"telreTorConfig": <the deployment's config in [embeddedConfigs]>, "timestamp"}`; 404 for a
 *   deployment it holds none for.
 * - GET eventrouter/v1/sse -> `text/event-stream`: one `event: <entryType>` with `data: <entry>` per
 *   entry added to the device's conversations after the stream opened (our own path: the first
 *   commit names none).
 *
 * Use: `val chat = ChatServer().start().useForApp()` (sets chat.ChatSettings.serviceUrlOverride);
 * [agentSays] adds an agent's message, [agentSendsFile] one with a file; [stop] at the end. Every
 * request is kept in [requests].
 */
class ChatServer {
    data class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    class Conversation(val id: UUID, val deviceId: String, val developerName: String, val routingAttributes: JsonObject?, val createdAt: Long) {
        @Volatile var endedAt: Long? = null
        val entries = CopyOnWriteArrayList<JsonObject>()
        val typing = CopyOnWriteArrayList<Long>()
        val acknowledgements = CopyOnWriteArrayList<String>()
        val open get() = endedAt == null
    }

    val requests = CopyOnWriteArrayList<Request>()
    val conversations = ConcurrentHashMap<UUID, Conversation>()

    /** The deployments' embedded-service configuration (`telreTorConfig`) by config (developer) name. */
    val embeddedConfigs = ConcurrentHashMap<String, JsonObject>()

    /** Device registration bodies by device id. */
    val registrations = ConcurrentHashMap<String, MutableList<String>>()

    class StoredFile(val id: String, val name: String, val mimeType: String, val bytes: ByteArray)

    /** Uploaded files by file id. */
    val files = ConcurrentHashMap<String, StoredFile>()

    private val deviceOf = ConcurrentHashMap<String, String>()
    private val streams = ConcurrentHashMap<String, MutableList<LinkedBlockingQueue<String>>>()
    private var http: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${checkNotNull(http) { "not started" }.address.port}/"

    fun start(): ChatServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "chat-server").apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try { handle(exchange) } catch (e: Exception) { runCatching { exchange.sendResponseHeaders(500, -1) } } finally { exchange.close() }
        }
        server.start()
        http = server
        return this
    }

    /** Points the chat's service setting (chat.ChatSettings.serviceUrlOverride) at this server. */
    fun useForApp(): ChatServer = apply { chat.ChatSettings.serviceUrlOverride = baseUrl }

    fun stop() {
        if (chat.ChatSettings.serviceUrlOverride == http?.let { baseUrl }) chat.ChatSettings.serviceUrlOverride = null
        http?.stop(0)
        http = null
    }

    /** Whether an event stream is open. */
    fun listening(): Boolean = streams.values.any { it.isNotEmpty() }

    /** Every token issued stops working (as when the service rotates its keys). */
    fun revokeTokens() = deviceOf.clear()

    /**
     * An agent's message in [conversationId], citing [citationContent] when given: kept as an entry
     * and streamed to the device.
     */
    fun agentSays(conversationId: UUID, text: String, citationContent: JsonObject? = null): JsonObject {
        val conversation = checkNotNull(conversations[conversationId]) { "No conversation $conversationId" }
        return addEntry(conversation, "Agent", "Agent", messagePayload(text, citationContent))
    }

    /** An agent's message in [conversationId] with a file attached (kept in [files]). */
    fun agentSendsFile(conversationId: UUID, name: String, mimeType: String, bytes: ByteArray): JsonObject {
        val conversation = checkNotNull(conversations[conversationId]) { "No conversation $conversationId" }
        return addFile(conversation, "Agent", "Agent", StoredFile(UUID.randomUUID().toString(), name, mimeType, bytes), null, null)
    }

    private fun handle(exchange: HttpExchange) {
        val bytes = exchange.requestBody.readBytes()
        val body = bytes.toString(Charsets.UTF_8)
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val path = exchange.requestURI.path.split('/').filter { it.isNotEmpty() }.joinToString("/")
        val method = exchange.requestMethod
        requests.add(Request(method, path, headers, body))
        if (path == "iamessage/v1/authorization/unauthenticated/persistedToken" && method == "POST") {
            // orgId and esDeveloperName are read by no code here, so any values get a token for
            // the device, while the real service issues tokens only for an org and deployment it
            // knows.
            val deviceId = field(json(body), "deviceId") ?: return send(exchange, 400, error("deviceId missing"))
            deviceOf.entries.removeIf { it.value == deviceId }
            val token = "guest-" + UUID.randomUUID()
            deviceOf[token] = deviceId
            return send(exchange, 200, buildJsonObject { put("accessToken", token) })
        }
        if (path == "telretor/v1/embedded-service-config" && method == "GET") {
            val name = exchange.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == "esConfigName" }?.getOrNull(1)?.let { java.net.URLDecoder.decode(it, "UTF-8") }
            val config = name?.let { embeddedConfigs[it] } ?: return send(exchange, 404, error("No deployment $name"))
            return send(exchange, 200, buildJsonObject { put("telreTorConfig", config); put("timestamp", System.currentTimeMillis()) })
        }
        val device = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.let { deviceOf[it] }
            ?: return send(exchange, 401, error("Unauthorized"))
        if (path == "eventrouter/v1/sse" && method == "GET") return stream(exchange, device)
        if (path == "iamessage/v1/device/registerDeviceCapabilities" && method == "POST") {
            registrations.getOrPut(device) { CopyOnWriteArrayList() }.add(body)
            return send(exchange, 202, null)
        }
        if (path == "iamessage/v1/queries/conversation/list" && method == "POST") return send(exchange, 200, list(device, json(body)))
        if (path == "iamessage/v1/conversation" && method == "POST") return create(exchange, device, json(body))
        if (path.startsWith("files/") && method == "GET") {
            val file = files[path.removePrefix("files/")] ?: return send(exchange, 404, error("No such file"))
            exchange.responseHeaders.add("Content-Type", file.mimeType)
            exchange.sendResponseHeaders(200, if (file.bytes.isEmpty()) -1 else file.bytes.size.toLong())
            return exchange.responseBody.write(file.bytes)
        }
        val (query, id, action) = Regex("iamessage/v1/(queries/)?conversation/([^/]+)/(\\w+)").matchEntire(path)?.destructured
            ?: return send(exchange, 404, error("No such path"))
        val conversation = runCatching { conversations[UUID.fromString(id)] }.getOrNull()?.takeIf { it.deviceId == device }
            ?: return send(exchange, 404, error("No conversation $id"))
        when {
            query.isNotEmpty() && action == "entries" && method == "POST" -> send(exchange, 200, entries(conversation, json(body)))
            action == "session" && method == "DELETE" -> {
                // Closing only sets endedAt: no event reaches the device's open streams, while the
                // real service tells the client over its event stream that the conversation
                // closed.
                conversation.endedAt = conversation.endedAt ?: System.currentTimeMillis()
                send(exchange, 200, null)
            }
            action == "message" && method == "POST" -> {
                val message = json(body) ?: return send(exchange, 400, error("Unreadable message"))
                addEntry(conversation, device, "EndUser", buildJsonObject { put("id", UUID.randomUUID().toString()); put("abstractMessage", message) })
                send(exchange, 202, null)
            }
            action == "file" && method == "POST" -> upload(exchange, conversation, device, headers["content-type"].orEmpty(), bytes)
            action == "entry" && method == "POST" -> { conversation.typing.add(System.currentTimeMillis()); send(exchange, 202, null) }
            action.endsWith("AcknowledgeEntries") || action.endsWith("AcknowledgeEntry") -> {
                conversation.acknowledgements.add(action)
                send(exchange, 202, null)
            }
            action == "transcript" && method == "GET" -> {
                val bytes = pdf(conversation.entries.map { "${it["senderDisplayName"]?.jsonPrimitive?.content}: ${it["payload"]}" })
                exchange.responseHeaders.add("Content-Type", "application/pdf")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
            else -> send(exchange, 404, error("No such path"))
        }
    }

    /** A one-page PDF of [lines] (Helvetica, ASCII, uncompressed), as the service sends a transcript. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.joinToString(" ") { line ->
            "(" + line.map { if (it in ' '..'~') it else '?' }.joinToString("").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*"
        }
        val content = "BT /F1 10 Tf 12 TL 40 800 Td $text ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }

    private fun create(exchange: HttpExchange, device: String, body: JsonObject?) {
        val id = field(body, "conversationId")?.let { runCatching { UUID.fromString(it) }.getOrNull() }
            ?: return send(exchange, 400, error("conversationId missing"))
        val conversation = Conversation(id, device, field(body, "esDeveloperName") ?: "", body?.get("routingAttributes") as? JsonObject, System.currentTimeMillis())
        if (conversations.putIfAbsent(id, conversation) != null) return send(exchange, 409, error("Conversation $id exists"))
        send(exchange, 200, conversationJson(conversation))
    }

    /** A multipart upload: the file is kept and added to the conversation as the user's attachment entry. */
    private fun upload(exchange: HttpExchange, conversation: Conversation, device: String, contentType: String, bytes: ByteArray) {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').ifEmpty { return send(exchange, 400, error("Not multipart")) }
        val parts = String(bytes, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "").ifEmpty { return@mapNotNull null }
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to (head to part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
        val message = json(parts["messageEntry"]?.second.orEmpty())?.get("message") as? JsonObject
        val (head, content) = parts["fileData"] ?: return send(exchange, 400, error("fileData missing"))
        message ?: return send(exchange, 400, error("messageEntry missing"))
        val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "file"
        val mimeType = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream"
        val file = StoredFile(field(message, "fileId") ?: UUID.randomUUID().toString(), fileName, mimeType, content.toByteArray(Charsets.ISO_8859_1))
        addFile(conversation, device, "EndUser", file, field(message, "id"), field(message, "text"))
        send(exchange, 202, null)
    }

    /** Keeps [file] and adds it to [conversation] as an attachment message of [subject], with [text]. */
    private fun addFile(conversation: Conversation, subject: String, role: String, file: StoredFile, id: String?, text: String?): JsonObject {
        files[file.id] = file
        val attachment = buildJsonObject { put("id", file.id); put("name", file.name); put("mimeType", file.mimeType); put("url", baseUrl + "files/" + file.id) }
        val payload = buildJsonObject {
            put("id", id ?: UUID.randomUUID().toString())
            put("abstractMessage", buildJsonObject {
                put("content", buildJsonObject { text?.let { put("text", it) }; put("attachments", JsonArray(listOf(attachment))) })
            })
        }
        return addEntry(conversation, subject, role, payload)
    }

    private fun list(device: String, body: JsonObject?): JsonObject {
        val limit = body?.get("limit")?.jsonPrimitive?.intOrNull ?: 20
        val only = field(body, "conversationId")
        val anchor = body?.get("anchorTimestamp")?.jsonPrimitive?.longOrNull
        val found = conversations.values
            .filter { it.deviceId == device && (only == null || it.id.toString() == only) && (anchor == null || it.createdAt < anchor) }
            .sortedByDescending { it.createdAt }
            .take(limit)
        return buildJsonObject { put("conversations", JsonArray(found.map(::conversationJson))) }
    }

    private fun entries(conversation: Conversation, body: JsonObject?): JsonObject {
        val limit = body?.get("limit")?.jsonPrimitive?.intOrNull ?: 20
        val anchor = body?.get("anchorTimestamp")?.jsonPrimitive?.longOrNull
        val ascending = field(body, "sortOrder").equals("Ascending", ignoreCase = true)
        val all = conversation.entries.sortedBy { it["timestamp"]!!.jsonPrimitive.long() }
        val page = if (ascending) all.filter { anchor == null || it.timestamp() > anchor }.take(limit)
        else all.reversed().filter { anchor == null || it.timestamp() < anchor }.take(limit)
        return buildJsonObject { put("conversationEntries", JsonArray(page)) }
    }

    private fun addEntry(conversation: Conversation, subject: String, role: String, payload: JsonObject): JsonObject {
        val entry = buildJsonObject {
            put("senderDisplayName", if (role == "EndUser") "You" else role)
            put("conversationId", conversation.id.toString())
            put("sender", participant(subject, role))
            put("payload", payload)
            put("entryType", "Message")
            put("identifier", payload["id"]?.jsonPrimitive?.contentOrNull ?: UUID.randomUUID().toString())
            put("timestamp", System.currentTimeMillis() + conversation.entries.size)
            put("status", "Sent")
        }
        conversation.entries.add(entry)
        streams[conversation.deviceId]?.forEach { it.add("event: Message\ndata: $entry\n\n") }
        return entry
    }

    private fun stream(exchange: HttpExchange, device: String) {
        val queue = LinkedBlockingQueue<String>()
        val queues = streams.getOrPut(device) { CopyOnWriteArrayList() }
        queues.add(queue)
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        try {
            exchange.responseBody.write(":ok\n\n".toByteArray())
            exchange.responseBody.flush()
            while (http != null) {
                val event = queue.poll(200, TimeUnit.MILLISECONDS) ?: continue
                exchange.responseBody.write(event.toByteArray())
                exchange.responseBody.flush()
            }
        } finally {
            queues.remove(queue)
        }
    }

    private fun conversationJson(c: Conversation) = buildJsonObject {
        put("identifier", c.id.toString())
        put("status", if (c.open) "Open" else "Closed")
        put("createdAt", c.createdAt)
        c.endedAt?.let { put("endedAt", it) }
        val participants = buildJsonArray { add(participant(c.deviceId, "EndUser")) }
        put("participants", participants)
        put("activeParticipants", if (c.open) participants else JsonArray(emptyList()))
        // Always 0 in this stub, whatever entries the conversation holds, while the real service
        // counts the entries the device has not read.
        put("unreadMessageCount", 0)
    }

    private fun participant(subject: String, role: String) = buildJsonObject {
        put("subject", subject)
        put("isLocal", role == "EndUser")
        put("roleType", role)
        put("displayName", if (role == "EndUser") "You" else role)
    }

    private fun messagePayload(text: String, citationContent: JsonObject? = null) = buildJsonObject {
        put("id", UUID.randomUUID().toString())
        put("abstractMessage", buildJsonObject {
            put("content", buildJsonObject { put("text", text); citationContent?.let { put("citationContent", it) } })
        })
    }

    private fun JsonObject.timestamp() = this["timestamp"]!!.jsonPrimitive.long()
    private fun JsonPrimitive.long() = longOrNull ?: 0L
    private fun json(body: String): JsonObject? = runCatching { Json.parseToJsonElement(body) as? JsonObject }.getOrNull()
    private fun field(body: JsonObject?, name: String) = (body?.get(name) as? JsonPrimitive)?.contentOrNull
    private fun error(message: String) = buildJsonObject { put("message", message) }

    private fun send(exchange: HttpExchange, status: Int, answer: JsonElement?) {
        if (answer == null) return exchange.sendResponseHeaders(status, -1)
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
