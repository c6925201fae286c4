// Bridge: e8.a_2 is Kermit's Koin logger (co.touchlab.kermit.koin).
package e8

/**
 * A typealias adds no type, so a_2 values are KermitKoinLogger instances.
 */
typealias a_2 = co.touchlab.kermit.koin.KermitKoinLogger
