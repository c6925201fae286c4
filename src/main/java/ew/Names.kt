// Bridge: ew.a_2 is Koin's ParametersHolder (a definition's parameters).
package ew

/**
 * An alias, so a_2 values are Koin ParametersHolder instances.
 */
typealias a_2 = org.koin.core.parameter.ParametersHolder
