package app.dto

import kotlinx.serialization.Serializable

/** The profile answer: its one key, "data", holds the profile (ProfileResponseSerializer reads it). */
@Serializable(with = ProfileResponseSerializer::class)
class ProfileResponse(val data: ProfileDTO)
