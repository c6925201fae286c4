// Bridge: names in package `protobuf` joined to kotlin-reflect's protobuf runtime
// (kotlin.reflect.jvm.internal.impl.protobuf).
@file:Suppress("unused")

package protobuf

/**
 * CodedInputStream reads protobuf wire data field by field; malformed or truncated input makes its
 * reads throw InvalidProtocolBufferException.
 */
typealias CodedInput = kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream
typealias ExtensionRegistry = kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
typealias InvalidProtoException = kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
/**
 * The same MessageLite type as proto.Message, so messages pass between the two packages.
 */
typealias Message = kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
typealias ExtendableProto = kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<*>
