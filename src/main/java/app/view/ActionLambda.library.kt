// The bodies of ActionLambda (ActionLambda.kt) that are copies of library code, moved here unchanged:
// kind 0 and markInactive are Compose UI's FocusInvalidationManager.invalidateNodes (its pending sets,
// FocusOwnerImpl's internal rootFocusNode and the node chain's internal kind sets), kind 11 Room's
// RoomDatabase.close (its internal connection manager and invalidation tracker), kind 14 Compose UI's
// content-capture session lookup (AndroidComposeView's internal ContentCapture) and the last the focus
// target's own focus state (FocusTargetNode's internal state). Left out of the build (left-out.txt).
package app.view

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import capture.CaptureHandle
import checks.Checks
import collection.NodeSet
import compat.ContentCaptureApi29
import compat.ContentCaptureApi30
import components.FocusHolder
import helpers.OpenHelper
import jobs.Scopes
import modifier.BaseNode
import node.ChainTail
import node.NodeUtils
import node.TreeNode
import pooling.ConnectionPool
import storage.DatabaseBase

/**
 * Dispatches on kind. Kind 0 settles pending focus changes on a FocusInvalidator receiver. Kind 11
 * shuts down a DatabaseBase receiver. Kind 14 returns a content-capture handle for a View
 * receiver, or null. Every other kind resolves the focus target held by a FocusHolder receiver.
 * Kinds 0 and 11 return Unit.
 */
private fun ActionLambda.invokeLibrary(): Any? = when (kind) {
        0 -> {
            // Settles the pending focus events. Each pending node gets the active state,
            // ActiveParent, or Inactive, and then the queues are emptied.
            val invalidator = receiver as FocusInvalidator
            // pendingTargets only decides whether the active node refreshes first. pendingEvents
            // is drained both by the ancestor walk and by markInactive.
            val pendingTargets = invalidator.pendingTargets
            val pendingEvents = invalidator.pendingEvents
            val controller = invalidator.controller
            val active = controller.activeNode()
            // With no active node, every pending event node becomes Inactive. An active node that
            // is not attached takes neither branch, so its pending event nodes are dropped from
            // the queue below without any state change.
            if (active == null) {
                markInactive(pendingEvents)
            } else if (active.isAttached) {
                if (pendingTargets.contains(active)) {
                    // The active node refreshes only when it was itself queued, so the state
                    // computed next reflects that refresh.
                    active.refreshFocus()
                }
                val state = active.computeFocusState()
                if (!active.node.isAttached) {
                    Checks.fail("visitAncestors called on an unattached node")
                }
                // Walk up through the ancestors and hand the new state to each pending event node on the way.
                var current: BaseNode? = active.node
                // current starts at the active node and layout at its layout node. The inner loop
                // follows node parents within one layout, and the outer loop moves on to the
                // parent layout.
                var layout: TreeNode? = NodeUtils.layoutNode(active)
                // Counts the nodes with bit 0x400 seen so far. It is not reset when the walk moves
                // to a parent layout.
                var focusTargets = 0
                while (layout != null) {
                    // A layout node is scanned only when its head reports bit 0x400 or 0x1000
                    // among its children, which skips subtrees with nothing to notify.
                    if (((layout.nodes.head as BaseNode).childKindSet and 0x1400) != 0) {
                        while (current != null) {
                            val kinds = current.kindSet
                            if ((kinds and 0x1400) != 0) {
                                if ((kinds and 0x400) != 0) {
                                    focusTargets++
                                }
                                if (current is FocusStatusNode && pendingEvents.contains(current)) {
                                    // Only nodes up to and including the first 0x400 node seen
                                    // receive the full state. Nodes above a second such node
                                    // receive ActiveParent.
                                    if (focusTargets <= 1) {
                                        current.onStatusChanged(state)
                                    } else {
                                        current.onStatusChanged(FocusStatus.ActiveParent)
                                    }
                                    // Removing notified nodes here keeps the later markInactive
                                    // call from overwriting their state.
                                    pendingEvents.remove(current)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layout = layout.parent()
                    // Moving to the parent layout restarts the walk at that layout's chain tail.
                    current = layout?.nodes?.tail as ChainTail?
                }
                // Any event node not reached on the walk up is off the active path and becomes
                // Inactive.
                markInactive(pendingEvents)
            }
            // Focus is reset when nothing is active or the root ended up Inactive.
            if (controller.activeNode() == null || controller.root.computeFocusState() == FocusStatus.Inactive) {
                // This check runs after markInactive, so it sees the final states of every
                // notified node.
                controller.resetFocus()
            }
            // Both queues are emptied on every path, including when the active node is not
            // attached.
            pendingTargets.clear()
            pendingEvents.clear()
            // Cleared last, so the next invalidation can schedule a fresh pass.
            invalidator.scheduled = false
            Unit
        }
        11 -> {
            val database = receiver as DatabaseBase
            val scope = database.coroutineScope
            // The scope is cancelled before tracking stops and the pool closes, so pending jobs do
            // not reach a closed pool.
            Scopes.cancel(scope, null)
            database.stopTracking()
            val manager = database.connectionManager
            (manager.pool as ConnectionPool).close()
            // There may be no helper, and only a present one is closed.
            val helper = manager.helper as OpenHelper?
            if (helper != null) {
                helper.close()
            }
            Unit
        }
        14 -> {
            val view = receiver as View
            // SDK_INT is read once, so both version checks compare the same value. Below API 29
            // the result is always null.
            val sdk = Build.VERSION.SDK_INT
            // Preparation runs only on API 30 and above. A session handle exists only from API 29
            // and only when the view has a session, otherwise null is returned.
            if (sdk >= 30) {
                ContentCaptureApi30.prepare(view)
            }
            var handle: Any? = null
            if (sdk >= 29) {
                val session: ContentCaptureSession? = ContentCaptureApi29.sessionOf(view)
                if (session != null) {
                    handle = CaptureHandle(1, session, view)
                }
            }
            // The branch yields either a CaptureHandle or null.
            handle
        }
        else -> FocusNode.resolve((receiver as FocusHolder).focusTarget)
}

// Scans the set's slot metadata and sets every stored node to the inactive state.
private fun markInactive(set: NodeSet) {
    val elements = set.elements
    val metadata = set.metadata
    // The last group index is size minus 2. A metadata array shorter than two entries means there
    // is nothing to scan.
    val lastGroup = metadata.size - 2
    if (lastGroup >= 0) {
        var group = 0
        while (true) {
            var slots = metadata[group]
            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Eight slots per group, but the last group is read for only 7 (group == lastGroup
                // gives 8 - 1).
                val count = 8 - ((group - lastGroup).inv() ushr 31)
                // Worked example with lastGroup 2. Group 0 gives (0 - 2).inv() = 1, which shifts
                // down to 0, so count is 8. Group 2 gives 0.inv() = -1, which shifts down to 1, so
                // count is 7.
                for (slot in 0 until count) {
                    // A metadata byte below 128 marks a filled slot. Its element sits at group * 8
                    // + slot.
                    if ((slots and 0xffL) < 128L) {
                        (elements[(group shl 3) + slot] as FocusStatusNode).onStatusChanged(FocusStatus.Inactive)
                    }
                    // Shifting by 8 brings the next slot's metadata byte into the low byte tested
                    // above.
                    slots = slots shr 8
                }
                // Fewer than 8 slots means the last group was just read.
                if (count != 8) {
                    break
                }
            }
            // Groups that fail the check at the top never reach the count break, so this test is
            // what ends the scan at lastGroup.
            if (group == lastGroup) {
                break
            }
            group++
        }
    }
}
