package app.priratro.component

import kotlinx.serialization.Serializable

/**
 * Root of the server-driven (SDUI) component payloads ("com.daltenor.sdui.models.component.ComponentData"):
 * RegisterStepsDto, SportsDto, CustomWidgetsDto. Decoded polymorphically by their serial names.
 */
@Serializable
abstract class BaseDto
