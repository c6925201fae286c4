/*
 * Serializable navigation key carrying an optional entry id that defaults to null.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.salesforce.android.smi.ui.navigation.SMIDestination.ChatFeed")
data class ChatFeed(val entryId: String? = null) : NavKey
