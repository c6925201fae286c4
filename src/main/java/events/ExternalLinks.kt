/*
 * Builds implicit Intents: ACTION_DIAL opens a dialer with the tel: URI, and ACTION_VIEW opens the
 * URI in an app that handles it.
 */
package events

import android.content.Intent
import android.net.Uri

/** Intents that hand an external link to the system. */
object ExternalLinks {
    fun createCallIntent(uri: Uri?): Intent = Intent(Intent.ACTION_DIAL, uri)

    fun createWebsiteIntent(uri: Uri?): Intent = Intent(Intent.ACTION_VIEW, uri)
}
