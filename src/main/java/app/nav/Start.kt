/*
 * Serializable navigation key carrying an optional entry id, encoded under a fixed serial name.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.salesforce.android.smi.ui.navigation.SMIDestination.Start")
data class Start(val entryId: String? = null) : NavKey
