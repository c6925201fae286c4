// Stand-in for the chat SDK's CoreParticipant model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

/** A participant of a conversation; [isLocal] marks the user of this device. */
data class CoreParticipant(
    val subject: String,
    val isLocal: Boolean = false,
    val app: String? = null,
    val roleType: ParticipantRoleType,
    val context: String? = null,
    val displayName: String? = null,
    val menu: ParticipantClientMenu? = null,
) {
    /**
     * For Java callers that pass Kotlin's default-argument mask: bit i set means argument i takes
     * its default.
     */
    constructor(
        subject: String,
        isLocal: Boolean,
        app: String?,
        roleType: ParticipantRoleType,
        context: String?,
        displayName: String?,
        menu: ParticipantClientMenu?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        subject,
        if (mask and 2 != 0) false else isLocal,
        if (mask and 4 != 0) null else app,
        roleType,
        if (mask and 16 != 0) null else context,
        if (mask and 32 != 0) null else displayName,
        if (mask and 64 != 0) null else menu,
    )

    /** The menu this participant offers, if any; the same as [menu]. */
    val clientMenu: ParticipantClientMenu? get() = menu

    companion object {
        /** The subject that stands for the user of this device. */
        @JvmStatic
        val localSubject: String = "local"
    }
}
