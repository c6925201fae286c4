// Stand-in for the chat SDK's SessionStatus enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class SessionStatus { Active, Ended }
