package app.pdf

import android.graphics.Bitmap
import coil3.request.Options
import coil3.request.bitmapConfig

/** Options.config as the PDF decoder reads it: the request's Bitmap.Config (Coil 3's bitmapConfig). */
internal val Options.config: Bitmap.Config get() = bitmapConfig
