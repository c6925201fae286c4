// Bridge: minified names in package `fw` joined to Koin's qualifiers (org.koin.core.qualifier).
@file:Suppress("unused", "ClassName")

package fw

/** org.koin.core.qualifier.StringQualifier(value) */
typealias b_2 = org.koin.core.qualifier.StringQualifier
