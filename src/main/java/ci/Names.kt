// ci.c_2: the minifier's name for the chat form mapper's file facade (app.forms.FormMapperKt).
// c = ChoiceOption.mapToOptionItem(index): a stored option back to a title option item.
@file:Suppress("ClassName")

package ci

import app.forms.mapToOptionItem
import choices.ChoiceOption

/**
 * Exposes the option mapper to Java as a static call.
 */
object c_2 {
    /**
     * Forwards to mapToOptionItem with the option's position as a Long index and returns whatever
     * that builds.
     */
    @JvmStatic
    fun c(option: ChoiceOption, index: Long) = option.mapToOptionItem(index)
}
