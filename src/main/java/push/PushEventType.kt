/*
 * Each constant's eventName, not its enum name, is the string reported to Optimove.
 */
package push

/** What happened to a push notification, as reported to Optimove. */
enum class PushEventType(val eventName: String) {
    OPEN("notification_open"),
    DISMISSED("notification_dismissed"),
}
