// Written from ComposeSwitchLambda.kt's last kind (issue 18): a group of chat entries (no member is called).
package entries

class EntryGroup
