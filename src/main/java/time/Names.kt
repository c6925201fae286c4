package time

/** The wall clock ChoiceMapper's mode 25 reads (currentTimeMillis): the chat code's clock. */
typealias Clock = hl.Clock
