/*
 * Runs one pointer gesture from the first down until every pointer lifts, passing transform deltas
 * on only for the events a predicate accepts. Calling the object as a two-argument function starts
 * that gesture in the given pointer scope with the given continuation.
 */
package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.coroutines.Continuation

/**
 * One gesture of DragPointerHandler (kind 4, run by awaitEachGesture): a transform gesture that is
 * taken only while [accept] holds for the event (LambdaDispatcher kind 25: zoomed in, or two
 * fingers), so a plain swipe over an unzoomed image passes on to the feed. Each accepted event
 * hands centroid, pan, zoom and rotation to [onGesture] (OffsetClampEffect) and is consumed.
 */
class ScopedBlock(
    @JvmField val accept: (Any?) -> Any?,
    @JvmField val onGesture: (Any?, Any?, Any?, Any?) -> Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * A down counts even if a child already consumed it, so the gesture starts over any content.
     */
    private val block: suspend AwaitPointerEventScope.() -> Unit = {
        awaitFirstDown(requireUnconsumed = false)
        do {
            // Each pass reads one event; the loop ends after the event in which no pointer is
            // still pressed.
            val event: PointerEvent = awaitPointerEvent()
            // accept's result must be exactly true; false, null or a non-Boolean leaves the event
            // unconsumed, so parents can still handle it.
            if (accept(event) == true) {
                val zoom = event.calculateZoom()
                val pan = event.calculatePan()
                val rotation = event.calculateRotation()
                // An event with zoom 1, no pan and no rotation, such as a finger resting still,
                // makes no onGesture call but is still consumed below.
                if (zoom != 1f || pan != Offset.Zero || rotation != 0f) {
                    // useCurrent = false takes the centroid from the pointers' previous positions.
                    onGesture(event.calculateCentroid(useCurrent = false), pan, zoom, rotation)
                }
                // Only changes that moved are consumed, so a still pointer's change stays open for
                // others.
                event.changes.forEach { if (it.positionChanged()) it.consume() }
            }
        } while (event.changes.any { it.pressed })
    }

    /**
     * On the JVM a suspend lambda with receiver is a function of receiver and continuation; the
     * result may be the suspended marker, which the caller's coroutine machinery handles.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as (Any?, Any?) -> Any?).invoke(scope, continuation)
}
