// Bridge: minified names in package `pm` joined to Ktor's content negotiation plugin.
@file:Suppress("unused", "ClassName")

package pm

/** io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig */
typealias b_2 = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
