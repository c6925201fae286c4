// Names under which the first commit calls classes of kotlinx-datetime's format parser.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ju

/** kotlinx.datetime's PlainStringParserOperation (MigrationAction's kind 2 is its mismatch message). */
internal typealias n_2 = kotlinx.datetime.internal.format.parser.PlainStringParserOperation<*>
