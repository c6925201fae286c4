// Written from app.events.WebBridge.loadBody (a parameter type); nothing implements, builds or reads
// one, so it declares no members.
package webrequest

/**
 * Declares no members, so it serves only as a parameter's type.
 */
interface RequestBody
