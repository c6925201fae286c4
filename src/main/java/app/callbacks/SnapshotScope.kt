/*
 * Forwards to awaitEachGesture, which runs the block once per gesture, waits for every pointer to
 * lift before the next run, and loops until cancelled.
 */
package app.callbacks

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** DragPointerHandler's gesture loop runner: foundation's awaitEachGesture, for the Java caller. */
object SnapshotScope {
    @JvmStatic
    suspend fun withSnapshot(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)
}
