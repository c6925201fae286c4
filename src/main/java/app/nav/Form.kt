package app.nav

import kotlinx.serialization.Serializable

/**
 * The chat's form destination: the form message's entry, when one is open. Its serializer is
 * FormSerializer (serial name ...SMIDestination.Form), which TextPayload's serializer also writes through.
 */
@Serializable(with = FormSerializer::class)
data class Form(val entryId: String? = null) : NavKey
