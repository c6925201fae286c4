// Bridge: names in package `builders` joined to kotlin-reflect.
@file:Suppress("unused")

package builders

/** builders.BuiltDescriptor: the error function descriptor whose copy builder returns it from build(). */
typealias BuiltDescriptor = kotlin.reflect.jvm.internal.impl.types.error.ErrorFunctionDescriptor
