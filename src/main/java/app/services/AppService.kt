package app.services

/**
 * A service the app declares in Koin and ServiceResolver looks up by class (indices 3, 4, 7, 10);
 * its callers use no member of it.
 */
interface AppService
