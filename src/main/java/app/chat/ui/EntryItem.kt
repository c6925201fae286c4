package app.chat.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/** One conversation entry as the chat feed renders it (app.chat.compose.renderEntry). */
data class EntryItem(val entry: ConversationEntry)
