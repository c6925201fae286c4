// Bridge: minified names in package `on` joined to Ktor's io.ktor.util.reflect.
@file:Suppress("unused", "ClassName")

package on

/** io.ktor.util.reflect.TypeInfo(type, kotlinType) */
/** io.ktor.util.reflect.TypeInfo (constructed from a KClass and an optional KType) */
typealias a_2 = io.ktor.util.reflect.TypeInfo
