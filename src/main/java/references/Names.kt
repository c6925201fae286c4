// Bridge: names in package `references` joined to kotlin-reflect's descriptors.
@file:Suppress("unused")

package references

/** references.TypeRef: a receiver parameter descriptor (what FunctionDescriptor.CopyBuilder's receiver setters take). */
typealias TypeRef = kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
