// Stand-in for the chat SDK's ConversationStatus enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversation

enum class ConversationStatus { Open, Closed }
