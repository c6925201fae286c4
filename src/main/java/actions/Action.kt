/*
 * Plain immutable value holding an action's id, label, path and type.
 */
package actions

data class Action(
  val id: String,
  val label: String,
  val path: String,
  val type: String
)
