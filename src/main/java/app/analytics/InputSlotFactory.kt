/*
 * Logs each lifecycle step as it is applied to one analytics plugin, at level 3 under the tag
 * AndroidLifecycle. The step index is looked up in STEPS, and an index outside 0 to 6 is written
 * as "step N", so step 9 logs "activity step 9 -> ...".
 */
package app.analytics

import com.segment.analytics.kotlin.core.platform.Plugin
import logging.Logger

/**
 * The closure an activity lifecycle body applies to every plugin of the analytics timeline
 * (Analytics.applyClosureToPlugins). [step] is the ActivityLifecycleCallbacks step: 0 created,
 * 1 started, 2 resumed, 3 paused, 4 save-instance-state, 5 stopped, 6 destroyed; [arity] is the
 * closure's arity (1: the plugin). The compiled bodies carry no activity, so the closure reports
 * the step for each plugin it reaches.
 */
class InputSlotFactory(val arity: Int, val step: Int) : (Plugin) -> Unit {
    override fun invoke(plugin: Plugin) {
        Logger.log(3, "activity ${STEPS.getOrElse(step) { "step $step" }} -> ${plugin.javaClass.simpleName} (${plugin.type})", "AndroidLifecycle")
    }

    companion object {
        val STEPS = listOf("created", "started", "resumed", "paused", "saveInstanceState", "stopped", "destroyed")
    }
}
