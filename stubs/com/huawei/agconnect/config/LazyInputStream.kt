// Stand-in for LazyInputStream of the Huawei AppGallery Connect core SDK (agconnect-core), which
// no registry serves here: a configuration stream opened only when first needed, through get(),
// which subclasses supply (the app's AgConnectConfigStream opens agconnect-services.json from its
// assets). AGConnectServicesConfig.overlayWith reads one.
package com.huawei.agconnect.config

import android.content.Context
import java.io.IOException
import java.io.InputStream

abstract class LazyInputStream(private val context: Context) {

    private var stream: InputStream? = null
    private var opened = false

    /** Opens the configuration; null when there is none. */
    abstract fun get(context: Context): InputStream?

    /** The stream from get(), opened on the first call and kept for later ones. */
    fun loadInputStream(): InputStream? = synchronized(this) {
        if (!opened) {
            opened = true
            stream = get(context)
        }
        stream
    }

    fun close() = synchronized(this) {
        try {
            stream?.close()
        } catch (_: IOException) {
        }
        stream = null
    }
}
