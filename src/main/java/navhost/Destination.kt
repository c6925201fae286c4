// Written from ComposeSwitchLambda.kt's casts: a destination its image and animation kinds carry; no
// member of it is called.
package navhost

/**
 * It has no members and serves only as a type for casts.
 */
class Destination
