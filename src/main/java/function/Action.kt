// Bridge: function.Action is Kotlin's () -> Any? (Function0), as an interface Java classes implement.
package function

/**
 * Implementers supply invoke() returning Any?, so an instance goes wherever a Kotlin () -> Any? is
 * expected.
 */
interface Action : () -> Any?
