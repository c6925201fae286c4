// Bridge: names in package `naming` joined to kotlin-reflect's names (kotlin.reflect.jvm.internal.impl.name).
@file:Suppress("unused")

package naming

/**
 * An alias only: Identifier values are kotlin-reflect Name instances.
 */
typealias Identifier = kotlin.reflect.jvm.internal.impl.name.Name
