package chat.mapping

import android.view.View

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue

import java.lang.reflect.Field
import java.util.Comparator



import messages.MessageEntry
import ui.CitationMetadata
import g1.d

/**
 * Chooses one of several orderings by the integer fixed at construction; each case casts both
 * arguments to the type it expects, so mixing types throws ClassCastException, and unlisted types
 * throw UnsupportedOperationException.
 */
internal class SwitchingComparator(private val comparisonType: Int) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int = when (comparisonType) {
        // Arguments are swapped, so higher sequence numbers sort first: for 3 and 5,
        // compareValues(5, 3) is positive and 5 comes before 3.
        0 -> compareValues((b as StreamingToken).sequenceNumber, (a as StreamingToken).sequenceNumber)
        // Also swapped, giving the newest timestamp first.
        6 -> compareValues((b as MessageEntry).entry.timestamp, (a as MessageEntry).entry.timestamp)
        7 -> (a as Comparable<Any>).compareTo(b)
        8 -> (a as Comparable<Any>).compareTo(b)
        // Ascending by top edge; for tops 40 and 10 the result is 30, so the view at 10 sorts
        // first.
        9 -> (a as View).top - (b as View).top
        // Cases 14 to 19 are ascending by order, offset or integer map key.
        14 -> compareValues((a as PreChatField).order, (b as PreChatField).order)
        15 -> compareValues((a as ChoiceListValue).order, (b as ChoiceListValue).order)
        16 -> compareValues((a as CitationMetadata).offset, (b as CitationMetadata).offset)
        18 -> compareValues((a as Map.Entry<Int, *>).key, (b as Map.Entry<Int, *>).key)
        19 -> compareValues((a as Map.Entry<Int, *>).key, (b as Map.Entry<Int, *>).key)
        else -> throw UnsupportedOperationException("SwitchingComparator type $comparisonType is library code (SwitchingComparator.library.kt)")
    }
}
