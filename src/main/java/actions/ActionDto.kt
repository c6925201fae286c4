/*
 * Serializable form of Action with every field nullable, turned into an Action through the
 * Provider get method.
 */
package actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.callbacks2.Provider

@Serializable
@SerialName("com.daltenor.sdui.models.commons.action.ActionDto")
data class ActionDto(
  val idAction: String?,
  val label: String?,
  val path: String?,
  val type: String?
) : Provider<Action> {
  /**
   * Each null field becomes an empty string.
   */
  override fun get(): Action = Action(idAction ?: "", label ?: "", path ?: "", type ?: "")
}
