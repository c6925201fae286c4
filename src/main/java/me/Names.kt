// Bridge: me.a_2 is the app's retry policy, which the Application hands the module declarations.
package me

/**
 * a_2 and retry.RetryPolicy are one type; values pass between the names unconverted.
 */
typealias a_2 = retry.RetryPolicy
