// Members under which MigrationAction (kind 2, kotlinx-datetime's parser mismatch message) reads
// kotlinx-datetime's PlainStringParserOperation (ju.n_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database3

/** PlainStringParserOperation.string: the text the operation expects. */
internal val ju.n_2.a: String get() = string
