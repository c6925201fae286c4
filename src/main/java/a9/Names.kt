// Bridge: a9.a_2 is a merged class of library top-level functions; b is kotlinx.serialization's
// Json(from, builderAction).
@file:Suppress("unused", "ClassName")

package a9

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Holds b as a static function: the new Json starts from every setting of from, then builderAction
 * adjusts them, its result ignored.
 */
object a_2 {
    /** Json(from) { builderAction(this) } */
    @JvmStatic
    fun b(from: Json, builderAction: (JsonBuilder) -> Any?): Json = Json(from) { builderAction(this) }
}
