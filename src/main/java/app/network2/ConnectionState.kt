/*
 * Two values only, so a when over them needs no else.
 */
package app.network2

/** The network state NetworkMonitor's flow gives (NetworkStateCallback's two states). */
enum class ConnectionState {
    Connected,
    Offline,
}
