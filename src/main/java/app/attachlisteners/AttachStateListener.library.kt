// The bodies of AttachStateListener (AttachStateListener.kt), all copies of library code that the
// app reaches only through the real libraries, moved here unchanged: kinds 0, 1 and 5 Material
// Components' HideBottomViewOnScrollBehavior, HideViewOnScrollBehavior and the text field's end-icon
// delegate (their private accessibility fields; Material Components is not in the build), kinds 3 and
// 4 appcompat's cascading and standard menu popups (appcompat is not in the build), kind 2 and 6
// Compose UI's component-callbacks registration and ViewCompositionStrategy's pooling-container
// check, the last the window recomposer's job cancellation on detach. Left out of the build
// (left-out.txt).
package app.attachlisteners

import android.content.Context
import android.view.ViewParent
import callbacks.ComponentCallbacksBinder
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.supersportbet.sa.R
import composehost.ComposeHostView
import kotlinx.coroutines.Job
import popup.CascadingPopup
import popup.StandardPopup
import textfield.TrailingIconLayout

/**
 * Undoes, on detach, whatever the attach side set up for listener kind dc; v is dereferenced with
 * !! in kinds 2, 3 and 4 and in the last branch, so a null view throws there, while kinds 0, 1, 5
 * and 6 never read it.
 */
private fun AttachStateListener.detachedLibrary(v: View?) {
        // The dc value picks which kind of object target is; a target of another type makes the
        // cast throw.
        when(dc) {
            0 -> {
                // Kind 0 clears only the listener field h once it has been removed; the manager in
                // g stays set.
                val behavior: HideBottomViewOnScrollBehavior<View> =
                    target as HideBottomViewOnScrollBehavior<View>


                // Check if the listener is registered, and remove it if necessary
                if (behavior.h != null) {
                    // The listener is cleared only when a manager exists, so with no manager it
                    // stays set and is retried on the next detach.
                    val accessibilityManager = behavior.g
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(
                            behavior.h!!
                        )
                        behavior.h = null
                    }
                }
            }
            1 -> {
                // Kind 1 repeats kind 0 on the other behavior class, with c as the listener and b
                // as the manager; a missing manager again leaves c set.
                val behavior: HideViewOnScrollBehavior<View> =
                    target as HideViewOnScrollBehavior<View>

                // Check if the listener is registered, and remove it if necessary
                if (behavior.c != null) {
                    val accessibilityManager = behavior.b
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(
                            behavior.c!!
                        )
                        behavior.c = null
                    }
                }
            }
            2 -> {

                // Kind 2 is the only kind whose attach step tracks state, through the registered
                // flag it shares with attachedLibrary.
                val viewPool =
                    target as ComponentCallbacksBinder
                // Registration is against the application context, so it outlives the view unless
                // undone here.
                val context: Context = v!!.context
                // The registered flag keeps repeated attach and detach pairs from adding or
                // removing the callbacks twice.
                if (viewPool.registered) {
                    context.applicationContext.unregisterComponentCallbacks(viewPool.componentCallbacks)
                    viewPool.registered = false
                }
            }
            3 -> {
                // A null treeObserver skips the layout-listener removal, but the attach-state
                // listener is still removed below.
                val collapsingTextHelper: CascadingPopup = target as CascadingPopup
                if (collapsingTextHelper.treeObserver != null) {
                    // A dead ViewTreeObserver cannot remove listeners, so the view's current
                    // observer is fetched before removing.
                    if (!collapsingTextHelper.treeObserver!!.isAlive) {
                        collapsingTextHelper.treeObserver = v!!.viewTreeObserver
                    }
                    // removeGlobalOnLayoutListener is the older name of
                    // removeOnGlobalLayoutListener and removes the same listener.
                    collapsingTextHelper.treeObserver!!.removeGlobalOnLayoutListener(collapsingTextHelper.globalLayoutListener)
                }
                // The listener removes itself, so this cleanup runs on the first detach only.
                v!!.removeOnAttachStateChangeListener(this)
            }
            4 -> {
                // Kind 4 runs exactly the kind 3 steps on the standard popup's fields.
                val collapsingTextHelper = target as StandardPopup
                if (collapsingTextHelper.treeObserver != null) {
                    if (!collapsingTextHelper.treeObserver!!.isAlive) {
                        collapsingTextHelper.treeObserver = v!!.viewTreeObserver
                    }
                    collapsingTextHelper.treeObserver!!.removeGlobalOnLayoutListener(collapsingTextHelper.globalLayoutListener)
                }
                v!!.removeOnAttachStateChangeListener(this)
            }
            5 -> {
                // Unlike kinds 3 and 4 and the last branch, kind 5 keeps this attach-state
                // listener registered, as kinds 0, 1, 2 and 6 do.
                val b: TrailingIconLayout = target as TrailingIconLayout

                // Check if touchExplorationStateChangeListener is not null before modifying it
                if (b.touchExplorationListener != null) {
                    // Check if accessibilityManager is not null before calling
                    // removeTouchExplorationStateChangeListener
                    if (b.accessibilityManager != null) {
                        // The listener reference is kept, so attaching again re-adds the same
                        // listener.
                        b.accessibilityManager!!.removeTouchExplorationStateChangeListener(b.touchExplorationListener!!)
                    }
                }
            }
            6 -> {
                val adapter = target as ComposeHostView
                var viewIsInPoolingContainer = false
                // Walks up the parent chain looking for a pooling container
                val iterator = generateSequence(adapter.parent, ViewParent::getParent).iterator()
                while (iterator.hasNext()) {
                    val parent = iterator.next()
                    // Non-View parents, such as the window's root, are skipped rather than ending
                    // the walk.
                    if (parent is View) {
                        // A missing or non-Boolean tag counts as false; the first ancestor tagged
                        // true stops the walk.
                        val wasInPoolingContainer =
                            parent.getTag(R.id.is_pooling_container_tag) as? Boolean ?: false
                        if (wasInPoolingContainer) {
                            viewIsInPoolingContainer = true
                            break
                        }
                    }
                }
                // Inside a pooling container the composition is kept so a reused view does not
                // rebuild it; elsewhere detach disposes it.
                if (!viewIsInPoolingContainer) {
                    adapter.disposeComposition()
                }

            }
            else -> {
                // Detach is final for this case: the listener is removed and the job is cancelled
                // with no cause.
                v!!.removeOnAttachStateChangeListener(this)
                // The listener is removed before the cast, so a target that is not a Job throws
                // only after this listener is gone.
                val delegate: Job = target as Job
                delegate.cancel(null)
            }
        }
}

