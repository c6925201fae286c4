package client

/**
 * A messaging client for one deployment; the app builds it with core.CoreClientProvider and reads
 * it through its implementation, InternalCoreClient.
 */
interface CoreClient
