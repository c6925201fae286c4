// Written from app.ui.ComposableLambdaWrapper case 3's call, which reads choice.option.id() and draws the option's text in
// the primary colour when that id is the selected one: only those members.
package choices

/** The option a choice is over, with its id (not the stored ChoiceOption, whose id is a String). */
fun interface ChoiceKey {
    /**
     * Returns an Int, so it can't be compared directly with ChoiceOption's String optionId; as a
     * fun interface, it can be written as a lambda that returns the id.
     */
    fun id(): Int
}

/** A choice over one option. */
open class Choice(@JvmField val option: ChoiceKey)

/** The choice case 3 casts to. */
class DefaultChoice(option: ChoiceKey) : Choice(option)

/** The text styles case 3 reads (CollectionUtils.currentOwner(composer).header). */
class ChoiceStyles(@JvmField val header: androidx.compose.ui.text.TextStyle)
