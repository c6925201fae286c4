package app.chat.compose

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

// The callback and value names app/chat/compose/EntryComposables.kt types the feed's callbacks with.

/** A callback handed one value. */
typealias ValueCallback<T> = (T) -> Unit

/** A callback of no value. */
typealias Action = () -> Unit

/** An attachment the viewer opens. */
typealias Asset = FileAsset

/** A form entry's message, which opens the form. */
typealias FormDetails = TitleItem

/** A picked option, sent as the user's reply. */
typealias ResponseMessage = OptionItem
