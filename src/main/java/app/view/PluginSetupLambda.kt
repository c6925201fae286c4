/*
 * Single-argument lambda with two jobs chosen by kind. Kind 0 calls requestFocus(index) on a
 * FocusNode, stores the result in target and returns it. Any other kind calls update on an
 * AnalyticsPlugin with target as Settings plus index.
 */
package app.view

import com.segment.analytics.kotlin.core.Settings
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import plugins.AnalyticsPlugin

class PluginSetupLambda(val target: Any?, val index: Int, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val node = p1 as FocusNode
            val result = node.requestFocus(index)
            (target as Ref.ObjectRef<Any?>).element = result
            result
        }
        else -> {
            val plugin = p1 as AnalyticsPlugin
            plugin.update(target as Settings, index)
            Unit
        }
    }
}
