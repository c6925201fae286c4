package mapper

import participant.ParticipantInfo

/** Maps participants to what ChoiceMapper's mode 6 sends on: the name each is shown under. */
object ParticipantMapper {
    /** The participant's primary name, else its secondary one. */
    fun convert(info: ParticipantInfo): String? = info.primary?.details?.value ?: info.secondary?.details?.value
}
