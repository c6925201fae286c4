// Bridge: names in package `fr` joined to kotlin-reflect's descriptor classes (kotlin.reflect.jvm.internal.impl.descriptors).
// Not joined: fr.r0_2 (not identified).
@file:Suppress("unused")

package fr

/**
 * ClassKind tells a class from an interface, enum class, enum entry, annotation class or object.
 */
typealias ClassKind = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
/**
 * Modality is one of final, sealed, open or abstract.
 */
typealias Modality = kotlin.reflect.jvm.internal.impl.descriptors.Modality
typealias FunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
typealias TypeAliasDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
/**
 * R is what a visit returns and D is the data passed down with it; both go to the real visitor
 * unchanged.
 */
typealias DeclarationVisitor<R, D> = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor<R, D>
