package app.service

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Base of the chat's remote-configuration clients (EmbeddedConfigClient): hands each client a fresh
 * Retrofit builder, a fresh OkHttp client builder, the request logger and the JSON (Moshi) instance
 * the response DTOs are read with.
 */
abstract class RemoteConfigurationAdapter {
    /** A new Retrofit builder on each read, so clients never share base URLs or factories. */
    val retrofitBuilder: Retrofit.Builder get() = Retrofit.Builder()

    /** A new OkHttp client builder on each read. */
    val clientBuilder: OkHttpClient.Builder get() = OkHttpClient.Builder()

    /** Logs each request line and response status (no headers or bodies). */
    val loggingInterceptor: Interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * The Moshi instance for the DTOs: their generated adapters (XJsonAdapter beside each
     * @JsonClass type) come first, pre-chat fields are read by PreChatFieldJson; other Kotlin classes
     * are read by reflection.
     */
    fun converterSerializer(): Moshi = Moshi.Builder().add(PreChatField::class.java, PreChatFieldJson).addLast(KotlinJsonAdapterFactory()).build()
}
