package ui

// Written from ji.ConnectionDispatchA/C's calls: the rows ji's link DAOs (ji.ConnectionHolderA, ji.ActionBStore) write; which lambda writes which link table is a plain guess.

/** A row of DatabaseConversationParticipantCrossRef: a participant of a conversation. */
typealias ActionA = linkmodel.ParticipantLink

/** A row of DatabaseConversationEntryParticipantCrossRef: the participant ([subject]) who sent entry [entryId]. */
data class ActionB(val entryId: String, val subject: String)
