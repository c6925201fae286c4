// Bridge: uh.a_2 is the chat SDK's client configuration (DispatchLambda kind 21's coreConfiguration).
package uh

typealias a_2 = com.salesforce.android.smi.core.CoreConfiguration
