// Written from app/network2/DispatchLambda.kt kind 14 (JsonConfig.json's Koin module), which binds the
// factory of fd.b_2 to this type; nothing else names either, so they hold no members.
package fd

/**
 * Declares no members, so implementing it needs no code.
 */
interface c_2
