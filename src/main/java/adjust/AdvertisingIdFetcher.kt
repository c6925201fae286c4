package adjust

import android.content.Context
import app.participant.AdIdHandler
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope

class AdvertisingIdFetcher(
    context: Context,
    callback: AdIdHandler
): suspend (CoroutineScope) -> Unit {

    val context: Context
    val callback: AdIdHandler

    init {
        this.context = context
        this.callback = callback
    }

    // Reports the advertising id, or an empty string when it is missing or cannot be read.
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // This call may block, so it belongs off the main thread.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val adId = adInfo.id
            callback.invoke(adId ?: "")
        } catch (e: Exception) {
            // Any exception maps to the same empty result as a missing id, so callers cannot tell
            // the two apart.
            callback.invoke("")
        }
    }
}
