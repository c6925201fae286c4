/*
 * Draws one choice button's label through showOptionText, with the stored color as background.
 */
package app.chat.ui4

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import app.data.dao.f2_2
import g1.g0_2
import g1.O
import g1.R

class TitleButtonContent(
    val optionItem: OptionItem.TypedOptionItem.TitleOptionItem,
    val color: Long
) : (f2_2, g0_2, Int) -> Unit {

    override fun invoke(scope: f2_2, composer: g0_2, changed: Int) {
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            // defaults 12 sets bits 4 and 8, so the null modifier and the 0L text color fall back.
            showOptionText(optionItem.titleItem.title, color, null, 0L, composer, 0, 12)
        } else {
            composer.R()
        }
    }
}
