// Stand-in for the Adjust SDK's AdjustInstance (the Adjust SDK is not served by any registry here).
package com.adjust.sdk

import android.content.Context

/** The background steps the Adjust SDK runs with only a context (f0_2's task 0). */
object AdjustInstance {
    /** Records the user's request to be forgotten in Adjust's preferences, for the next session to send. */
    @JvmStatic
    fun c(context: Context) {
        context.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("gdpr_forget_me", true)
            .apply()
    }
}
