/*
 * Row model with a single button label and a required description.
 */
package app.config

import app.chat.ui5.DataRow
import app.image.Image

data class WithDescription(
    val id: String,
    val image: Image,
    val title: String,
    val buttonLabel: String,
    val url: String,
    val desc: String,
) : DataRow()
