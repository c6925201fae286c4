// The owner of app/chat4's step frames (First/Third/Fourth/Fifth/SixthStep, EntryStep, FlagStep and EntryDelete Continuation), written from their calls; nothing says what a step does, so each hands its arguments back (a guess).
package app.chat4

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/** The steps the frames re-enter (their names are the renamer's); each returns what it is given. */
class SuspendContinuation {
    /**
     * Gives Unit, never null, so a frame resumed from it always has a value.
     */
    suspend fun firstStep(): Any? = Unit

    /**
     * Pairs the arguments in order without checking them; nulls go into the pair as they are.
     */
    suspend fun thirdStep(first: Any?, second: Any?): Any? = first to second

    /**
     * Same body as thirdStep, so equal inputs give equal pairs.
     */
    suspend fun fourthStep(first: Any?, second: Any?): Any? = first to second

    /**
     * Returns its argument unchanged, null included.
     */
    suspend fun fifthStep(value: Any?): Any? = value

    /**
     * Like firstStep, gives Unit.
     */
    suspend fun sixthStep(): Any? = Unit

    /** The entry the step was given (EntryStepContinuation keeps it across the suspension). */
    suspend fun entryStep(entry: ConversationEntry?): Any? = entry

    /** The value when [flag] is set, else null (FlagStepContinuation keeps both). */
    suspend fun flagStep(value: Any?, flag: Boolean): Any? = if (flag) value else null

    /** The entry the step was given (EntryDeleteContinuation keeps it). */
    suspend fun deleteEntry(entry: ConversationEntry?, value: Any?): Any? = entry
}
