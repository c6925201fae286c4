/*
 * Holds one winner entry in which every field is non-null, as built from its serialized form.
 */
package app.serialization

import gameimage.GameImage

data class WinnersItem(val amount: String,
                       val date: String,
                       val gameImage: GameImage,
                       val userName: String,
                       val url: String) {
}
