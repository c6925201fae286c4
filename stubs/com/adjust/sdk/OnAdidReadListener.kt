// Stand-in for the Adjust SDK's adid callback interface (the Adjust SDK is not served by any registry here).
package com.adjust.sdk

/** Called with the Adjust device id once it is known; null when the SDK has none yet. */
fun interface OnAdidReadListener {
    fun onAdidRead(adid: String?)
}
