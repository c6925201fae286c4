package app.builders

/** The app's Ktor HTTP client, under the name the start coordinator uses for the token refresh. */
typealias ActionContext = io.ktor.client.HttpClient
