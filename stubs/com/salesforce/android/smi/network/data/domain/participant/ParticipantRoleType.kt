// Stand-in for the chat SDK's ParticipantRoleType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.participant

/** The role a participant has in a conversation. */
enum class ParticipantRoleType {
    Agent, Chatbot, EndUser, System, Supervisor, Router;

    companion object {
        /** Older names some callers use: the chasitor is the end user. */
        @JvmField val CHASITOR: ParticipantRoleType = EndUser
        @JvmField val AGENT: ParticipantRoleType = Agent
        @JvmField val SYSTEM: ParticipantRoleType = System

        /** The constant with this name (ignoring case), or [System] for an unknown name. */
        @JvmStatic
        fun enumValueOf(value: String?): ParticipantRoleType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: System
    }
}
