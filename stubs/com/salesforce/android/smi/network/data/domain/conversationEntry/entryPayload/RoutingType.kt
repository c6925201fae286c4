// Stand-in for the chat SDK's RoutingType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class RoutingType { Initial, Transfer, Conference, Unknown }
