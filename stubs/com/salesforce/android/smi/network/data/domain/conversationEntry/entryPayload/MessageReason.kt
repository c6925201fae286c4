// Stand-in for the chat SDK's MessageReason enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class MessageReason { AutomatedResponse, Consent }
