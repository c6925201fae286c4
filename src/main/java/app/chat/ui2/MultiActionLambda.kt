/*
 * Packs thirty small callbacks into one function object: kind picks the branch and the value
 * string is the only captured data. Every branch reads value together with the single argument
 * passed to invoke, cast to the type that branch expects. The branches set navigation options,
 * rewrite links in text as Markdown, fill in a pre-chat field, build attachment and titled-option
 * models, and hand a SemanticsPropertyReceiver to helper calls. Both fields are vals, so one
 * instance gives the same behaviour for any number of calls.
 */
package app.chat.ui2

import android.text.SpannableString
import android.text.style.URLSpan
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.core.text.util.LinkifyCompat
import androidx.navigation.NavOptionsBuilder
import aq.p
import app.builders.OptionArgumentsFunction
import app.billing.reflect.CollectionUtils
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import converters.UploadResultHolder
import e3.w_2
import e3.y_2
import entities.AttachmentState
import entities.InteractionGroup
import chat.mapping.SwitchingComparator
import app.chat2.SortingComparator

// Several small callbacks in one class; [kind] selects the callback and [value] is what it captured.
class MultiActionLambda(val value: String, val kind: Int) : (Any) -> Any {

    /**
     * Kinds 0 and 1 receive the raw argument and cast it themselves, while every other kind is
     * cast here, so an argument of the wrong type throws ClassCastException before its callback
     * runs. Any kind outside 0 to 28, negative ones included, reaches c29 and must carry a String.
     * Callbacks that return Unit still satisfy Any, so invoke returns Unit for them.
     */
    override fun invoke(context: Any): Any = when (kind) {
        0 -> c0(context)
        1 -> c1(context)
        2 -> c2(context as List<PreChatField>)
        3 -> c3(context as FileAsset)
        4 -> c4(context as InteractionGroup)
        5 -> c5(context as SemanticsPropertyReceiver)
        6 -> c6(context as SemanticsPropertyReceiver)
        7 -> c7(context as SemanticsPropertyReceiver)
        8 -> c8(context as SemanticsPropertyReceiver)
        9 -> c9(context as SemanticsPropertyReceiver)
        10 -> c10(context as SemanticsPropertyReceiver)
        11 -> c11(context as SemanticsPropertyReceiver)
        12 -> c12(context as SemanticsPropertyReceiver)
        13 -> c13(context as SemanticsPropertyReceiver)
        14 -> c14(context as SemanticsPropertyReceiver)
        15 -> c15(context as SemanticsPropertyReceiver)
        16 -> c16(context as SemanticsPropertyReceiver)
        17 -> c17(context as SemanticsPropertyReceiver)
        18 -> c18(context as SemanticsPropertyReceiver)
        19 -> c19(context as SemanticsPropertyReceiver)
        20 -> c20(context as SemanticsPropertyReceiver)
        21 -> c21(context as SemanticsPropertyReceiver)
        22 -> c22(context as SemanticsPropertyReceiver)
        23 -> c23(context as SemanticsPropertyReceiver)
        24 -> c24(context as SemanticsPropertyReceiver)
        25 -> c25(context as SemanticsPropertyReceiver)
        26 -> c26(context as SemanticsPropertyReceiver)
        27 -> c27(context as SemanticsPropertyReceiver)
        28 -> c28(context as SemanticsPropertyReceiver)
        else -> c29(context as String)
    }

    // Pops up to the captured route (inclusive) unless it is "home", always as single top
    private fun c0(context: Any) {
        context as NavOptionsBuilder
        if (value != "home") {
            // With inclusive set, the entry matching the route is popped as well, not only the
            // entries above it.
            context.popUpTo(value) {
                inclusive = true
            }
        }
        context.launchSingleTop = true
    }

    // Links e-mail addresses and phone numbers, then writes every link that stands
    // between whitespace or the text's edges as a Markdown link
    private fun c1(context: Any): Any {
        context as String
        val spannableString = SpannableString.valueOf(value)
        LinkifyCompat.addLinks(spannableString, 6)

        var result = value
        val comparator = SortingComparator(spannableString, 0)
        for (span in spannableString.getSpans(0, spannableString.length, URLSpan::class.java).sortedWith(comparator)) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)
            // getOrNull gives null before index 0 and past the end, and the elvis operators below
            // turn that null into true, so a link at either edge of the text still counts as
            // bounded.
            val prechar = spannableString.getOrNull(start - 1)

