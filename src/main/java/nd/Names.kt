// Bridge: nd.a_2 is the app's merged definition lambda app.di.factories.DefinitionFactory (the same
// constructor (marker, kind) and bodies: kind 7 the user profile, 8 the WebView, 26 the argument predicate).
package nd

/**
 * An alias, not a subclass, so a_2 values are DefinitionFactory instances.
 */
typealias a_2 = app.di.factories.DefinitionFactory
