// Stand-in for the Adjust SDK's Adjust entry point (the Adjust SDK is not served by any registry here).
package com.adjust.sdk

/**
 * The Adjust device id (adid) is assigned by Adjust's servers, which this stand-in does not reach: it holds none
 * until [assignAdid] is called (only tests call it), and a listener asking before then is answered at that time.
 */
object Adjust {
    private val waiting = ArrayList<OnAdidReadListener>()
    private var adid: String? = null

    /** Answers [listener] with the adid once one is known. */
    @JvmStatic
    fun getAdid(listener: OnAdidReadListener) {
        val known = synchronized(this) { adid ?: null.also { waiting.add(listener) } } ?: return
        listener.onAdidRead(known)
    }

    /** Adjust's server assigning this device its adid; the listeners waiting for it are answered. */
    @JvmStatic
    fun assignAdid(id: String) {
        val listeners = synchronized(this) {
            adid = id
            waiting.toList().also { waiting.clear() }
        }
        listeners.forEach { it.onAdidRead(id) }
    }
}
