// Bridge: qualifier.NamedQualifier is Koin's StringQualifier (named("...")).
package qualifier

/**
 * The same type as StringQualifier, so qualifiers match by their string value.
 */
typealias NamedQualifier = org.koin.core.qualifier.StringQualifier
