/*
 * Two singletons sit in a sealed interface, so a when over StatusEvent needs no else branch.
 */
package fe

/** A status banner's events (MultiCollector kind 14): shown, then cleared two seconds later. */
sealed interface StatusEvent

data object StatusShown : StatusEvent

data object StatusCleared : StatusEvent
