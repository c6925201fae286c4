/*
 * Fills the given number into one of the context's string resources and returns the formatted
 * text.
 */
package app.async

import android.content.Context
import com.supersportbet.sa.R

/**
 * A callback over [context] ([kind] 2: the marker app.chat2.RenderLambda kind 6 inserts into a message's text for the
 * citation numbered by its argument, "[1]" for the first, from the app's strings).
 */
class ContextLambda(private val context: Context, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    /**
     * number must be an Int; null or another type makes the cast throw.
     */
    override fun invoke(number: Any?): Any? = context.getString(R.string.smi_citation_marker, number as Int)
}
