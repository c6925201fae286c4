package chat.mapping

import android.view.View

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue

import java.lang.reflect.Field
import java.util.Comparator

import w4.g0_2
import w4.o0_2

import model.UserProfile

import values.SortableValue
import sorting.SortEntry
import q6.l_2
import tagging.TaggedItem
import messages.MessageEntry
import menu.UploadState
import ui.CitationMetadata
import ranking.RankedItem
import model.KeyedValue
import priority.PriorityItem
import g1.d

internal class SwitchingComparator(private val comparisonType: Int) : Comparator<Any> {

    /**
     * Each comparisonType selects one fixed ordering; both arguments must be of the type that
     * branch casts to, or a ClassCastException is thrown.
     */
    override fun compare(a: Any, b: Any): Int = when (comparisonType) {
        // Descending: the token with the higher sequenceNumber sorts first.
        0 -> compareValues((b as StreamingToken).sequenceNumber, (a as StreamingToken).sequenceNumber)
        1 -> compareValues((a as UploadState).order, (b as UploadState).order)
        2 -> compareValues((a as UploadState).order, (b as UploadState).order)
        3 -> compareValues((a as UploadState).order, (b as UploadState).order)
        // Items whose provider is exactly "daltenor" sort before all others; false orders before
        // true, hence the swapped arguments.
        4 -> compareValues((b as TaggedItem).provider == "daltenor", (a as TaggedItem).provider == "daltenor")
        5 -> {
            val viewA = a as View
            val viewB = b as View
            // value unused; the read only touches the holder class
            val field: Field? = o0_2.a
            val posA = g0_2.f(viewA)
            val posB = g0_2.f(viewB)
            // Descending by g0_2.f, so the view with the larger value comes first.
            when {
                posA > posB -> -1
                posA < posB -> 1
                else -> 0
            }
        }
        6 -> compareValues((b as MessageEntry).entry.timestamp, (a as MessageEntry).entry.timestamp)
        7 -> (a as Comparable<Any>).compareTo(b)
        8 -> (a as Comparable<Any>).compareTo(b)
        // Subtraction of top offsets; fine for on-screen coordinates but would overflow for values
        // near Int limits.
        9 -> (a as View).top - (b as View).top
        10 -> (a as SortEntry).order - (b as SortEntry).order
        11 -> {
            val rowA = a as l_2
            val rowB = b as l_2
            val dateA = rowA.d
            val dateB = rowB.d
            when {
                (dateA == null) != (dateB == null) ->
                    if (dateA == null) 1 else -1
                // Rows with a set to true come first.
                rowA.a != rowB.a               -> if (rowA.a) -1 else 1
                else -> {
                    // Descending by b; the Long difference is narrowed to Int, so a gap beyond the
                    // Int range can flip its sign. Example: b of 5 and 3 gives -2, putting the row
                    // with 5 first.
                    val timeDiff = rowB.b - rowA.b
                    if (timeDiff != 0) timeDiff.toInt()
                    else (rowA.c - rowB.c).toInt()
                }
            }
        }
        12 -> compareValues((a as SortableValue).value, (b as SortableValue).value)
        // Same key as case 12 but descending.
        13 -> compareValues((b as SortableValue).value, (a as SortableValue).value)
        14 -> compareValues((a as PreChatField).order, (b as PreChatField).order)
        15 -> compareValues((a as ChoiceListValue).order, (b as ChoiceListValue).order)
        16 -> compareValues((a as CitationMetadata).offset, (b as CitationMetadata).offset)
        17 -> (a as RankedItem).rank - (b as RankedItem).rank
        18 -> compareValues((a as Map.Entry<Int, *>).key, (b as Map.Entry<Int, *>).key)
        19 -> compareValues((a as Map.Entry<Int, *>).key, (b as Map.Entry<Int, *>).key)
        20 -> compareValues((a as KeyedValue).key, (b as KeyedValue).key)
        21 -> compareValues((a as UserProfile).value, (b as UserProfile).value)
        else -> compareValues((a as PriorityItem).priority, (b as PriorityItem).priority)
    }
}
