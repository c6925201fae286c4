// Bridge: the minifier's names in package `app.view` (Compose ui focus) joined to the real library.
@file:Suppress("unused", "ClassName", "FunctionName")

package app.view

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

/** app.view.m_2: androidx.compose.ui.focus.FocusManager (LocalFocusManager's value). */
typealias m_2 = FocusManager

/** app.view.r_2: the FocusManager's implementation (Compose's internal FocusOwnerImpl); its public
 *  face is FocusManager. */
typealias r_2 = FocusManager

/** FocusOwnerImpl.clearFocus(force, refreshFocusEvents, clearOwnerFocus = true, focusDirection):
 *  the public FocusManager.clearFocus(force) makes the same call with refreshFocusEvents = true and
 *  focusDirection = Exit (8), the only values the app passes. */
fun FocusManager.c(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)

/** app.view.y_2: androidx.compose.ui.focus.FocusRequester. */
typealias y_2 = FocusRequester

/** FocusRequester.requestFocus$default(requester): requester.requestFocus() (direction Enter). */
fun FocusRequester.Companion.a(requester: FocusRequester): Boolean = requester.requestFocus()

/** app.view.MutableState / State: androidx.compose.runtime's snapshot state types. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
/**
 * State is the read-only supertype of MutableState, so a MutableState can be passed wherever this
 * alias is expected.
 */
typealias State<T> = androidx.compose.runtime.State<T>

/** app.view.EffectScope: androidx.compose.runtime.DisposableEffectScope (a DisposableEffect body's receiver). */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope

/** app.view.ViewHelper: the focus manager the login form's page effect (BackgroundTask kind 6)
 *  updates when the page changes: the focus leaves the field of the page left. */
typealias ViewHelper = FocusManager

/**
 * Calls FocusManager.clearFocus with its default arguments, so focus is not forced out. The login
 * form's page effect calls this through ViewHelper when the page changes, which takes focus off
 * the field of the page left. Unlike c above, it offers no way to pass force.
 */
fun FocusManager.update() = clearFocus()

/** The gamification banner's contract (td.BannerContract), as app.navigation.DelegatingNavigator2 is given it. */
typealias BannerContract = td.BannerContract
