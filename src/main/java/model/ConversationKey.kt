package model

/** Row of DatabaseDeployment: the deployment (developer name) a conversation belongs to and its scope. */
data class ConversationKey(
    val developerName: String,
    val scopeId: String,
)
