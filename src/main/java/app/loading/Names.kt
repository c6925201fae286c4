// Bridge: names in package `app.loading` joined to Coil.
@file:Suppress("unused")

package app.loading

/** app.loading.LoadingEvent: the state AsyncImage's onLoading callback receives. */
typealias LoadingEvent = coil3.compose.AsyncImagePainter.State.Loading
