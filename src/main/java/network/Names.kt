// Bridge: network.ApiHttpClient is Ktor's HttpClient.
package network

typealias ApiHttpClient = io.ktor.client.HttpClient
