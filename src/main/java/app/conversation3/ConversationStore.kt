/*
 * Builds two flows at construction from the client's conversations and updates streams.
 * conversationFlow combines mapped steps of both streams into one flow; state joins a further
 * pipeline over updates with the local events flow and passes the store itself to its
 * TransformedFlow.
 */
package app.conversation3

import app.chat3.ConversationClient
import flows.MappedFlow
import flows.TransformedFlow
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import streams.CombinedFlow
import streams.FlowStep
import transforms.CombineStep
import wt.f1_2

class ConversationStore(
    conversationClient: ConversationClient
) {
    val entries: LinkedHashMap<Any, Any> = LinkedHashMap()
    val lookup: HashMap<Any, Any> = HashMap()
    /**
     * Created with no replay, so values emitted while nothing collects are not kept for later
     * collectors.
     */
    val events: MutableSharedFlow<Unit> = MutableSharedFlow()
    val conversationFlow: MappedFlow
    val state: TransformedFlow

    init {
        val conversations = conversationClient.conversations
        val conversationSteps = FlowStep(MappedFlow(conversations, 8), 6)
        val updates = conversationClient.updates
        val updateSteps = FlowStep(MappedFlow(updates, 9), 7)
        val combined = CombinedFlow(updateSteps, conversationSteps, CombineStep(3, null, 5))
        conversationFlow = MappedFlow(TransformedFlow(8, combined, CombineStep(3, null, 6)), 11)
        val updateEvents = FlowStep(FlowStep(MappedFlow(updates, 10), 8), 5)
        state = TransformedFlow(6, f1_2.t(updateEvents, events), this)
    }
}
