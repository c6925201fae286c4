// Bridge: names in package `annotations` joined to kotlin-reflect's descriptor annotations
// (kotlin.reflect.jvm.internal.impl.descriptors.annotations).
@file:Suppress("unused")

package annotations

/**
 * Kotlin-reflect's container of descriptor annotations, usable here without the internal package
 * path.
 */
typealias Annotations2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
/**
 * One annotation attached to a descriptor.
 */
typealias AnnotationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
