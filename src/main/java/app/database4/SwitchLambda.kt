@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database4

import app.attachment.AttachmentUploadHandler
import app.attachment.EntryPayloadHandler
import app.attachment.MessageComponentHandler
import app.attachment.MessageUpdateHandler
import app.attachment.ReactionHandler
import app.attachment.UploadStateHandler
import chat.experience.ConversationFlow
import chat.experience.ExperienceFlow
import chat.experience.MessageFlow
import app.constraints.PackedConstraints
import app.events.PlaybackEvent
import app.grid.BlockIndex
import app.logging.Logging
import app.segments.SegmentTable
import app.semantics.Semantics
import app.semantics.SemanticsReceiver
import app.sqlite.Connection
import app.view.MutableState
import citation.CitationListHandler
import citation.InlineCitationHandler
import citation.LinkCitationHandler
import citation.ReferenceCitationHandler
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import java.util.logging.Level

/**
 * Shared callback implementation; [caseId] selects which captured [owner] / [extra]
 * pair is used and what is done with the argument.
 */
class SwitchLambda(
    @JvmField val caseId: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts owner, extra and the argument to the types its caseId expects. A caseId
     * paired with the wrong captured values fails with ClassCastException when invoked, not when
     * constructed. Any caseId above 28 falls through to the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (caseId) {
        0, 2, 3, 13, 20, 21, 22, 23, 24, 25, 26 -> throw UnsupportedOperationException("SwitchLambda kind $caseId: its body is in SwitchLambda.library.kt")
        // The argument is the connection to write on. The captured list is passed to the owner's
        // insert adapter in a single bulk call.
        1 -> (owner as MessageDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        4 -> (owner as AttachmentUploadHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        5 -> (owner as EntryPayloadHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        6 -> (owner as MessageComponentHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        7 -> (owner as UploadStateHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        8 -> (owner as MessageUpdateHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        9 -> (owner as ReactionHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        10 -> {
            // The event itself is ignored. Any playback event logs owner and marks the captured
            // state done.
            val done = extra as MutableState<Boolean>
            p1 as PlaybackEvent
            Logging.logger.log(Level.INFO, "Success: $owner")
            done.value = true
            Unit
        }
        11 -> {
            val pair = owner as Pair<*, *>
            val label = extra as String?
            val receiver = p1 as SemanticsReceiver
            // The description joins the pair's first element and the label with " - ". A null
            // label prints as "null".
            Semantics.setDescription(receiver, "${pair.first} - $label")
            Semantics.setRole(receiver, 1)
            Unit
        }
        12 -> {
            val table = owner as SegmentTable
            val index = extra as BlockIndex
            // The argument is a line number. The result is one entry per span in that line, each
            // pairing an item index with its constraints.
            val line = table.lineConfiguration(p1 as Int)
            var itemIndex = line.firstItemIndex
            val spans = line.spans
            val arrayList = ArrayList<Pair<Int, PackedConstraints>>(spans.size)
            val count = spans.size
            var startSlot = 0
            for (position in 0 until count) {
                // Slots are consumed left to right. For spans [2, 1] the first item gets
                // constraints for slots 0–1 and the next item for slot 2, while item indices run
                // consecutively from the line's first item.
                val span = spans[position].packedValue.toInt()
                val constraints = index.childConstraints(startSlot, span)
                arrayList.add(Pair(itemIndex, PackedConstraints(constraints)))
                itemIndex++
                startSlot += span
            }
            arrayList
        }
        14 -> (owner as InlineCitationHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        15 -> (owner as ReferenceCitationHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        16 -> (owner as LinkCitationHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        17 -> (owner as CitationListHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        18 -> {
            val source = owner as ByteChannel
            val target = extra as ByteWriteChannel
            // Completion handler: a null cause is normal completion and leaves both channels open.
            // Only a failure is propagated to both.
            val cause = p1 as Throwable?
            if (cause != null) {
                source.close(cause)
                target.close(cause)
            }
            Unit
        }
        19 -> {
            val first = owner as ByteWriteChannel
            val second = extra as ByteWriteChannel
            val cause = p1 as Throwable?
            if (cause != null) {
                // Unlike case 18, both channels are cancelled rather than closed when a failure
                // cause is present.
                first.cancel(cause)
                second.cancel(cause)
            }
            Unit
        }
        27 -> (owner as ConversationFlow).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        28 -> (owner as MessageFlow).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        else -> (owner as ExperienceFlow).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
    }
}
