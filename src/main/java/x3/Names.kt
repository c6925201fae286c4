// Bridge: x3.u_2 is Compose UI's DialogWindowProvider (androidx.compose.ui.window); its getWindow_2 is in app/ui/ScreenTexts.kt.
package x3

/**
 * A dialog's content view implements it and exposes that dialog's Window.
 */
typealias u_2 = androidx.compose.ui.window.DialogWindowProvider
