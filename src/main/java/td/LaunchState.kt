/*
 * Two states telling the first app start from every later start.
 */
package td

/** Whether this start of the app is its first one on the device (FIRST_TIME) or a later one. */
enum class LaunchState {
    FIRST_TIME,
    RETURNING,
}
