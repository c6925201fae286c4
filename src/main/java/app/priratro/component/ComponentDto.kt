// Written from app.priratro.component.LocalProviderFactory kinds 0 and 1, the child serializers of a home
// payload's List<ComponentDto>, and app/mapping/ValueConverter.library.kt case 18, which gives ComponentDto's descriptor:
// "id" (a string), "type" (ComponentType) and "data" (ComponentData, the serial name of BaseDto). No file names
// ComponentType's values, so it has none.
package app.priratro.component

import kotlinx.serialization.Serializable

/** The kind of a server-driven component. */
@Serializable
enum class ComponentType

/** One server-driven component of the home payload. */
@Serializable
class ComponentDto(val id: String, val type: ComponentType, val data: BaseDto)
