// Bridge: uh.a_2 is the chat SDK's client configuration (DispatchLambda kind 21's coreConfiguration), uh.d_2 the client (kind 22).
package uh

/**
 * Plain aliases: values pass to and from the SDK types unchanged.
 */
typealias a_2 = com.salesforce.android.smi.core.CoreConfiguration
typealias d_2 = client.CoreClient
