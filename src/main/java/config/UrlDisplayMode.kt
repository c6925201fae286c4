/*
 * Declaration order fixes the ordinals: InApp is 0 and Default is 1.
 */
package config

/** Where the chat opens a tapped link: in an in-app browser tab (InApp) or with the system's handler (Default). */
enum class UrlDisplayMode {
    InApp,
    Default,
}
