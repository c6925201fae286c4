package app.dto

import kotlinx.serialization.Serializable

/** The answer of RemoteTrackApi.fetchTrack. No caller reads a field of it, so it holds none. */
@Serializable
class TrackDto
