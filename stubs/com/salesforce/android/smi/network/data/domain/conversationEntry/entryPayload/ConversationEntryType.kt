// Stand-in for the chat SDK's ConversationEntryType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class ConversationEntryType {
    Message,
    ParticipantChanged,
    TypingIndicator,
    TypingStartedIndicator,
    TypingStoppedIndicator,
    ProgressIndicator,
    DeliveryAcknowledgement,
    ReadAcknowledgement,
    RoutingResult,
    RoutingWorkResult,
    ValsaRex,
    MessageUpdated,
    CloseConversation,
    QueuePosition,
    SessionStatusChanged,
    SessionContext,
    UnknownEntry,
}
