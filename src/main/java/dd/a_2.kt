// Written from app/network2/DispatchLambda.kt kind 14 (JsonConfig.json's Koin module), which binds the
// singleton of bh.d_2 to this type; nothing else names either, so they hold no members.
package dd

/**
 * Declares no members, so a class can implement it with nothing to write.
 */
interface a_2
