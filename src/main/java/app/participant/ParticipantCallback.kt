/*
 * Runs the wrapped action on invoke and discards its return value, whatever kind holds.
 */
package app.participant

/** A callback picked by [kind]. Kind 7 (AttachmentRenderer.renderBubble's click) calls the [action] it wraps. */
class ParticipantCallback(@JvmField val kind: Int, @JvmField val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
