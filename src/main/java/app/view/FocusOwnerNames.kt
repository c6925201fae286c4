// Bridge: app.view.FocusController is Compose UI's focus owner (FocusOwnerImpl, internal; its public
// face is FocusManager); root is FocusOwnerImpl's internal rootFocusNode (the FocusTargetNode at the
// root of the focus tree).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwnerImpl

/** app.view.FocusController: the focus owner, typed by its public interface FocusManager. */
typealias FocusController = FocusManager

/** FocusOwnerImpl.rootFocusNode */
val FocusManager.root: Modifier.Node
    get() = (this as FocusOwnerImpl).rootFocusNode
