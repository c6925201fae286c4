// Bridge: response.Response is Ktor's HttpResponse; status() its status.
package response

typealias Response = io.ktor.client.statement.HttpResponse

fun io.ktor.client.statement.HttpResponse.status(): io.ktor.http.HttpStatusCode = status
