package participants

/**
 * A stored conversation entry ([parentEntry]) with the participant menus it carries ([slots]):
 * each slot is one menu row with the option rows that belong to it.
 */
data class ParticipantInfoPayload(
    val parentEntry: Entry,
    val slots: List<Slot>,
) {
    /** The entry the menus came with. */
    data class Entry(val identifier: String)

    /** One menu: its row ([entry]) and its options ([details]), if any were stored. */
    data class Slot(val entry: SlotEntry, val details: Details?)

    /** The menu row; [id] is the key the menu's options are grouped under. */
    data class SlotEntry(val id: String)

    /** The option rows of one menu. */
    data class Details(val options: List<Option>?)

    /** One menu option; [order] is its sort position within the menu. */
    data class Option(val optionId: String, val title: String?, val order: Int)
}