            val postChar = spannableString.getOrNull(end)
            val anchorText = value.substring(start, end)
            val a = prechar?.let { CollectionUtils.isWhitespaceOrSpace(it) } ?: true
            val b = postChar?.let { CollectionUtils.isWhitespaceOrSpace(it) } ?: true
            if (a && b) {
                val replacementText = "[${anchorText}](${span.url})"
                result = result.replaceRange(start, end, replacementText)
            }
        }
        return result
    }

    private fun c2(context: Any): Any {
        context as List<PreChatField>
        // Every field named exactly UserID is changed, not only the first. The same list is
        // returned after being changed in place, and an empty list comes back unchanged.
        for (field in context) {
            if (field.name == "UserID") {
                field.userInput = value.toString()
                field.editable = false
            }
        }
        return context
    }

    private fun c3(context: Any): AttachmentState {
        context as FileAsset
        // The asset's fields are passed across in order, with value as the last argument. A null
        // upload result becomes a null holder rather than a holder wrapping null.
        return AttachmentState(
            context.id,
            context.name,
            context.fileMimeType, context.url,
            context.attachmentUploadResult?.let { UploadResultHolder(it) },
            value
        )
    }

    private fun c4(context: Any): Any {
        context as InteractionGroup
        val mcs = context.item
        val titleItem = TitleItem.TitleImageItem(mcs.itemId, mcs.title, mcs.subtitle)
        // sortedWith returns a sorted copy, so context.interactions keeps its own order. The
        // header's id, title and subtitle come from the group's item.
        val components = context.interactions.sortedWith(SwitchingComparator(2))
        // The cast to a list of TitleOptionItem checks only that the result is a List. An element
        // of another type would fail later, when it is read as a TitleOptionItem.
        val optionItems = p.o0(components, OptionArgumentsFunction(value, 10) as (Any?) -> Any?) as List<OptionItem.TypedOptionItem.TitleOptionItem>
        return TitleItem.TitleItemWithInteractions(titleItem, optionItems)
    }

    /**
     * Several kinds make exactly the same calls: 5, 9, 16 and 27 share one body, and 14, 15, 20,
     * 22, 23 and 26 share another. Editing one of these callbacks does not change the others with
     * the same body.
     */
    private fun c5(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.d(context, value)
    }

    private fun c6(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.c(context, 0)
        y_2.b(context, value)
    }

    private fun c7(context: Any) {
        context as SemanticsPropertyReceiver
        // Assigning text replaces any text set earlier on this receiver with a single
        // AnnotatedString built from value.
        context.text = AnnotatedString(value)
        y_2.e(context, 0)
    }

    private fun c8(context: Any) {
        context as SemanticsPropertyReceiver
        context.text = AnnotatedString(value)
        y_2.e(context, 0)
    }

    private fun c9(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.d(context, value)
    }

    private fun c10(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.b(context, value)
        y_2.e(context, 5)
    }

    private fun c11(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.d(context, value)
        y_2.k(context, 0.0f)
    }

    private fun c12(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.j(context)
        y_2.b(context, value)
    }

    private fun c13(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.e(context, 3)
        y_2.b(context, value)
    }

    private fun c14(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.b(context, value)
    }

    private fun c15(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.b(context, value)
    }

    private fun c16(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.d(context, value)
    }

    private fun c17(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.c(context, 1)
        y_2.d(context, value)
    }

    private fun c18(context: Any) {
        context as SemanticsPropertyReceiver
        // Unlike the other semantics callbacks, this one writes the key w_2.M directly through
        // set, storing value as it is.
        context.set(w_2.M, value)
    }

    private fun c19(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.d(context, value)
        y_2.j(context)
    }

    private fun c20(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.b(context, value)
    }

    private fun c21(context: Any) {
        context as SemanticsPropertyReceiver
        if (value != null) {
            y_2.b(context, value)
        }
    }

    private fun c22(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.b(context, value)
    }

    private fun c23(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.b(context, value)
    }

    private fun c24(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.c(context, 1)
        y_2.h(context, value)
        y_2.b(context, value)
        y_2.k(context, Float.MAX_VALUE)
    }

    private fun c25(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.c(context, 1)
        y_2.h(context, value)
        y_2.b(context, value)
        y_2.k(context, Float.MAX_VALUE)
    }

    private fun c26(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.b(context, value)
    }

    private fun c27(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.d(context, value)
    }

    private fun c28(context: Any) {
        context as SemanticsPropertyReceiver
        y_2.d(context, value)
        y_2.b(context, value)
    }

    // Appends non-blank text; blank text replaces the value only when it is at least as long
    private fun c29(context: Any): Any {
        val context2 = context as String
        if (context2.isBlank()) {
            // With value "abc", input "  " returns "abc", input "    " returns "    ", and input
            // "de" returns "abcde".
            if (context2.length < value.length)
                return value
        } else {
            return value + context2
        }
        return context2
    }
}
