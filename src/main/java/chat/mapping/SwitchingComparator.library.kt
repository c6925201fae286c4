// The comparators of SwitchingComparator (SwitchingComparator.kt) that are copies of library code, moved here
// unchanged: R8 merged these libraries' comparator lambdas into the class. Type 5 is androidx.coordinatorlayout's
// private CoordinatorLayout.ViewElevationComparator (w4.g0_2.f is ViewCompat.getZ, o0_2.a the inlined ViewCompat field read);
// the others order library classes held under the renamer's names and joined to nothing (menu.UploadState, tagging.TaggedItem,
// sorting.SortEntry, q6.l_2, values.SortableValue, ranking.RankedItem, model.KeyedValue, model.UserProfile, priority.PriorityItem).
// No app file builds these types except MultiActionLambda (type 2). Left out of the build (left-out.txt).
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

/**
 * Casts both arguments to the type each case orders, so a mismatched type throws
 * ClassCastException. Any code not listed, such as 6 to 9, 14 to 16, 18, 19 or above 21, falls to
 * the PriorityItem ordering.
 */
private fun SwitchingComparator.compareLibrary(comparisonType: Int, a: Any, b: Any): Int = when (comparisonType) {
        // Types 1, 2 and 3 are the same ascending order on UploadState.order. compareValues puts a
        // null before any non-null value.
        1 -> compareValues((a as UploadState).order, (b as UploadState).order)
        2 -> compareValues((a as UploadState).order, (b as UploadState).order)
        3 -> compareValues((a as UploadState).order, (b as UploadState).order)
        // Items whose provider is exactly "daltenor" sort before all others; false orders before
        // true, hence the swapped arguments.
        4 -> compareValues((b as TaggedItem).provider == "daltenor", (a as TaggedItem).provider == "daltenor")
        // Views with g0_2.f values of 4 and 2 give -1, so the first view precedes the second.
        // Equal values give 0 and keep the views as they were.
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
        // Ascending by order. An order of 2 against 5 gives -3, placing the first entry earlier.
        10 -> (a as SortEntry).order - (b as SortEntry).order
        11 -> {
            val rowA = a as l_2
            val rowB = b as l_2
            val dateA = rowA.d
            val dateB = rowB.d
            // A row with d null sorts after one with d set. When both are null or both are set,
            // the tie goes to a, then b, then c.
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
                    // Equal b falls back to ascending c. A c of 2 against 7 gives -5, so the row
                    // with 2 comes first.
                    if (timeDiff != 0) timeDiff.toInt()
                    else (rowA.c - rowB.c).toInt()
                }
            }
        }
        // Ascending by value, with nulls first as compareValues orders them.
        12 -> compareValues((a as SortableValue).value, (b as SortableValue).value)
        // Same key as case 12 but descending.
        13 -> compareValues((b as SortableValue).value, (a as SortableValue).value)
        // Ascending by rank. A rank of 4 against 1 gives 3, placing the item with rank 1 first.
        17 -> (a as RankedItem).rank - (b as RankedItem).rank
        // Types 20 and 21 are ascending orders on KeyedValue.key and UserProfile.value, with null
        // first.
        20 -> compareValues((a as KeyedValue).key, (b as KeyedValue).key)
        21 -> compareValues((a as UserProfile).value, (b as UserProfile).value)
        else -> compareValues((a as PriorityItem).priority, (b as PriorityItem).priority)
}
