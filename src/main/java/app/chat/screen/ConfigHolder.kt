package app.chat.screen

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import loading.LoadingOptions

/** What the chat screen is configured with: its loading content and what may be attached. */
internal class ConfigHolder(
    val loadingOptions: LoadingOptions,
    val attachmentConfiguration: AttachmentConfiguration,
)
