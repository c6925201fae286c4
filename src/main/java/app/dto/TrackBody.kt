package app.dto

import kotlinx.serialization.Serializable

/** The answer of RemoteTrackApi.fetchTrackBody (a GET on a URL). No caller reads a field of it, so it holds none. */
@Serializable
class TrackBody
