// Bridge: minified names in package `lm` joined to Ktor client plugins (io.ktor.client.plugins).
// Not joined: the rest of lm (Ktor client plugin internals: hooks, plugin builders, validator
// configuration, charset/content-negotiation internals).
// The static b1.a is HttpTimeoutConfig's private checkTimeoutValue: it is reached through the
// public constructor, whose setter runs that check. HttpRequestRetryConfig's shouldRetry and
// shouldRetryOnException are internal to ktor-client-core (reached with the suppression below).
@file:Suppress("unused", "ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lm

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/**
 * b1 is the HttpTimeout plugin's config. Its extensions a, b and c read and write the request,
 * connect and socket timeouts in milliseconds. Companion.a returns a value only after building a
 * config whose constructor checks it, so an invalid value throws there.
 */
typealias b1 = HttpTimeoutConfig
/**
 * The HttpTimeout plugin throws this when a request runs past its request timeout.
 */
typealias r0_2 = io.ktor.client.plugins.HttpRequestTimeoutException

/** HttpTimeoutConfig.requestTimeoutMillis */
var HttpTimeoutConfig.a: Long?
    get() = requestTimeoutMillis
    set(value) { requestTimeoutMillis = value }

/** HttpTimeoutConfig.connectTimeoutMillis */
var HttpTimeoutConfig.b: Long?
    get() = connectTimeoutMillis
    set(value) { connectTimeoutMillis = value }

/** HttpTimeoutConfig.socketTimeoutMillis */
var HttpTimeoutConfig.c: Long?
    get() = socketTimeoutMillis
    set(value) { socketTimeoutMillis = value }

/** The HttpTimeout plugin's engine capability key */
object a1 {
    /**
     * HttpTimeoutCapability is a singleton object, so this field always holds that same instance;
     * engines report it to say that they honour timeouts.
     */
    @JvmField
    val a: HttpTimeoutCapability = HttpTimeoutCapability
}

/** HttpTimeoutConfig.checkTimeoutValue (private): the public constructor runs the same check. */
fun HttpTimeoutConfig.Companion.a(value: Long?): Long? = HttpTimeoutConfig(requestTimeoutMillis = value).requestTimeoutMillis

/** io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder */
typealias f_2 = DefaultRequest.DefaultRequestBuilder

/** io.ktor.client.plugins.UserAgentConfig */
typealias j1_2 = UserAgentConfig

/** UserAgentConfig.agent */
var UserAgentConfig.a: String
    get() = agent
    set(value) { agent = value }

/** io.ktor.client.plugins.HttpRequestRetryConfig */
typealias l0_2 = HttpRequestRetryConfig

/** HttpRequestRetryConfig.shouldRetry (internal) */
var HttpRequestRetryConfig.a: HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
    get() = shouldRetry
    set(value) { shouldRetry = value }

/** HttpRequestRetryConfig.shouldRetryOnException (internal) */
var HttpRequestRetryConfig.b: HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean
    get() = shouldRetryOnException
    set(value) { shouldRetryOnException = value }

/** HttpRequestRetryConfig.maxRetries */
var HttpRequestRetryConfig.f: Int
    get() = maxRetries
    set(value) { maxRetries = value }

/**
 * The static l0_2.a(config): HttpRequestRetryConfig.exponentialDelay() with its defaults. The
 * config class has no companion, so callers name this object instead.
 */
object RetryConfigStatics {
    /**
     * Sets the config's delay to grow exponentially with each retry. It changes config in place,
     * so it belongs inside the plugin's install block.
     */
    @JvmStatic
    fun a(config: HttpRequestRetryConfig) = config.exponentialDelay()
}

/** The client plugins b0.k2_2 case 1 installs: UserAgent (b). */
object m1_2 {
    /**
     * UserAgent puts the agent string, set through UserAgentConfig.a, into each request's
     * User-Agent header.
     */
    @JvmField val b = io.ktor.client.plugins.UserAgent
}

/** DefaultRequest's plugin (b). */
object g_2 {
    /**
     * DefaultRequest merges the URL parts and headers set on its builder (f_2) into every request.
     */
    @JvmField val b = DefaultRequest
}

/** HttpTimeout (b). */
object d1_2 {
    /**
     * HttpTimeout applies the b1 timeouts; installing it is what makes a, b and c take effect.
     */
    @JvmField val b = io.ktor.client.plugins.HttpTimeout
}

/** HttpRequestRetry (c). */
object q0_2 {
    /**
     * HttpRequestRetry decides whether to retry with the a and b predicates above and stops after
     * maxRetries (f) attempts.
     */
    @JvmField val c = io.ktor.client.plugins.HttpRequestRetry
}
