// app.types.TypeDescriptor is Ktor's TypeInfo (a KClass and its optional KType), as the typed REST services build it.
package app.types

/**
 * An alias only, so values pass to Ktor's APIs unchanged.
 */
typealias TypeDescriptor = io.ktor.util.reflect.TypeInfo
