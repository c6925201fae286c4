package util

/** Builds outgoing entries for the deployment [developerName]. */
class ConversationEntryFactory(val developerName: String)
