// Stand-in for a minified analytics SDK base class (analytics.b0_2; its SDK is not served by any registry).
package analytics

/** Base of the SDK's result records; [I] records a value under a key. */
abstract class b0_2 {
    companion object {
        private val recorded = LinkedHashMap<Any?, String>()

        /** Records [value] under [key] (a later value replaces an earlier one). */
        @JvmStatic
        fun I(key: Any?, value: String) {
            synchronized(recorded) { recorded[key] = value }
        }

        /** What has been recorded, in order of first recording. */
        @JvmStatic
        fun recorded(): Map<Any?, String> = synchronized(recorded) { LinkedHashMap(recorded) }
    }
}
