package app.client

/**
 * The app's HTTP client factory: the stack that builds the Ktor client (engine and installed
 * plugins) on first use.
 */
typealias HttpClientFactory = networking.NetworkStack
