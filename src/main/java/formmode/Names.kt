// Names under which the first commit calls the chat's pre-chat mode in package `formmode`.
@file:Suppress("unused")

package formmode

/** The pre-chat screen's mode (form or submission receipt). */
typealias FormMode = prechatui.ViewMode
