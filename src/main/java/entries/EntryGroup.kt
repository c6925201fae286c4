// Written from ComposeSwitchLambda.kt's last kind: a group of chat entries (no member is called).
package entries

/**
 * It declares no members, so an instance carries no state.
 */
class EntryGroup
