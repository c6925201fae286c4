// Bridge: network.ApiHttpClient is Ktor's HttpClient.
package network

typealias ApiHttpClient = io.ktor.client.HttpClient

/** Ktor's request timeout (io.ktor.client.plugins), which the retry blocks test for. */
typealias NetworkException = io.ktor.client.plugins.HttpRequestTimeoutException
