// Bridge: Coil's painter states under the names the chat's image callbacks use.
@file:Suppress("unused")

package app.events

/** coil3.compose.AsyncImagePainter.State.Success: what AsyncImage hands its onSuccess callback. */
typealias PlaybackEvent = coil3.compose.AsyncImagePainter.State.Success

/** The navigation events' id source (util.StateUtils) under the name the section store's callback uses. */
typealias StateUtils = util.StateUtils
