// Written from app.events.WebBridge.setCallback (a parameter type); nothing implements, builds or reads
// one, so it declares no members.
package app.events

/**
 * Any class implementing this empty interface can be handed to setCallback.
 */
interface WebCallback
