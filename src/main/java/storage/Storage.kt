// Written from ComposeSwitchLambda.kt kind 15: the storage its Repository is given from the Koin scope.
package storage

/**
 * This is an empty class with no members, so instances differ only by identity.
 */
class Storage
