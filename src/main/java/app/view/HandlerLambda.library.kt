// The bodies of HandlerLambda (HandlerLambda.kt), all copies of library code that the app reaches only
// through the real libraries, moved here unchanged: kind 0 Compose UI's focus search visitor (it reads
// FocusOwnerImpl's internal rootFocusNode), kinds 1 and 2 Segment's plugin update and plugin error
// report closures, kind 3 Compose's list observer disposal, kinds 4 and 5 Compose animation's scale
// and transform-origin blocks, kind 6 Compose UI's AndroidViewHolder draw block (AndroidComposeView's
// internal androidViewsHandler) and the last Compose UI's drag-and-drop target search
// (DragAndDropManager's internal registeredNodes). Left out of the build (left-out.txt).
package app.view

import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import bounds.BoundsChecks
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Settings
import dragdrop.DragDropManager
import dragdrop.DropTargetNode
import dragging.DragEventData
import drawing.PaintScope
import graphics.Canvases
import graphics.LayerScope
import graphics.Origin
import interop.ViewFactoryHolder
import interop.ViewHolder
import kotlin.jvm.internal.Ref
import lists.ListObserverDisposal
import node.NodeUtils
import node.Traversable
import node.TraversalDecision
import node.TreeNode
import platform.HostView
import plugins.AnalyticsPlugin
import plugins.DestinationStep
import plugins.PluginChain
import plugins.PluginKind
import positions.EventPositions
import runtime.ObservedValue
import setup.PluginTracker
import transition.ItemTransition
import transition.TransitionPhase
import transition.TransitionSpec
import graphics.setAlpha
import graphics.setScaleX
import graphics.setScaleY
import graphics.setOrigin

/**
 * Dispatches on kind and reads first, second and third as different types for each kind. Kind 0
 * filters a focus-search candidate, 1 updates an analytics plugin, 2 fills an error map for a
 * failing plugin, and 3 builds a list observer disposal. Kind 4 sets a layer's alpha, scale and
 * origin, 5 picks a transform origin for a transition phase, and 6 draws a wrapped view. The rest
 * test a drag-and-drop target.
 */
private fun HandlerLambda.invokeLibrary(p1: Any?): Any? = when (kind) {
        0 -> {
            val node = p1 as FocusNode
            // Coming back to the start node ends this candidate with false. Reaching the root is
            // treated as an error instead of being passed to onFound.
            if (node == first) {
                false
            } else if (node == (second as FocusController).root) {
                error("Focus search landed at the root.")
            } else {
                (third as Function1<Any?, Any?>).invoke(node) as Boolean
            }
        }
        1 -> {
            val plugin = p1 as AnalyticsPlugin
            // Plugins are tracked by hashCode. An already initialized plugin is updated with 2. A
            // new one is recorded and updated with 1.
            if (((first as PluginTracker).initializedPlugins as Set<*>).contains(plugin.hashCode())) {
                // Membership is tested against first's initializedPlugins, while a newly seen hash
                // is added to the separate set held in second.
                plugin.update(third as Settings, 2)
            } else {
                (second as LinkedHashSet<Int>).add(plugin.hashCode())
                plugin.update(third as Settings, 1)
            }
            Unit
        }
        2 -> {
            val map = p1 as MutableMap<String, String>
            // Throwable.toString gives the class name followed by any message. The map is filled
            // in place, and the block returns Unit.
            map["error"] = (first as Throwable).toString()
            val plugin = second as AnalyticsPlugin
            // Destinations with a non-empty key are named by that key. Others fall back to type
            // plus class name.
            if (plugin is DestinationStep && plugin.key() != "") {
                map["plugin"] = PluginKind.Destination.toString() + "-" + plugin.key()
            } else {
                // For a plugin that is not a destination, the value is the plugin type's string, a
                // hyphen, and Class.toString, which puts the word class before the name.
                map["plugin"] = plugin.getType().toString() + "-" + plugin.javaClass.toString()
            }
            val analytics: Analytics = (third as PluginChain).analytics
            // writekey and message are written last and replace any earlier entries under those
            // keys.
            map["writekey"] = analytics.configuration.writeKey
            map["message"] = "Exception executing plugin"
            Unit
        }
        3 -> {
            // Kind 3 only constructs the disposal object and returns it; nothing is disposed here.
            ListObserverDisposal(first as SnapshotStateList<Any?>, second, third as ItemTransition)
        }
        4 -> {
            val layer = p1 as LayerScope
            val scale = second as ObservedValue?
            val alpha = first as ObservedValue?
            layer.setAlpha(if (alpha != null) (alpha.getValue() as Number).toFloat() else 1.0f)
            layer.setScaleX(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0f)
            layer.setScaleY(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0f)
            val origin = third as ObservedValue?
            layer.setOrigin(if (origin != null) (origin.getValue() as Origin).packed else Origin.CENTER)
            Unit
        }
        5 -> {
            val phase = p1 as TransitionPhase
            val spec = third as TransitionSpec
            // Only ordinal 1 uses the supplied origin, and ordinals 0 and 2 resolve to CENTER. Any
            // other ordinal throws.
            val origin = when (phase.ordinal) {
                0 -> {
                    spec.enter
                    null
                }
                1 -> first as Origin
                2 -> {
                    spec.enter
                    null
                }
                else -> throw androidx.fragment.app.g0_2(0)
            }
            // The result is always a new Origin wrapping a packed value, never null.
            Origin(if (origin != null) origin.packed else Origin.CENTER)
        }
        6 -> {
            val scope = p1 as PaintScope
            val holder: ViewHolder = first as ViewFactoryHolder
            val layoutNode = second as TreeNode
            val view: View = third as ViewFactoryHolder
            val surface = scope.context().canvas()
            // 8 is View.GONE, so gone views are skipped. isDrawing is true only around the draw
            // call.
            if (holder.view.getVisibility() != 8) {
                holder.isDrawing = true
                // When the layout node's owner is not a HostView, drawing is skipped, but
                // isDrawing is still set and then cleared.
                val host = layoutNode.owner as? HostView
                if (host != null) {
                    val canvas: Canvas = Canvases.toNative(surface)
                    host.androidViewsHandler
                    view.draw(canvas)
                }
                holder.isDrawing = false
            }
            Unit
        }
        else -> {
            val node = p1 as Traversable
            val target = node as DropTargetNode
            val result: TraversalDecision
            // A node matches only when it is registered with the owner's drag manager and contains
            // the event position. The first match is stored and stops the traversal.
            if (((NodeUtils.owner(second as DropTargetNode) as HostView).dragAndDropManager as DragDropManager).registeredNodes.contains(target) &&
                BoundsChecks.contains(target, EventPositions.positionOf(third as DragEventData))
            ) {
                (first as Ref.ObjectRef<Any?>).element = node
                result = TraversalDecision.CancelTraversal
            } else {
                result = TraversalDecision.ContinueTraversal
            }
            result
        }
}
