// Stand-in for the chat SDK's CitedDetailsType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

enum class CitedDetailsType { InlineMetadata }
