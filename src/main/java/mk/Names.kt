// Bridge: the minifier's names in package `mk`, which stand for the app's own form screen
// (chat/navigation): d_2 is its view model, FormViewModel, and these are its members under the names
// SwitchedLambda kind 20 (the section move) reads.
package mk

import chat.navigation.FormViewModel

/**
 * d_2 is FormViewModel itself; each extension below reads one of its members afresh on every
 * access rather than storing it: c sections, d lastSectionIndex, f currentSection, h isRoot, b
 * mayLeave, and v() calls toRoot().
 */
internal typealias d_2 = FormViewModel

/** The form's sections. */
internal val d_2.c get() = sections

/** The last section a step forward reaches. */
internal val d_2.d get() = lastSectionIndex

/** The current section (index and section). */
internal val d_2.f get() = currentSection

/** Whether the root (the leave dialog) shows. */
internal val d_2.h get() = isRoot

/** Whether leaving is allowed once the dialog is confirmed. */
internal val d_2.b get() = mayLeave

/** The root, where the screen asks before leaving. */
internal fun d_2.v() = toRoot()
