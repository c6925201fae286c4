package app.callbacks

/**
 * Common supertype of the three outcomes of waiting for a long press (the shape of foundation's
 * LongPressResult): [EmptyOffsetHolder] and [ZeroOffsetHolder] are the two field-less outcomes,
 * [ValueHolder] the release that keeps the final pointer change. It holds nothing itself.
 */
abstract class OffsetHolder
