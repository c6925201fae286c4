// Stand-in for the chat (messaging) SERVICE the app's REST calls go to (app/conversation2/ConversationApi,
// auth/AuthTokenApi): a small HTTP server on 127.0.0.1 that stores what it is sent and answers from it.
package chatservice

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Start with [start]; [baseUrl] is the service URL to give CoreConfiguration. Everything received
 * is kept in the public maps, so a check can read what the app sent.
 */
class LocalChatService(port: Int = 0) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()

    /** Tokens issued, with the token request that got each one. */
    val tokens = ConcurrentHashMap<String, JsonObject>()
    /** Conversations by id (the service's view: identifier, status, times, routing attributes). */
    val conversations = ConcurrentHashMap<String, JsonObject>()
    /** Entries (messages) by conversation id, in arrival order. */
    val entries = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    /** Typing indicators and delivery/read acknowledgements by conversation id: (kind, body). */
    val events = ConcurrentHashMap<String, CopyOnWriteArrayList<Pair<String, JsonElement>>>()
    /** Device registrations (push token or capabilities only), in arrival order. */
    val devices = CopyOnWriteArrayList<JsonObject>()
    /** Uploaded files by file id: (conversation id, raw multipart body). */
    val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, JsonObject().apply { addProperty("message", e.toString()) })
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): LocalChatService = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(x: HttpExchange) {
        val path = x.requestURI.path.trimStart('/').removePrefix("iamessage/v1/")
        val method = x.requestMethod
        val body = x.requestBody.readBytes()
        if (path.startsWith("authorization/")) return issueToken(x, body)
        if (path.startsWith("files/") && method == "GET") {
            val file = files[path.removePrefix("files/")] ?: return send(x, 404, null)
            return sendBytes(x, 200, "application/octet-stream", file.second)
        }
        val auth = x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (auth == null || !tokens.containsKey(auth)) return send(x, 401, JsonObject().apply { addProperty("message", "Unauthorized") })
        val parts = path.split('/')
        when {
            method == "POST" && path == "conversation" -> createConversation(x, json(body))
            method == "POST" && path == "queries/conversation/list" -> listConversations(x, json(body))
            method == "POST" && path == "device/registerDeviceCapabilities" -> {
                devices.add(json(body)); send(x, 202, null)
            }
            parts.size == 4 && parts[0] == "queries" && parts[3] == "entries" && method == "POST" -> listEntries(x, parts[2], json(body))
            parts.size == 3 && parts[0] == "conversation" -> conversationCall(x, method, parts[1], parts[2], body)
            else -> send(x, 404, JsonObject().apply { addProperty("message", "No route for $method /$path") })
        }
    }

    private fun issueToken(x: HttpExchange, body: ByteArray) {
        val token = "local." + UUID.randomUUID()
        tokens[token] = if (body.isEmpty()) JsonObject() else json(body)
        send(x, 200, JsonObject().apply { addProperty("accessToken", token) })
    }

    private fun createConversation(x: HttpExchange, request: JsonObject) {
        val id = request.get("conversationId").asString
        val conversation = JsonObject().apply {
            addProperty("identifier", id)
            addProperty("status", "Open")
            addProperty("createdAt", System.currentTimeMillis())
            add("routingAttributes", request.get("routingAttributes"))
            add("participants", JsonArray())
            add("activeParticipants", JsonArray())
            addProperty("unreadMessageCount", 0)
        }
        // A second create of the same id is a conflict, as on the real service.
        if (conversations.putIfAbsent(id, conversation) != null) return send(x, 409, null)
        send(x, 201, conversation)
    }

    private fun listConversations(x: HttpExchange, request: JsonObject) {
        val only = request.get("conversationId")?.takeUnless { it.isJsonNull }?.asString
        val anchor = request.get("anchorTimestamp")?.takeUnless { it.isJsonNull }?.asLong
        val limit = request.get("limit")?.asInt ?: 10
        val list = conversations.values
            .filter { only == null || it.get("identifier").asString == only }
            .filter { anchor == null || it.get("createdAt").asLong < anchor }
            .sortedByDescending { it.get("createdAt").asLong }
            .take(limit)
        send(x, 200, JsonObject().apply { add("conversations", gson.toJsonTree(list)) })
    }

    private fun listEntries(x: HttpExchange, conversationId: String, request: JsonObject) {
        val anchor = request.get("anchorTimestamp")?.takeUnless { it.isJsonNull }?.asLong
        val limit = request.get("limit")?.asInt ?: 20
        val ascending = request.get("sortOrder")?.asString == "Ascending"
        val all = entries[conversationId].orEmpty()
            .filter { anchor == null || (if (ascending) it.get("timestamp").asLong > anchor else it.get("timestamp").asLong < anchor) }
        val page = (if (ascending) all.sortedBy { it.get("timestamp").asLong } else all.sortedByDescending { it.get("timestamp").asLong }).take(limit)
        send(x, 200, JsonObject().apply { add("conversationEntries", gson.toJsonTree(page)) })
    }

    private fun conversationCall(x: HttpExchange, method: String, id: String, action: String, body: ByteArray) {
        val conversation = conversations[id] ?: return send(x, 404, JsonObject().apply { addProperty("message", "No conversation $id") })
        when {
            method == "DELETE" && action == "session" -> {
                conversation.addProperty("status", "Closed")
                conversation.addProperty("endedAt", System.currentTimeMillis())
                send(x, 200, null)
            }
            method == "POST" && action == "message" -> {
                val entry = JsonObject().apply {
                    addProperty("identifier", UUID.randomUUID().toString())
                    addProperty("conversationId", id)
                    addProperty("entryType", "Message")
                    addProperty("timestamp", System.currentTimeMillis())
                    add("payload", json(body))
                }
                entries.getOrPut(id) { CopyOnWriteArrayList() }.add(entry)
                send(x, 202, entry)
            }
            method == "POST" && action == "file" -> {
                val fileId = UUID.randomUUID().toString()
                files[fileId] = id to body
                send(x, 202, JsonObject().apply { addProperty("url", baseUrl + "files/" + fileId) })
            }
            method == "GET" && action == "transcript" -> {
                val text = entries[id].orEmpty().joinToString("\n") { "${it.get("timestamp")}: ${it.get("payload")}" }
                sendBytes(x, 200, "text/plain; charset=utf-8", text.toByteArray())
            }
            method == "POST" && action in setOf("entry", "deliveryAcknowledgeEntries", "readAcknowledgeEntry") -> {
                events.getOrPut(id) { CopyOnWriteArrayList() }.add(action to JsonParser.parseString(String(body)))
                send(x, 202, null)
            }
            else -> send(x, 404, JsonObject().apply { addProperty("message", "No route for $method $action") })
        }
    }

    private fun json(body: ByteArray): JsonObject =
        if (body.isEmpty()) JsonObject() else JsonParser.parseString(String(body)).asJsonObject

    private fun send(x: HttpExchange, code: Int, body: JsonElement?) =
        sendBytes(x, code, "application/json", (body?.let { gson.toJson(it) } ?: "").toByteArray())

    private fun sendBytes(x: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        x.responseHeaders.set("Content-Type", type)
        x.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) x.responseBody.use { it.write(bytes) }
    }
}
