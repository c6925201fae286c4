// Bridge: the minifier's names in package `checks`: the libraries' precondition helpers
// (Compose's throwIllegalArgumentException / throwIllegalStateException), which throw.
package checks

/**
 * Helpers that only throw; their Nothing return type lets callers use them where an expression is
 * expected, such as after an elvis operator.
 */
object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** throwIllegalArgument under the name ComposeSwitchLambda calls. */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throwIllegalArgument(message)

    /**
     * Throws the same exception type as throwIllegalArgument; only the name differs.
     */
    @JvmStatic
    fun reportInvalid(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * Unlike the argument helpers, this one signals a bad state with IllegalStateException.
     */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/**
 * Holds a single state-failure helper that throws the same way Preconditions.fail does.
 */
object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/**
 * Despite the name fail, this throws IllegalArgumentException, not IllegalStateException.
 */
object WeightChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
