/*
 * Names three remote flags, each tied to its lowercase snake_case key string.
 */
package app.config

/** The remote flags the home tabs are built from; [key] is the remote config (VWO) key. */
enum class FlagKey(val key: String) {
    HOME_SCREEN_VARIANT("home_screen_variant"),
    NATIVE_VIRTUALS("native_virtuals"),
    NATIVE_CASINO("native_casino"),
}
