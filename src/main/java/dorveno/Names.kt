// Names under which the first commit calls the chat's pre-chat classes in package `dorveno`.
@file:Suppress("unused")

package dorveno

/** The pre-chat screen's mode (form or submission receipt). */
typealias DorvenoMode = app.nav.DorveNoMode

/** The pre-chat view mode under the name shared.StateUtils gives it (ConversationStart, Editable, SubmissionReceipt). */
typealias DorveNoViewMode = prechatui.ViewMode

/** The pre-chat field to DatabaseDorveNoField mapping (case 0) of chat.mapping.DorveNoFieldTask (CitationChoiceSyncJob). */
internal typealias ConversationMapper = chat.mapping.DorveNoFieldTask
