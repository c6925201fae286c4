package app.chat.ui4

import androidx.compose.runtime.Composer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/**
 * The option-list composables of OptionListViewKt.kt under the class name callers use
 * (OptionListViewKt.showOptionList / showOptionColumn / showActionButton), for Kotlin and Java callers alike.
 */
object OptionListViewKt {
    @JvmStatic
    fun showOptionList(optionItems: List<OptionItem>, message: Message?, onSelection: (OptionItem) -> Unit, composer: Composer, changed: Int) =
        app.chat.ui4.showOptionList(optionItems, message, onSelection, composer, changed)

    @JvmStatic
    fun showOptionColumn(list: List<OptionItem.TypedOptionItem.TitleOptionItem>, onSelection: (OptionItem) -> Unit, composer: Composer, changed: Int) =
        app.chat.ui4.showOptionColumn(list as? ArrayList<OptionItem.TypedOptionItem.TitleOptionItem> ?: ArrayList(list), onSelection, composer, changed)

    @JvmStatic
    fun showActionButton(text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        app.chat.ui4.showActionButton(text, onClick, composer, changed)
}
