/*
 * Decides what a uri should load as by asking the content resolver for its MIME type. PDF uris
 * become a reference to page 0; every other uri is returned unchanged.
 */
package app.pdf

import android.content.Context
import android.net.Uri
import app.image.map.Fetcher
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import image.request.JsonUtils

public object PdfUriFetcher: Fetcher {
    override fun fetch(data: Any, options: JsonUtils): Any? {
        // The unchecked cast throws ClassCastException when data is not a Uri.
        val uri = data as Uri
        val context: Context = options.context
        val pdfMimeType = context.applicationContext.contentResolver.getType(uri)

        // getType may return null, which never matches the PDF type, so such uris pass through as
        // they are.
        if(pdfMimeType != FileAsset.PdfAsset.PdfMimeType.PDF.value) {
            return uri
        }

        return PdfPageReference(uri, 0)
    }
}
