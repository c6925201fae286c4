package events

import okhttp3.OkHttpClient
import java.net.URL

/** Holds what the server-sent-events connection is opened with: the authorised client and service URL. */
class ServerSentEventsManager(val client: OkHttpClient, val serviceUrl: URL)
