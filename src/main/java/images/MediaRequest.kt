// images.MediaRequest and SharedState.Content, written from ChatComposableLambda kind 11 (Content's restart lambda),
// in compiled form. Nothing reads a member of the request or says what Content shows: plain guess, it draws nothing.
package images

import androidx.compose.runtime.Composer
import app.core2.SharedState

/**
 * MediaRequest has no members, so instances carry nothing beyond their identity.
 */
class MediaRequest

/**
 * Content is an empty extension on SharedState: it draws nothing and reads none of its arguments.
 */
@Suppress("UNUSED_PARAMETER")
fun SharedState.Content(request: MediaRequest, composer: Composer, changed: Int) {}
