// Bridge: app.dispatch.ChatPalette is the markdown renderer's AnnotatorSettings (the link styles and
// annotators a markdown table's cells are built with).
package app.dispatch

/**
 * Lets code in app.dispatch name the markdown renderer's annotator settings and the app's
 * view-model base without their full packages.
 */
typealias ChatPalette = com.mikepenz.markdown.annotator.AnnotatorSettings

/** The app's view-model base (app.navigation.DelegatingNavigator2 extends it under this name). */
typealias BaseViewModel = app.base.BaseViewModel
