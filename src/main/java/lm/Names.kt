// Bridge: minified names in package `lm` joined to Ktor client plugins (io.ktor.client.plugins).
// Not joined: the rest of lm (Ktor client plugin internals: hooks, plugin builders, validator
// configuration, charset/content-negotiation internals) and the static b1.a
// (HttpTimeoutConfig's private checkTimeoutValue).
@file:Suppress("unused", "ClassName")

package lm

import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig

typealias b1 = HttpTimeoutConfig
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
    @JvmField
    val a: HttpTimeoutCapability = HttpTimeoutCapability
}
