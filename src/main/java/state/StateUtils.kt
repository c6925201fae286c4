package state

import java.util.UUID

/** Fresh ids that make two equal URL states distinct. */
object StateUtils {
    fun current(): UUID = UUID.randomUUID()

    /** The divider restart body: shared.StateUtils.renderSpacer under the name its callers use. */
    @JvmStatic
    fun render(thickness: Float, changed: Int, defaults: Int, color: Long, composer: runtime.ComposerImpl, modifier: ui.UiModifier?) =
        shared.StateUtils.renderSpacer(thickness, changed, defaults, color, composer, modifier)
}
