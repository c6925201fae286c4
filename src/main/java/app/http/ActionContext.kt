// app.http.ActionContext is the Ktor HttpClient the typed REST services send through (Ktorfit.httpClient).
package app.http

typealias ActionContext = io.ktor.client.HttpClient
