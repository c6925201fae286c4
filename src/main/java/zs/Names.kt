// Bridge: names in package `zs` joined to kotlin-reflect's type classes (kotlin.reflect.jvm.internal.impl.types).
// Not joined: the minified zs.*_2 names (not identified).
@file:Suppress("unused")

package zs

/**
 * Internal kotlin-reflect type, aliased so code here can use it without the long package name.
 */
typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
