// Bridge: names in package `client` joined to Ktor's client.
// Not joined: client.ChatClient, client.CoreClient, client.Configuration, client.ClientSettings,
// client.PluginContext (the chat SDK's / app's own classes), client.EngineDefaults (not identified).
@file:Suppress("unused")

package client

/**
 * This is only an alias, so HttpClient here is Ktor's own client, and its plugins and close()
 * behave as Ktor defines them.
 */
typealias HttpClient = io.ktor.client.HttpClient

/** The chat client the pre-chat screen is given (VectorPainterLoader.dorveNoScreen): the deployment's CoreClient. */
typealias ChatClient = CoreClient
