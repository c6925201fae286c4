// app.actions.ActionContext is the Ktor HttpClient (as app.http.ActionContext and app.builders.ActionContext).
package app.actions

typealias ActionContext = io.ktor.client.HttpClient