/**
 * Attach side of the same kinds: only kinds 2 and 5 act, and every other dc value, including any
 * above 6, leaves attach as a no-op.
 */
private fun AttachStateListener.attachedLibrary(v: View?) {
        when(dc){
            0-> {

            }
            1-> {

            }
            2 -> {
                val viewPool =
                    target as ComponentCallbacksBinder
                // Attach and detach both go through the application context, so registration and
                // removal target the same object whatever context the view carries.
                val context: Context = v!!.getContext()
                if (!viewPool.registered) {
                    context.applicationContext.registerComponentCallbacks(viewPool.componentCallbacks)
                    viewPool.registered = true
                }
            }
            3-> {


            }
            4-> {


            }
            5-> {
                // Each check guards a !! below: a null listener or a null manager skips the add
                // instead of throwing.
                val b: TrailingIconLayout = target as TrailingIconLayout
                // The isAttachedToWindow check stops a listener being added while the layout
                // itself is off window.
                if (b.touchExplorationListener != null && b.accessibilityManager != null && b.isAttachedToWindow) {
                    // Unlike kind 2, no flag guards this add, so the listeners stay balanced only
                    // if every kind 5 detach removes the listener.
                    b.accessibilityManager!!.addTouchExplorationStateChangeListener(b.touchExplorationListener!!)
                }

            }
            6-> {


            }
            else ->{


            }
        }
}
