/*
 * Serializable form of a sports entry whose fields may be absent; get() turns it into a
 * SportsObject and fills any gaps.
 */
package app.sports

import app.callbacks2.Provider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.daltenor.sdui.models.sportsWithRegistered.sports.SportsObjectDTO")
data class SportsObjectDTO(
    val icon: SportsIconDTO?,
    val name: String?,
    val url: String?
) :Provider<SportsObject> {
    override fun get(): SportsObject {
        // A null icon falls back to SportsIconDefaults.get(), and a null name or url becomes an
        // empty string.
        val icon = icon?.get() ?: SportsIconDefaults.get()
        val name = name ?: ""
        val url = url ?: ""
        return SportsObject(icon, name, url)
    }
}
