/*
 * Runs one of several small actions, chosen by caseId, on two untyped captured values that each
 * case casts to the types it expects, so the pair must be built in the shape its case reads. The
 * work ranges from setting a holder's field and classifying a position to launching coroutine
 * tasks, building a paging source, sharing or opening files and URIs, and forwarding values to
 * callbacks. The result type depends on the case: most return Unit, the position case returns an
 * Int, the launch-and-match cases a Boolean and the repository case a paging source, so callers
 * must cast what invoke returns.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import app.activity.ActionHolder
import app.activity.SlotHolder
import app.atomic.AtomicCounter
import app.chat.items.EntryItem
import app.chat.util.FileSharing
import ui.MessageFormats
import app.chat3.Action
import app.chat3.ComposableSlot
import app.chat3.ValueCallback2
import app.conversation.ConversationRepository
import app.coroutines.CoroutineScopes
import app.coroutines.StateHolderRef
import app.counting.CounterHolder
import app.database.ConversationEntryDao
import app.database.ConversationEntryPagingSource
import app.forms.SubmissionState
import app.forms.SubmittedState
import app.logging.LogHelper
import app.nav.DorveNoMode
import app.room.QueryStatement
import app.text.Regex
import app.ui.accessibility.CacheClearTask
import app.ui.geometry.PackedOffset
import app.ui.layout.LayoutCoords
import app.ui.layout.localToRoot
import app.ui.geometry.packed
import app.conversation.database
import app.conversation.conversationEntryDao
import app.ui.scroll.canScrollToEnd
import app.ui.WebViewCacheClearer
import app.ui.platform.UriOpener
import app.ui.runtime.MutableState
import app.ui.runtime.ScheduledCallback
import app.ui.scroll.ScrollStateHolder
import attachment.viewer.AttachmentViewerRoute
import chat.mapping.DorveNoFieldTask
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import telretor.chat.ui.ScrollToEndCheckJob
import java.util.UUID
import java.util.logging.Level

// Holds two captured values and runs one of several small actions, chosen by caseId.
class DispatchingLambda(
    val caseId: Int,
    val capture1: Any?,
    val capture2: Any?,
) : Action {

    constructor(holder: JsonUtils?, entry: LruCounter?, flag: Boolean) : this(
        0,
        holder,
        entry
    )

    /**
     * Each call runs the branch anew with no state kept between calls, and a capture of the wrong
     * type fails with a ClassCastException at the cast.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // Stores the captured action into the holder, replacing any earlier one.
            3 -> {
                (capture1 as ActionHolder).action = capture2 as Action
                Unit
            }
            // Stores the captured slot into the holder, replacing any earlier one.
            4 -> {
                (capture1 as SlotHolder).slot = capture2 as ComposableSlot
                Unit
            }
            // Compares a packed offset with the root position of some layout coordinates and
            // returns 0, 1, 2, 3 or 4.
            7 -> {
                val coordinatesState = capture1 as MutableState
                val offsetState = capture2 as MutableState
                // Stays 2 only when the offset's x is greater than the root x and its y is less
                // than the root y, as with root (10, 20) and offset (15, 5).
                var position = 2
                // If either state holds null, no comparison is made and the result is 0.
                if (coordinatesState.value != null && offsetState.value != null) {
                    // Converts the local origin, a packed zero offset, into root coordinates so
                    // both values share one space.
                    val rootPosition = (coordinatesState.value as LayoutCoords).localToRoot(0L)
                    val offset = (offsetState.value as PackedOffset).packed
                    // Compares the packed x (high 32 bits) and y (low 32 bits) float coordinates
                    if (Float.fromBits((offset shr 32).toInt()) <= Float.fromBits((rootPosition shr 32).toInt())) {
                        // With x at or left of the root x, a smaller y gives 1 and an equal or
                        // larger one gives 3, so root (10, 20) with offset (5, 5) gives 1 and
                        // offset (5, 30) gives 3.
                        position = if (Float.fromBits((offset and 0xffffffffL).toInt())
                            < Float.fromBits((rootPosition and 0xffffffffL).toInt())
                        ) 1 else 3
                    } else if (!(Float.fromBits((offset and 0xffffffffL).toInt())
                            < Float.fromBits((rootPosition and 0xffffffffL).toInt()))
                    ) {
                        // Reached when x is greater than the root x and y is not less than the
                        // root y, so root (10, 20) with offset (15, 25) gives 4.
                        position = 4
                    }
                } else {
                    position = 0
                }
                position
            }
            // Starts the cache-clearing task in the captured scope without waiting for it, and
            // reports true as soon as it is launched.
            9 -> {
                val scope = capture1 as StateHolderRef
                val cacheClearer = capture2 as WebViewCacheClearer
                CoroutineScopes.launch(
                    scope,
                    null,
                    null,
                    CacheClearTask(
                        cacheClearer,
                        null,
                        0
                    ),
                    3
                )
                true
            }
            // Builds a paging source over the entries of one conversation, read through the
            // repository's database.
            10 -> {
                val repository = capture1 as ConversationRepository
                val conversationId = capture2 as UUID
                val dao = repository.database().conversationEntryDao() as ConversationEntryDao
                // The query keeps only rows of the given conversation, picks entries before or
                // after a timestamp according to a boolean parameter, and orders them newest
                // first.
                val query = QueryStatement(
                    "\n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        ",
                    DorveNoFieldTask(
                        conversationId,
                        1
                    )
                )
                val database = dao.database
                // Names every table the paging source is handed together with the query and the
                // DAO.
                val tables = arrayOf(
                    "DatabaseConversationEntryParticipantCrossRef",
                    "DatabaseParticipant",
                    "DatabaseAttachment",
                    "DatabaseOptionItem",
                    "DatabaseChoicesResponse",
                    "DatabaseItemWithInteractionsCrossRef",
                    "DatabaseItemWithInteractions",
                    "DatabaseCarousel",
                    "DatabaseRichLink",
                    "DatabaseWebView",
                    "DatabaseFormOptionItemCrossRef",
                    "DatabaseSelectInput",
                    "DatabaseDatePickerInput",
                    "DatabaseTextInput",
                    "DatabaseSingleInputSection",
                    "DatabaseFormInputs",
                    "DatabaseFormOptionItemSelectionCrossRef",
                    "DatabaseInputValue",
                    "DatabaseRecordResult",
                    "DatabaseFormError",
                    "DatabaseFormResponse",
                    "DatabaseCitedReference",
                    "DatabaseCitedInlineMetadata",
                    "DatabaseCitedDetails",
                    "DatabaseCitation",
                    "DatabaseExperienceType",
                    "DatabaseExperienceTypeChoices",
                    "DatabaseErrorDetail",
                    "DatabaseErrorMessage",
                    "DatabaseExperienceTypeResponse",
                    "DatabaseCancelAction",
                    "DatabaseMessage",
                    "DatabaseEntriesParticipantCrossRef",
                    "DatabaseParticipantMenu",
                    "DatabaseEntries",
                    "DatabaseRoutingResult",
                    "DatabaseRoutingWorkResult",
                    "DatabaseSessionStatusChanged",
                    "DatabaseValsaRex",
                    "DatabaseUnknownEntry",
                    "DatabaseConversationEntry"
                )
                ConversationEntryPagingSource(query, dao, database, tables)
            }
            // Passes the asset's parent entry id to the callback, or null when there is no asset,
            // so the callback is always invoked.
            11 -> {
                val callback = capture1 as ValueCallback2
                val fileAsset = capture2 as FileAsset?
                callback.invoke(if (fileAsset != null) fileAsset.parentEntryId else null)
                Unit
            }
            // Shares the asset's file through the given context, and does nothing more than log
            // when it cannot.
            12 -> {
                val fileAsset = capture1 as FileAsset?
                val context = capture2 as Context
                val file = if (fileAsset != null) fileAsset.file else null
                // A missing asset and an asset with no file both take the logging path; the id
                // logged is null only when the asset itself is missing.
                if (fileAsset == null || file == null) {
                    LogHelper.logWithValue(
                        "Cannot share file with entryId: ",
                        if (fileAsset != null) fileAsset.id else null,
                        AttachmentViewerRoute.logger,
                        Level.INFO
                    )
                } else {
                    // Uses the file's own name as the shared name.
                    FileSharing.shareFile(
                        context,
                        file,
                        file.name
                    )
                }
                Unit
            }
            // Runs the callback only when the atomic counter reads exactly zero at this moment;
            // any other value skips it silently.
            14 -> {
                val holder = capture1 as CounterHolder
                val callback = capture2 as ScheduledCallback
                if ((holder.counter as AtomicCounter).get() == 0) {
                    callback.invoke()
                }
                Unit
            }
            // Opens the entry's web view URI when there is one, and does nothing otherwise.
            16 -> {
                val item = capture1 as EntryItem
                val uriOpener = capture2 as UriOpener
                val openUri: (String) -> Unit = uriOpener::openUri
                // Any payload other than a message, a format other than a web view format, or a
                // null URI ends this case without a call.
                if (item.entry.payload is EntryPayload.MessagePayload) {
                    val format = MessageFormats.formatOf(item)
                    if (format is StaticContentFormat.WebViewFormat) {
                        format.formattedUri?.toString()?.let { openUri(it) }
                    }
                }
                Unit
            }
            // Reports the submission receipt mode only once the state is a submitted state; every
            // other state is ignored.
            17 -> {
                val state = capture1 as SubmissionState
                val callback = capture2 as ValueCallback2
                if (state is SubmittedState) {
                    callback.invoke(DorveNoMode.SubmissionReceipt)
                }
                Unit
            }
            // Forwards the URI as a string; because toString is called on a nullable value, a null
            // URI arrives as the text "null" rather than as null.
            18 -> {
                (capture1 as ValueCallback2).invoke(
                    (capture2 as Uri?).toString()
                )
                Unit
            }
            // Returns the Boolean result of matching the captured text against the pattern.
            26 -> {
                (capture1 as Regex).matches(capture2 as CharSequence)
            }
            // Launches the scroll-to-end check in the captured scope only when the scroll state
            // says it can still scroll to the end.
            27 -> {
                val scrollState = capture1 as ScrollStateHolder
                val scope = capture2 as StateHolderRef
                if (scrollState.canScrollToEnd()) {
                    CoroutineScopes.launch(
                        scope,
                        null,
                        null,
                        ScrollToEndCheckJob(scrollState, null),
                        3
                    )
                }
                Unit
            }
            else -> throw UnsupportedOperationException("DispatchingLambda case $caseId is library code (DispatchingLambda.library.kt)")
        }
    }
}
