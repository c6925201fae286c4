package app.chat.text

/**
 * A half-open range of indices, [start, end), as app.chat.compose.ValueConverter kind 10 prints it: written from that
 * call (its start and end); nothing in the tree builds one yet.
 */
class IndexRange(val start: Int, val end: Int)
