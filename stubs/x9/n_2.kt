// Stand-in for the push SDK's minified topic-operation result callback (x9.n_2; Firebase messaging is not served by any registry).
package x9

/** Told whether a topic operation succeeded. */
interface n_2 {
    fun c(success: Boolean)
}
