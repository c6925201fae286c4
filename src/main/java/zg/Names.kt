// zg.b_2: the app settings the Application hands the Koin start (appsettings.AppSettings).
package zg

/**
 * Aliased, not wrapped: a b_2 is an AppSettings instance.
 */
typealias b_2 = appsettings.AppSettings
