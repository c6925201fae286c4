// Stand-in for the chat SDK's ParticipantChangedOperation enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event

enum class ParticipantChangedOperation { Add, Remove }
