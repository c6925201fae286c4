/*
 * Holds a no-argument factory function that creates new ContentOptions instances.
 */
package app.content

internal object ConstructorRef {
    internal val CONSTRUCTOR_REF: () -> ContentOptions = ::ContentOptions
}
