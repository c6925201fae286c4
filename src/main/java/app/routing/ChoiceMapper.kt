/*
 * Adapts values from an upstream flow for a downstream FlowCollector, using a numeric mapping code
 * fixed at construction to choose one of several conversions. Each call to emit casts the incoming
 * value to the type its code expects, then forwards at most one derived value, such as form
 * fields, participant details, attachments or an unwrapped success result. Several codes act as
 * filters that forward the value unchanged only when it matches a type or condition, and otherwise
 * emit nothing. A value of the wrong type fails with a cast exception, and codes 14 and 17 always
 * throw, so each upstream must be paired with the code that matches its element type.
 */
package app.routing

import app.chat.model.ErrorResult
import app.chat.model.ProgressIndicatorEvent
import app.chat.model.QueuePositionEvent
import app.conversation3.SessionStateHolder
import app.navigation4.PageItem
import chat.mapping.SwitchingComparator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.FallbackMessageConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import mapper.ParticipantMapper
import message.MessageEntry
import participant.ParticipantInfo
import session.SessionState
import time.Clock
import ui.MessageFormats
import user.UserInfo

/**
 * A FlowCollector that transforms each incoming value and emits the result to a downstream collector.
 *
 * Depending on [mapping], a value is mapped to another type (e.g. a nested field extracted from an entity),
 * filtered, or rejected by throwing an exception.
 *
 * @param downstream The FlowCollector that will receive the transformed or relayed data.
 * @param mapping Selects the transformation that is applied to incoming elements.
 */
