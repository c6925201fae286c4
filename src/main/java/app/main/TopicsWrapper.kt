/*
 * Serializable holder for a list of topic strings whose entries may be null.
 */
package app.main

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.daltenor.betkingBuilder.presentation.main.MainContainerViewModel.TopicsWrapper")
data class TopicsWrapper(val topics: List<String?>) {
}
