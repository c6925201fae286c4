// Bridge: names in package `descriptors` joined to kotlin-reflect's descriptor classes
// (kotlin.reflect.jvm.internal.impl.descriptors), which first-commit copies of kotlin-reflect code call.
// Not joined: the other names in this package (builder/provider interfaces of merged classes,
// and descriptors.SerialKinds, which belongs to kotlinx.serialization): not identified.
@file:Suppress("unused")

package descriptors

typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias ModuleDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
typealias AnnotationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
typealias SourceElements = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
