/*
 * Serializable name–value property record in which every field, including id, may be null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class ExtraDetail(
    val id: Int?,
    val propertyName: String?,
    val propertyValue: String?
)
