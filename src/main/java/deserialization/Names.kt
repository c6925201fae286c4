// Bridge: names in package `deserialization` joined to kotlin-reflect's deserialization
// classes (kotlin.reflect.jvm.internal.impl.serialization.deserialization).
// Not joined: the other names in this package (not identified).
@file:Suppress("unused")

package deserialization

/**
 * A type alias, not a new class, so values pass between this package and kotlin-reflect with no
 * conversion.
 */
typealias ClassData = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
/**
 * ClassDataFinder likewise names kotlin-reflect's own type.
 */
typealias ClassDataFinder = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
