package app.view

import actions.Dismiss
import actions.FormTrigger
import actions.Minimize
import actions.ShowForm
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import capture.CaptureHandle
import chat.ChatViewModel
import checks.Checks
import collection.NodeSet
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.MessagingInappActivity
import compat.ContentCaptureApi29
import compat.ContentCaptureApi30
import components.FocusHolder
import config.RemoteConfigs
import dialogs.DialogState
import forms.FormStatus
import helpers.OpenHelper
import java.util.logging.Level
import jobs.Scopes
import modifier.BaseNode
import navigation.NavigationEvents
import node.ChainTail
import node.NodeUtils
import node.TreeNode
import pooling.ConnectionPool
import storage.DatabaseBase
import values.LazyValue

class ActionLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Settles the pending focus events. Each pending node gets the active state,
            // ActiveParent, or Inactive, and then the queues are emptied.
            val invalidator = receiver as FocusInvalidator
            val pendingTargets = invalidator.pendingTargets
            val pendingEvents = invalidator.pendingEvents
            val controller = invalidator.controller
            val active = controller.activeNode()
            if (active == null) {
                markInactive(pendingEvents)
            } else if (active.isAttached) {
                if (pendingTargets.contains(active)) {
                    active.refreshFocus()
                }
                val state = active.computeFocusState()
                if (!active.node.isAttached) {
                    Checks.fail("visitAncestors called on an unattached node")
                }
                // Walk up through the ancestors and hand the new state to each pending event node on the way.
                var current: BaseNode? = active.node
                var layout: TreeNode? = NodeUtils.layoutNode(active)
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
                controller.resetFocus()
            }
            pendingTargets.clear()
            pendingEvents.clear()
            // Cleared last, so the next invalidation can schedule a fresh pass.
            invalidator.scheduled = false
            Unit
        }
        1 -> {
            (receiver as NavigationEvents).goBack()
            Unit
        }
        2 -> {
            val events = (receiver as NavigationEvents).events
            events.dispatch(Dismiss, null)
            Unit
        }
        3 -> {
            (receiver as NavigationEvents).goBack()
            Unit
        }
        4 -> {
            val events = (receiver as NavigationEvents).events
            events.dispatch(Minimize, null)
            Unit
        }
        5 -> {
            val events = (receiver as NavigationEvents).events
            events.dispatch(Dismiss, null)
            Unit
        }
        6 -> {
            (receiver as ChatViewModel).pendingInput.set(null)
            Unit
        }
        7 -> {
            val viewModel = receiver as ChatViewModel
            val data = (viewModel.configRepository.configuration.getValue() as Result<*>).data as RemoteConfiguration?
            val hiddenOnly: Boolean? = if (data != null) RemoteConfigs.isOnlyHiddenDorveNoEnabled(data) else null
            viewModel.logger.log(Level.INFO, "onMidSessionStart - isOnlyHiddenDorveNoEnabled: $hiddenOnly")
            // The form is shown only for an explicit false. Otherwise the status goes straight to
            // Submitted.
            if (hiddenOnly == false) {
                val navigation = viewModel.navigation
                val events = navigation.events
                events.dispatch(ShowForm(FormTrigger.SessionStart), null)
            } else {
                viewModel.updateStatus(FormStatus.Submitted)
            }
            Unit
        }
        8 -> {
            (receiver as DialogState).visible.update(true)
            Unit
        }
        9 -> {
            (receiver as DialogState).visible.update(false)
            Unit
        }
        10 -> {
            (receiver as DialogState).visible.update(false)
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
        12 -> {
            (receiver as MessagingInappActivity).finish()
            Unit
        }
        13 -> {
            (receiver as LazyValue).evaluate()
        }
        14 -> {
            val view = receiver as View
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
            handle
        }
        else -> FocusNode.resolve((receiver as FocusHolder).focusTarget)
    }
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
                for (slot in 0 until count) {
                    // A metadata byte below 128 marks a filled slot. Its element sits at group * 8
                    // + slot.
                    if ((slots and 0xffL) < 128L) {
                        (elements[(group shl 3) + slot] as FocusStatusNode).onStatusChanged(FocusStatus.Inactive)
                    }
                    slots = slots shr 8
                }
                // Fewer than 8 slots means the last group was just read.
                if (count != 8) {
                    break
                }
            }
            if (group == lastGroup) {
                break
            }
            group++
        }
    }
}
