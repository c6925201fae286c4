// Bridge: zv.b_2 is Koin's NoDefinitionFoundException (a lookup with no definition).
package zv

/**
 * Thrown by a Koin lookup when nothing is defined for the requested type.
 */
typealias b_2 = org.koin.core.error.NoDefinitionFoundException
