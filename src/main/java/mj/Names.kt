// Bridge: mj.q_2 is the chat client's authorisation service (InternalCoreClient's authorizationService).
package mj

/**
 * internal, so q_2 is visible only in this module; it is AuthorizationService itself.
 */
internal typealias q_2 = auth.AuthorizationService
