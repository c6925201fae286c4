package choices

/**
 * One option of a stored choices message: its id and its title (null when it has none), as the
 * option list is rebuilt from the store.
 */
data class ChoiceOption(
    val optionId: String,
    val title: String? = null,
)
