/*
 * Configures a kotlinx JsonBuilder according to mode. Mode 0 turns on lenient parsing. Any other
 * mode ignores unknown keys and coerces invalid input values to their defaults.
 */
package jl

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder

class JsonConfigurator(arity: Int, val mode: Int) : Lambda<Unit>(arity), (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (mode) {
            0 -> builder.isLenient = true
            else -> {
                builder.ignoreUnknownKeys = true
                builder.coerceInputValues = true
            }
        }
    }

    companion object {
        @JvmField
        val LENIENT_JSON = JsonConfigurator(1, 0)

        @JvmField
        val RELAXED_JSON = JsonConfigurator(1, 1)
    }
}