class ChoiceMapper(
    val downstream: FlowCollector<Any?>,
    val mapping: Int,
) : FlowCollector<Any?> {

    /**
     * Ignores the profile and fixes the mapping to 1, which reads the first element of a Pair and
     * parses it with UserProfile.parseNumber.
     */
    constructor(downstream: FlowCollector<Any?>, profile: UserProfile) : this(downstream, 1)

    /**
     * This function is what's used for transforming the outputs into what other parts of the
     * application consumes
     */
    override suspend fun emit(value: Any?) {
        // Each branch makes at most one downstream.emit call, so a value is forwarded once,
        // dropped, or rejected by an exception that propagates to the collecting flow.
        when (mapping) {
            21 -> {
                val result = value as Result<RemoteConfiguration?>
                // Only the first form is read; missing data, an empty form list or null fields all
                // yield an empty list rather than null.
                downstream.emit(result.data?.forms?.firstOrNull()?.formFields ?: emptyList<Any>())
            }
            
            22 -> {
                val result = value as Result<RemoteConfiguration?>
                downstream.emit(result.data?.termsAndConditions)
            }
            
            23 -> {
                val result = value as Result<Conversation?>
                // Hidden fields are dropped and termsAndConditions is added after the remaining
                // ones, with nulls removed; if the conversation or its dorveNoFields is null, the
                // whole expression is null and null is emitted.
                val formFields = result.data?.dorveNoFields?.filter { !it.isHidden }?.let { (it + result.data?.termsAndConditions).filterNotNull() }
                downstream.emit(formFields)
            }
            
            0 -> {
                // A null first element becomes the empty string, so downstream always receives a
                // non-null String.
                downstream.emit((value as Pair<*, *>).first as String? ?: "")
            }
            
            1 -> {
                // The parse is skipped and null is emitted when the first element is null.
                downstream.emit(((value as Pair<*, *>).first as String?)?.let { UserProfile.parseNumber(it) })
            }
            
            2 -> {
                // Emits true for any non-empty name, including one made only of spaces.
                downstream.emit((value as UserInfo).name.isNotEmpty())
            }
            
            3 -> {
                downstream.emit((value as Pair<*, *>).first)
            }
            
            4 -> {
                val value = value as List<Any?>
                // Elements of other types and nulls are dropped, while the relative order of the
                // PageItem elements is kept.
                val filterList = value.filterIsInstance<PageItem>()
                downstream.emit(filterList)
            }
            
            5 -> {
                // Emits null for an empty list, a null first element or any missing link in the
                // chain; later participants are never read.
                downstream.emit((value as List<ParticipantInfo?>).firstOrNull()?.primary?.details?.value)
            }
            
            6 -> {
                downstream.emit((value as List<ParticipantInfo>).map { ParticipantMapper.convert(it) })
            }
            
            7 -> {
                // Reads the secondary details of the first participant only, with the same null
                // handling as the primary branch.
                downstream.emit((value as List<ParticipantInfo?>).firstOrNull()?.secondary?.details?.value)
            }
            
            8 -> {
                val fm = value as FallbackMessageConfiguration
                // Nothing is emitted when the configuration is disabled or has no content, so
                // downstream only sees fallback messages that carry content.
                if (fm.isEnabled) {
                    if (fm.content != null) {
                        downstream.emit(fm)
                    }
                }
            }
            
            9 -> {
                val stateList = value
                // Any value that is not a Result.Success, including failures and null, is dropped
                // without an exception.
                if (stateList is Result.Success<*>) {
                    downstream.emit(stateList)
                }
            }
            
            10 -> {
                // Unlike the filtering branches, a non-success Result here throws a
                // ClassCastException.
                val value = value as Result.Success<RemoteConfiguration>
                downstream.emit(value.data.fallbackMessage)
            }
            
            11 -> {
                val value = value as FallbackMessageConfiguration
                downstream.emit(value.content)
            }
            
            12 -> {
                // A missing conversation is reported as zero unread messages.
                downstream.emit((value as Result<Conversation?>).data?.unreadMessageCount ?: 0)
            }
            
            13 -> {
                val value = value as SessionStateHolder
                val latestEntries = value.snapshot?.p
                if (latestEntries != null) {
                    // Entries are sorted before their attachments are gathered, so the flattened
                    // list follows the comparator's order; messages whose format is not
                    // AttachmentsFormat contribute nothing.
                    val items = latestEntries.filterIsInstance<MessageEntry>().sortedWith(SwitchingComparator(6)).mapNotNull { it ->
                        when (val format = MessageFormats.formatOf(it)) {
                            is StaticContentFormat.AttachmentsFormat -> format.attachments
                            else -> null
                        }
                    }.flatten()
                    downstream.emit(items)
                } else {
                    // An empty list replaces a null snapshot or entry list, so downstream always
                    // receives a list.
                    downstream.emit(emptyList<FileAsset>())
                }
            }
            
            // Collecting any value with these codes fails immediately.
            14, 17 -> throw UnsupportedOperationException("ChoiceMapper mapping $mapping is library code (ChoiceMapper.library.kt)")
            
            15 -> {
                downstream.emit((value as Pair<*, *>).first)
            }
            
            16 -> {
                // Only null is accepted here; any other value is an invalid cast
                if (value != null) {
                    throw ClassCastException()
                }
                downstream.emit(0f)
            }
            
            
            18 -> {
                (value as Pair<*, *>).second?.let {
                    downstream.emit(it)
                }
            }
            
            19 -> {
                val conversationResult = value
                if (conversationResult is Result.Success<*>) {
                    downstream.emit(conversationResult)
                }
            }
            
            20 -> {
                val mSubscribers = (value as Result.Success<Conversation>).data.activeParticipants
                val optionItems = mutableListOf<Any?>()
                // Option items are appended participant by participant in list order; participants
                // without a client menu add nothing, and an empty participant list yields an empty
                // list.
                mSubscribers.forEach { optionItems.addAll(it.clientMenu?.optionItems ?: emptyList()) }
                downstream.emit(optionItems)
            }
            
            24 -> {
                // The as? cast means non-error values, including null, are skipped without an
                // exception.
                val error = value as? ErrorResult
                if (error != null) {
                    downstream.emit(error)
                }
            }
            
            25 -> {
                value as SessionState
                val now = Clock.currentTimeMillis()
                // Both times are truncated to whole seconds before subtracting; for example a
                // timestamp of 10,000 ms and a clock of 14,999 ms give 10 and 14, a gap of 4, so
                // the state is forwarded, while a clock of 15,000 ms gives a gap of 5 and drops
                // it.
                val savedTimeSecs = TimeUnit.MILLISECONDS.toSeconds(value.timestamp)
                val timeSinceSaveSecs = TimeUnit.MILLISECONDS.toSeconds(now)
                if ((timeSinceSaveSecs - savedTimeSecs).toInt() < 5) {
                    downstream.emit(value)
                }
            }
            
            26 -> {
                val switch = value
                if (switch is Result.Success<*>) {
                    downstream.emit(switch)
                }
            }
            
            27 -> {
                // Only queue position events pass; every other value is dropped.
                if (value is QueuePositionEvent) {
                    downstream.emit(value)
                }
            }
            
            28 -> {
                // Only progress indicator events pass; every other value is dropped.
                if (value is ProgressIndicatorEvent) {
                    downstream.emit(value)
                }
            }
            
            else -> {
                // Any code not listed above expects a Result.Success and forwards its data; any
                // other value throws a ClassCastException.
                downstream.emit((value as Result.Success<*>).data)
            }
        }
    }
}
