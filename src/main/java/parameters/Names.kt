// Bridge: parameters.Parameters is Koin's ParametersHolder (a definition's parameters).
package parameters

/**
 * Lets code take a Koin definition's parameters under this name; it is the Koin type itself.
 */
typealias Parameters = org.koin.core.parameter.ParametersHolder
