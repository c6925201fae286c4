/*
 * Builds the messaging service's Retrofit clients from the configuration's service URL. Properties
 * initialise in declaration order: the token API first, then the authorization service that uses
 * it, then the signing client, then the conversation API on that client. Moving a property above
 * one it reads would fail at construction.
 */
package rest

import android.content.SharedPreferences
import app.conversation2.ConversationApi
import auth.AuthInterceptor
import auth.AuthTokenApi
import auth.AuthorizationService
import client.Configuration
import installation.Install
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The messaging service's REST clients: the token API on a plain client, and the conversation API
 * on a client that signs every request through [AuthInterceptor].
 */
internal class RestServiceGraph(configuration: Configuration, install: Install, prefs: SharedPreferences) {
    /** The service URL, ending with a slash. */
    private val baseUrl = configuration.serviceAPI.toString()
        .let { if (it.endsWith("/")) it else "$it/" }

    /**
     * Token requests use a plain client, so they never pass through AuthInterceptor.
     */
    val authTokenApi: AuthTokenApi = retrofit(OkHttpClient()).create(AuthTokenApi::class.java)

    val authorizationService = AuthorizationService(authTokenApi, prefs, configuration, install)

    /**
     * Every conversation request passes through AuthInterceptor with the authorization service
     * built above.
     */
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(AuthInterceptor(authorizationService)).build()

    val conversationApi: ConversationApi = retrofit(client).create(ConversationApi::class.java)

    /**
     * Retrofit rejects a base URL without a trailing slash, which is why baseUrl always ends with
     * one.
     */
    private fun retrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(jsonConverter()).build()

    /**
     * Both clients read and write JSON through EntryJson's Gson.
     */
    private fun jsonConverter(): Converter.Factory = GsonConverterFactory.create(EntryJson.gson)
}
