// The chat nav graph's destinations under the names app/navigation2/ChatNavGraphRoute.kt and
// ChatRouteContent.kt give them: the chat's SMIDestination classes of package app.nav.
@file:Suppress("unused")

package app.navigation

/** The feed. */
typealias NavigationBackTopAppBar = app.nav.ChatFeed

/** The pre-chat screen, with its mode. */
typealias NavRouteTarget = app.nav.DorveNo

/** A form entry's screen. */
typealias Form = app.nav.Form

/** The options screen, and the graph it starts. */
typealias Options = app.nav.OptionsObject
/**
 * Options and OptionsGraph alias two distinct object types, so each one is its own destination
 * with its own serializer, and picking the wrong alias navigates to the other destination.
 */
typealias OptionsGraph = app.nav.OptionsDestinationObject

/** The transcript viewer. */
typealias TranscriptViewer = app.nav.TranscriptViewerObject
