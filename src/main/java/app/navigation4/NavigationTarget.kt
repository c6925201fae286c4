/*
 * Describes what a web navigation request resolves to. NavigationTarget is the marker type,
 * PageTarget names the native screens, and the aliases and extension properties give
 * OpenNativeTarget and UnknownTarget the names their callers use.
 */
package app.navigation4

/** Where a navigation request from the web points: a native screen or an unknown name. */
interface NavigationTarget

/**
 * The screens the app opens natively, in the order MultiCollector kind 17 (the first commit's
 * collector of these targets) takes their ordinals: a native screen by path, a path, registration
 * (with its redirect), a web page, deposit (with its location), home, biometric settings, my bets
 * (with its tab).
 */
enum class PageTarget { NATIVE_SCREEN, PATH, REGISTRATION, WEB, DEPOSIT, HOME, BIOMETRIC_SETTINGS, MY_BETS }

/** The target names MultiCollector kind 17 uses. */
typealias NativeTarget = NavigationTarget
typealias KnownTarget = OpenNativeTarget

val OpenNativeTarget.screen: PageTarget get() = target

val UnknownTarget.name: String get() = raw
