// Stand-in for the chat SDK's StreamingTokenType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

enum class StreamingTokenType { MessageValsaRex, ValsaRexValidation }
