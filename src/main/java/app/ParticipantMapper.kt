package app

/** The registry of the activity on screen, under the name the chat manager reads. */
typealias ParticipantMapper = session.ParticipantMapper
