/*
 * Serializable navigation key carrying an optional attachment id, encoded under a fixed serial
 * name.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.salesforce.android.smi.ui.navigation.SMIDestination.AttachmentViewer")
data class AttachmentViewer(val attachmentId: String? = null) : NavKey
