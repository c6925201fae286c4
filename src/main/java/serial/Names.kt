// Bridge: names in package `serial` joined to kotlinx.serialization.
// (serial.SerialHelpers is a Java bridge beside this file.)
// Not joined: serial.ColumnScope (a collection serializer merged with others; its kind 0 is
// ArrayListSerializer, which is final, so Java callers were pointed at it), and
// serial.PrimitiveSerializer, SingletonSerializer, StringKindSerializer, TripleElementsSerializer
// (not identified with certainty).
@file:Suppress("unused")

package serial

/**
 * An alias of the annotation class, so code can name kotlinx.serialization's Serializable through
 * package serial.
 */
typealias Serializable = kotlinx.serialization.Serializable
