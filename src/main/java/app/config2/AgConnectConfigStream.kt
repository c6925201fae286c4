package app.config2

import android.content.Context
import com.huawei.agconnect.config.LazyInputStream
import java.io.InputStream

/**
 * Supplies the AppGallery Connect configuration from the app's assets, or null if it can't be opened
 * */
class AgConnectConfigStream(context: Context) : LazyInputStream(context) {
    /**
     * Any failure opening the asset, such as a missing file, yields null instead of an exception.
     */
    override fun get(context: Context): InputStream? {
        return runCatching {
            context.assets.open("agconnect-services.json")
        }.getOrNull()
    }

}
