/*
 * Gives app.events.SessionEvent the webclient name that handleSessionEvent takes.
 */
package webclient

typealias SessionEvent = app.events.SessionEvent
