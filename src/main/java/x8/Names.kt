// Bridge: minified names in package `x8` joined to Coil's request classes (coil3.request).
@file:Suppress("unused", "ClassName")

package x8

/** coil3.request.NullRequestDataException */
typealias m_2 = coil3.request.NullRequestDataException
