// Stand-in for the chat SDK's ConversationEntryStatus enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry

/** Delivery state of an entry, from sending to read, or failed. */
enum class ConversationEntryStatus { Sending, Sent, Delivered, Read, Error, PreconditionFailedError }
