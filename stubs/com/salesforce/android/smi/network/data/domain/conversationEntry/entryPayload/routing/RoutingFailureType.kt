// Stand-in for the chat SDK's RoutingFailureType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingFailureType { None, Unknown, SubmissionError, RoutingError, Cancelled }
