// Bridge: response.Response is Ktor's HttpResponse.
package response

/**
 * Java callers and other packages can use this shorter name.
 */
typealias Response = io.ktor.client.statement.HttpResponse
