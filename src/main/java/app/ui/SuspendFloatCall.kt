package app.ui

/**
 * Wraps a fling-style call and reports disposal once the work ends while the tracker is inactive.
 */
class SuspendFloatCall(
    @JvmField val delegate: c0.f_2,
    @JvmField val tracker: FlingTracker,
    @JvmField val onDispose: () -> Unit
) : b0.q1_2 {
    override suspend fun a(scope: b0.w2_2, velocity: Float): Float {
        try {
            // The delegate's result is returned unchanged, and its exceptions propagate.
            return delegate.a(scope, velocity)
        } finally {
            // Runs after the delegate finishes or fails, unless the tracker is still active.
            if (!tracker.isActive()) onDispose()
        }
    }
}
