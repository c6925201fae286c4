// Bridge: Ktor's HttpClient under the second name the network module uses for it (app.http.ActionContext
// is the first): the primary type of the client definition that Ktorfit and the REST services share.
@file:Suppress("unused")

package app.http

/** io.ktor.client.HttpClient */
typealias ApiClient = io.ktor.client.HttpClient
