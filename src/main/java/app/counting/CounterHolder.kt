package app.counting

/** What DispatchingLambda case 14 reads: a counter (app.atomic.AtomicCounter) that runs its callback at zero. */
class CounterHolder(val counter: Any)
