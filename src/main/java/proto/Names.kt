// Bridge: names in package `proto` joined to kotlin-reflect's protobuf runtime and Kotlin
// metadata messages (kotlin.reflect.jvm.internal.impl.protobuf, kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf), which first-commit copies of
// kotlin-reflect code call.
// Not joined: proto.FieldSet and proto.FieldDescriptor (protobuf's FieldSet is package-private).
@file:Suppress("unused")

package proto

/**
 * ProtoBuf.Class and ProtoBuf.PackageFragment are the Kotlin metadata messages that describe one
 * class and a package's top-level declarations.
 */
typealias ClassProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class
typealias PackageFragment = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
/**
 * The star projection accepts an extendable message of any message type.
 */
typealias ExtendableMessage = kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<*>
/**
 * FieldType lists protobuf's field types, each tied to the wire type it is encoded with.
 */
typealias FieldType = kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType
typealias Message = kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
